// Stand-in for Google Analytics' component that holds its measurement service.
package measurement;

public class ServiceComponent {
    public MeasurementService service;
}
