/* Stand-in for com.baidu.mapapi.search.sug.SuggestionResult (a map search service that is not here): the
   suggestions a place search gives; the adapter shows the key of each. */
package com.baidu.mapapi.search.sug;

public class SuggestionResult {
    public static class SuggestionInfo {
        public String key;
    }
}
