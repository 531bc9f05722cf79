// Stand-in for Firebase Firestore's DocumentKey.
package model;

public class DocKey extends WriteKey {
}
