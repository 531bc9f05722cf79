// Stand-in for Firebase Firestore's GeoPoint.
package com.google.firebase.firestore;

/**
 * No range check here, unlike Firestore, which rejects latitudes outside ±90 and longitudes
 * outside ±180.
 */
public class GeoPoint {
    public double latitude;
    public double longitude;
}
