/* Stand-in for com.baidu.mapapi.map.MarkerOptions (a map SDK that is not here): how a marker looks; its callers
   only hold it. */
package com.baidu.mapapi.map;

public class MarkerOptions {
}
