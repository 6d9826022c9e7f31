/* Stand-in for com.baidu.mapapi.search.sug.OnGetSuggestionResultListener (a map search service that is not
   here): told the result of a place suggestion search. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
