/* Stand-in for com.baidu.mapapi.search.geocode.GeoCodeResult (a map search service that is not here): the
   position found for an address; its callers only receive it. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
