package com.normenia.student.students_new;

import com.normenia.api.response.FilteredInboxMessageResponse;

import java.util.List;

/**
 * Sticky event that hands the achievement messages and the tapped position to
 * InboxDetailActivity's achievements mode.
 */
public class AchievementsListModel {

    int position;
    List<FilteredInboxMessageResponse.ParametersBean> parameters;

    public AchievementsListModel(int position, List<FilteredInboxMessageResponse.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<FilteredInboxMessageResponse.ParametersBean> getParameters() {
        return parameters;
    }
}
