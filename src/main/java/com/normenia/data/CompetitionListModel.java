package com.normenia.data;

import com.normenia.competitions.CompetitionData;

import java.io.Serializable;
import java.util.List;

/**
 * Sticky event that hands the competition list and the tapped position to the details pager.
 */
public class CompetitionListModel implements Serializable {

    int position;
    List<CompetitionData> parameters;

    public CompetitionListModel(int position, List<CompetitionData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<CompetitionData> getParameters() {
        return parameters;
    }
}
