package com.normenia.management.managment_new;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

/**
 * Sticky event that hands the article list and the tapped position to
 * ManagementInfotainmentDetailsActivity.
 */
public class InfotainmentListModel {

    int position;
    List<InfotainmentResponse.ParametersBean> parameters;

    public InfotainmentListModel(int position, List<InfotainmentResponse.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<InfotainmentResponse.ParametersBean> getParameters() {
        return parameters;
    }
}
