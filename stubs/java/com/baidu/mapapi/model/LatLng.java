package com.baidu.mapapi.model;

/**
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.model.LatLng (the SDK is not served here): a
 * point as latitude and longitude in degrees, with the fields and constructor the app uses.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
