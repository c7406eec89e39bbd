/*
 * Pairs a list of news entries with a title and an int position. The constructor fixes all three,
 * since no setters exist.
 */
package com.normenia.data;

import com.normenia.api.response.NewsResponse;

import java.util.List;

public class NewsEventModel {

    int position;

    /**
     * Returns the list passed to the constructor, not a copy. Changes to it show up in every
     * holder of that list.
     */
    public List<NewsResponse.ParametersBean> getParameters() {
        return parameters;
    }

    List<NewsResponse.ParametersBean> parameters;

    /**
     * The only constructor, and it fills all three fields. The fields are package-private, so
     * other classes in com.normenia.data can still reassign them.
     */
    public NewsEventModel(int position, List<NewsResponse.ParametersBean> parameters, String title) {
        this.position = position;
        this.parameters = parameters;
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    String title;



}
