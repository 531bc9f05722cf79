package app.auth;

import r5.b_2;

/**
 * Declares no members of its own; all behaviour comes from b_2.
 */
public final class AuthPlugin extends b_2 {
}
