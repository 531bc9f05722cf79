// Stand-in for TODO.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
