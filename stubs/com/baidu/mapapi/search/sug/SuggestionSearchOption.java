/* Stand-in for com.baidu.mapapi.search.sug.SuggestionSearchOption (a map search service that is not here): the
   city and keyword of a place suggestion search. */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
