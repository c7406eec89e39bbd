package com.normenia.staff.staff_new;

import com.normenia.management.managment_new.InboxSentData;

import java.util.List;

/**
 * Sticky event that hands the sent messages and the tapped position to InboxDetailActivity.
 */
public class StaffInboxModel {

    int position;
    List<InboxSentData.ParametersBean> parameters;

    public StaffInboxModel(int position, List<InboxSentData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<InboxSentData.ParametersBean> getParameters() {
        return parameters;
    }
}
