// Stand-in for TODO.
package geotypes;

public class GeoPointProto {
}
