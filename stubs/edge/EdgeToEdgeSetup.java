// Stand-in for TODO.
package edge;

public class EdgeToEdgeSetup {
}
