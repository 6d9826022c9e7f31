/* Stand-in for com.baidu.mapapi.map.UiSettings (a map SDK that is not here): the map's gesture settings; its
   callers only hold it. */
package com.baidu.mapapi.map;

public class UiSettings {
}
