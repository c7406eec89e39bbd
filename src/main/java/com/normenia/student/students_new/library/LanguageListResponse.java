package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Gson model of the book languages offered in the library pickers; only the list is read.
 */
public class LanguageListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private int language_id;
        private String language_name;

        public int getLanguage_id() {
            return language_id;
        }

        public String getLanguage_name() {
            return language_name;
        }
    }
}
