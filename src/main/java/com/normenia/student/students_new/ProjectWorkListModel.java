package com.normenia.student.students_new;

import com.normenia.data.ProjectWorkData;

import java.util.List;

/**
 * Sticky event that hands the project list and the tapped position to ProjectWorkDetails.
 */
public class ProjectWorkListModel {

    int position;
    List<ProjectWorkData.ParametersBean> parameters;

    public ProjectWorkListModel(int position, List<ProjectWorkData.ParametersBean> parameters) {
        this.position = position;
        this.parameters = parameters;
    }

    public int getPosition() {
        return position;
    }

    public List<ProjectWorkData.ParametersBean> getParameters() {
        return parameters;
    }
}
