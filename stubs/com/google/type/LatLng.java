// Stand-in for Google's LatLng proto (a Firestore geo point value).
package com.google.type;

import com.google.protobuf.c0_2;

public class LatLng {
    public double latitude;
    public double longitude;

    public static c0_2 newBuilder() {
        return new c0_2(new LatLng());
    }

    public static void setLatitude(LatLng message, double latitude) {
        message.latitude = latitude;
    }

    public static void setLongitude(LatLng message, double longitude) {
        message.longitude = longitude;
    }
}
