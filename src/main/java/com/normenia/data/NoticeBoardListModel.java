package com.normenia.data;

import java.io.Serializable;
import java.util.List;

/**
 * Sticky event that hands the notice list and the tapped position to the notice pager.
 */
public class NoticeBoardListModel implements Serializable {

    int position;
    List<NoticeBoardData> parameters;

    public NoticeBoardListModel(int position, List<NoticeBoardData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<NoticeBoardData> getParameters() {
        return parameters;
    }
}
