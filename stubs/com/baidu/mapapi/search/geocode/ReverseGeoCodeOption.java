/* Stand-in for com.baidu.mapapi.search.geocode.ReverseGeoCodeOption (a map search service that is not here):
   the position to look an address up for. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
