package com.normenia.student.students_new;

import com.normenia.data.InboxData;

import java.util.List;

/**
 * Sticky event that hands the inbox messages and the tapped position to InboxDetailActivity.
 */
public class InboxListModel {

    int position;
    List<InboxData> parameters;

    public InboxListModel(int position, List<InboxData> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<InboxData> getParameters() {
        return parameters;
    }
}
