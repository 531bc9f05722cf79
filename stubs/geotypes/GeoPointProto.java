// Stand-in for Google's LatLng proto (a Firestore geo point value).
package geotypes;

import com.google.protobuf.c0_2;

public class GeoPointProto {
    public double latitude;
    public double longitude;

    public static c0_2 newBuilder() {
        return new c0_2(new GeoPointProto());
    }

    public static void setLatitude(GeoPointProto message, double latitude) {
        message.latitude = latitude;
    }

    public static void setLongitude(GeoPointProto message, double longitude) {
        message.longitude = longitude;
    }
}
