// Stand-in for Firebase Firestore's CredentialsProvider base.
package r5;

public class b_2 {
}
