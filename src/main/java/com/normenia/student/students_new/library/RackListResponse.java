package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Gson model of the library racks (physical locations) offered when adding a book; only the list is read.
 */
public class RackListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private int phy_location_id;
        private String rack_name;

        public int getPhy_location_id() {
            return phy_location_id;
        }

        public String getRack_name() {
            return rack_name;
        }
    }
}
