// Stand-in for reCAPTCHA Enterprise's RecaptchaTasksClient (no network).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {
    public final String siteKey;

    public RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    /**
     * Returns the site key and action joined by a colon at once, not a token from the reCAPTCHA
     * service.
     */
    public Task executeTask(RecaptchaAction action) {
        return Tasks.forResult(siteKey + ":" + action.action);
    }
}
