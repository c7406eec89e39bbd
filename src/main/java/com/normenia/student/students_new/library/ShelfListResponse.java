package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Gson model of the shelves of one rack offered when adding a book; only the list is read.
 */
public class ShelfListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private int phy_location_id;
        private String shelf;

        public int getPhy_location_id() {
            return phy_location_id;
        }

        public String getShelf() {
            return shelf;
        }
    }
}
