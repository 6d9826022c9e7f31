/* Stand-in for com.baidu.mapapi.map.MapStatusUpdateFactory (a map SDK that is not here): builds map moves. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}
