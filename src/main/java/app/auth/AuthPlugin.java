package app.auth;

import com.google.firebase.firestore.auth.CredentialsProvider;

/**
 * Declares no members of its own; all behaviour comes from CredentialsProvider.
 */
public final class AuthPlugin extends CredentialsProvider {
}
