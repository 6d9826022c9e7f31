/* Stand-in for com.baidu.mapapi.search.core.SearchResult (a map search service that is not here): the outcome
   of a search. */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error;
}
