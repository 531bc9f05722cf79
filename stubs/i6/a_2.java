// Stand-in for Firebase Firestore's FirebaseAppCheckTokenProvider.
package i6;

public class a_2 extends r5.b_2 {
}
