package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Gson model of the reader age groups offered when adding a book; only the list is read.
 */
public class AgeListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String age_id;
        private String age_description;

        public String getAge_id() {
            return age_id;
        }

        public String getAge_description() {
            return age_description;
        }
    }
}
