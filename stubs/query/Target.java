// Stand-in for Firestore's Target.
package query;

public class Target {
}
