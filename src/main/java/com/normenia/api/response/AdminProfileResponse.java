/*
 * Read-only holder with success and message at the top and ten string fields in parameters, all
 * read by getters. There are no setters or constructor, so unset values stay null, or false for
 * success.
 */
package com.normenia.api.response;

/**
 * Profile of the signed-in management user; parameters is a single object.
 */
public class AdminProfileResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when no parameters object was filled; check it before reading any field.
     */
    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String first_name;
        /**
         * Both dates are raw strings; any formatting or parsing is left to the caller.
         */
        private String date_of_birth;
        private String date_of_joining;
        /**
         * Spelt as the getter the profile screen calls.
         */
        private String designtion;
        private String father_or_guardian_name;
        private String marital_status;
        private String emergency_contact;
        private String address;
        private String email_id;
        /**
         * image_path is returned as stored, without joining it to any base address.
         */
        private String image_path;

        public String getFirst_name() {
            return first_name;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDate_of_joining() {
            return date_of_joining;
        }

        public String getDesigntion() {
            return designtion;
        }

        public String getFather_or_guardian_name() {
            return father_or_guardian_name;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getEmergency_contact() {
            return emergency_contact;
        }

        public String getAddress() {
            return address;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getImage_path() {
            return image_path;
        }
    }
}
