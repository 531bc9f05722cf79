// Stand-in for Firebase's FirebaseOptions.
package com.google.firebase;

public class FirebaseOptions {
    public String applicationId;
}
