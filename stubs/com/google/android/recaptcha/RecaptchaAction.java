// Stand-in for reCAPTCHA Enterprise's RecaptchaAction.
package com.google.android.recaptcha;

public class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
