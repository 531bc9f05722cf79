// Stand-in for TODO.
package measurement;

public class MeasurementClient {
}
