/* Stand-in for com.baidu.mapapi.map.MapStatus (a map SDK that is not here): where the map is centred. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;

    public MapStatus(LatLng target) {
        this.target = target;
    }
}
