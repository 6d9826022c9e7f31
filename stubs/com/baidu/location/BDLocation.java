/* Stand-in for the Baidu location SDK (com.baidu.location, a native location service that is not here): one
   location fix. */
package com.baidu.location;

/**
 * This stub has no setters and nothing fills its fields, so every getter returns 0 or null. In the
 * SDK, a fix carries the values that its location service reports.
 */
public class BDLocation {
    private double latitude;
    private double longitude;
    private float radius;
    private String coorType;
    private int locType;
    private float direction;
    private String city;
    private String district;
    private String town;
    private String street;
    private String addrStr;
    private String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public float getDirection() {
        return direction;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
