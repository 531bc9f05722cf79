// Stand-in for Google Analytics' client-side component (the log router's owner).
package measurement;

public class MeasurementClient extends ServiceComponent {
}
