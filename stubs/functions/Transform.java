// Stand-in for TODO.
package functions;

public class Transform {
}
