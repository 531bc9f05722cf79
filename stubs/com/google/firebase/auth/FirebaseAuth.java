// Stand-in for TODO.
package com.google.firebase.auth;

public class FirebaseAuth {
}
