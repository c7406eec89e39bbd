/*
 * Holds the parsed list of school buses. parameters has one ParametersBean per bus, and each bus
 * nests its own list of ConductorsBean entries. Values are bound straight from the reply's
 * snake_case keys and returned unchanged by the getters.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The school's buses.
 */
public class ListAllBusesResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String id;
        private String bus_no;
        private String bus_name;
        /**
         * This is the only numeric field of a bus. It reads 0 when the reply omits it, which
         * cannot be told apart from a real capacity of zero.
         */
        private int seating_capacity;
        private String type;
        private String driver_name;
        private List<ConductorsBean> conductors;

        public String getId() {
            return id;
        }

        public String getBus_no() {
            return bus_no;
        }

        public String getBus_name() {
            return bus_name;
        }

        public int getSeating_capacity() {
            return seating_capacity;
        }

        public String getType() {
            return type;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public List<ConductorsBean> getConductors() {
            return conductors;
        }

        public static class ConductorsBean {

            private String conductor_name;
        }
    }
}
