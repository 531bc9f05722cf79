// Stand-in for reCAPTCHA Enterprise's RecaptchaTasksClient (records the actions it runs; no network).
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class RecaptchaTasksClient {
    public final String siteKey;
    public final List<RecaptchaAction> executed = new ArrayList<>();

    public RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task executeTask(RecaptchaAction action) {
        executed.add(action);
        return Tasks.forResult(siteKey + ":" + action.action + ":" + executed.size());
    }
}
