/*
 * Holds the admission applications for management review. parameters has one ParametersBean per
 * applicant, and each applicant nests acad_det, a list of AcadDetBean entries for earlier schools.
 * Apart from the int id, every value, including dob and approve_status, is a String returned
 * exactly as received.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Admission applications from v4/admission_application.php, one entry per applicant.
 */
public class ManagementAdmissionResponse {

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

        private int id;
        private String stud_name;
        private String dob;
        private String standard_description;
        private String profile_image;
        private String view_url;
        /**
         * An applicant can have several entries. The list is null if the reply leaves the key out,
         * and empty if the reply sends an empty array.
         */
        private List<AcadDetBean> acad_det;
        private String approve_status;

        public int getId() {
            return id;
        }

        public String getStud_name() {
            return stud_name;
        }

        public String getDob() {
            return dob;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getView_url() {
            return view_url;
        }

        public List<AcadDetBean> getAcad_det() {
            return acad_det;
        }

        public String getApprove_status() {
            return approve_status;
        }

        /**
         * One earlier school of the applicant.
         */
        public static class AcadDetBean {

            /**
             * cgpa is a String, so comparing values as numbers means parsing first; for example,
             * Double.parseDouble("8.4") gives 8.4.
             */
            private String school;
            private String board;
            private String cgpa;

            public String getSchool() {
                return school;
            }

            public String getBoard() {
                return board;
            }

            public String getCgpa() {
                return cgpa;
            }
        }
    }
}
