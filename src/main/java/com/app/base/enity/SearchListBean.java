package com.app.base.enity;

import java.util.List;

/**
 * Search keys offered before searching: the user's history and the hot keys.
 */
public class SearchListBean {

    private List<String> history_search;
    private List<String> hot_search;

    public List<String> getHistory_search() {
        return history_search;
    }

    public List<String> getHot_search() {
        return hot_search;
    }
}
