// Stand-in for TODO.
package workdata;

public class DataValues {
}
