// Stand-in for Firestore's Target.
package com.google.firebase.firestore.core;

public class Target {
}
