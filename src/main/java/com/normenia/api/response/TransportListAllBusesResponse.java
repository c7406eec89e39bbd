/*
 * Holds the parsed bus list. success and message give the outcome, and each entry in parameters
 * gives a bus name with its last latitude and longitude as text.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Buses with their last position, from v4/listBuses.php; latitude is "" for a bus with no position.
 */
public class TransportListAllBusesResponse {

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

        private String bus_name;
        /**
         * The coordinates are Strings. Double.parseDouble("") throws NumberFormatException, so
         * check for the empty latitude of a bus with no position before parsing.
         */
        private String latitude;
        private String longitude;

        public String getBus_name() {
            return bus_name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
