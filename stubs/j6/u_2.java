// Stand-in for Firebase Firestore's ComponentProvider.
package j6;

public class u_2 {
}
