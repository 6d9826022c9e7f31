/* Stand-in for com.baidu.mapapi.map.Marker (a map SDK that is not here): a marker on the map; its callers only
   hold it. */
package com.baidu.mapapi.map;

public class Marker {
}
