/*
 * Keeps a fixed reference back to one AuthController.
 */
package app.auth;

public final class AuthHolder {
    public final AuthController controller;

    public AuthHolder(AuthController controller) {
        this.controller = controller;
    }
}
