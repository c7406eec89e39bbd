/*
 * Holds staff records in one shape for two uses: the full staff list, and a single teacher's
 * profile, which arrives as the same list of ParametersBean. Any value a given reply does not send
 * stays null, or 0 for staff_id. Each field name must match its reply key exactly, which is why
 * snake_case names such as first_name sit beside camelCase ones such as emailId and dateOfJoining.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Staff members, either the whole list or one teacher's full profile.
 */
public class ListAllTeachersResponse {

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

        /**
         * staff_id is the only numeric field. Every other value, including is_incharge and the
         * dates, is a String taken exactly as sent.
         */
        private int staff_id;
        private String first_name;
        private String image_path;
        private String designation;
        /**
         * Renaming this field to any other spelling would stop the value from binding to its key.
         */
        private String staff_catogories;
        private String subject_name;
        private String standard_description;
        private String section_description;
        private String is_incharge;
        private String incharge_class;
        private String phone_number;
        private String emergency_mobile_number;
        private String emailId;
        private String date_of_birth;
        private String dateOfJoining;
        private String marital_status;
        private String fatherName;
        private String permanentAddress;

        public int getStaff_id() {
            return staff_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getDesignation() {
            return designation;
        }

        public String getStaff_catogories() {
            return staff_catogories;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getIs_incharge() {
            return is_incharge;
        }

        public String getIncharge_class() {
            return incharge_class;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getEmergency_mobile_number() {
            return emergency_mobile_number;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDateOfJoining() {
            return dateOfJoining;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getPermanentAddress() {
            return permanentAddress;
        }
    }
}
