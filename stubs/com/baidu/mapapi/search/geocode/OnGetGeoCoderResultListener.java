/* Stand-in for com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener (a map search service that is not
   here): told the results of a GeoCoder. */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
