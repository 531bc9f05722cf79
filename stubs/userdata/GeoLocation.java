// Stand-in for Firestore's GeoPoint.
package userdata;

public class GeoLocation {
    public double latitude;
    public double longitude;
}
