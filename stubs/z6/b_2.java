// Stand-in for Firebase's UserAgentPublisher.
package z6;

public class b_2 {
}
