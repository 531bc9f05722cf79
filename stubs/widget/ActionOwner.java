// Stand-in for Firebase Auth's owner of a reCAPTCHA action (only checked for null).
package widget;

public class ActionOwner {
}
