/*
 * Read-only model of a reply holding a success flag, a message and a list of contact entries.
 * There are no setters, so every value comes from how the object is filled.
 */
package com.normenia.data;

import java.util.List;

/**
 * Gson model of the school contact reply: a success flag, a message and the school's address,
 * mail, phone, website and map position.
 */
public class SchoolDetailsResponse {

    private boolean success;
    private String message;
    /**
     * A reply without this field leaves the list null rather than empty, so callers check for null
     * before indexing.
     */
    private List<Parameter> parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        private String address;
        private String emailId;
        private String phoneNumber;
        private String websiteAddress;
        /**
         * Latitude and longitude arrive as strings, so a caller placing a map marker must parse
         * them into numbers first.
         */
        private String latitude;
        private String longitude;

        public String getAddress() {
            return address;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getWebsiteAddress() {
            return websiteAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
