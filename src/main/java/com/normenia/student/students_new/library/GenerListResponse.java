package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Gson model of the book genres offered in the library pickers; only the list is read.
 */
public class GenerListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private int id;
        private String genre_name;

        public int getId() {
            return id;
        }

        public String getGenre_name() {
            return genre_name;
        }
    }
}
