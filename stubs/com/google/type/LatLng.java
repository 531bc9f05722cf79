// Stand-in for Google's LatLng proto (a Firestore geo point value).
package com.google.type;

import com.google.protobuf.GeneratedMessageLite;

public class LatLng {
    public double latitude;
    public double longitude;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new LatLng());
    }

    public static void setLatitude(LatLng message, double latitude) {
        message.latitude = latitude;
    }

    public static void setLongitude(LatLng message, double longitude) {
        message.longitude = longitude;
    }
}
