/*
 * Holds students in list form, whether a whole section or the single student found by admission
 * number, so a one-student lookup also comes back as a list. Each ParametersBean carries the
 * student's ids, name, admission number, photo path and class labels as bound from the reply.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Students of a section, or the student found by admission number.
 */
public class ListStudentsResponse {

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
         * student_id is an int while smart_class_user_id is a String, so the two ids cannot be
         * compared or swapped without converting one of them.
         */
        private int student_id;
        private String first_name;
        private String admission_number;
        private String image_path;
        private String standard_description;
        private String section_description;
        private String smart_class_user_id;

        public int getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getSmart_class_user_id() {
            return smart_class_user_id;
        }
    }
}
