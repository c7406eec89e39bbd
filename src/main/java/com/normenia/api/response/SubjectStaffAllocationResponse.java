/*
 * Holds a section's parsed subject allocation. success and message give the outcome. Each entry in
 * parameters pairs one subject with the first_name given beside it, together with display text and
 * numeric ids for the standard, section and subject.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Subjects of a section and their teachers, from v4/getSubjectAllocationBySectionId.php.
 */
public class SubjectStaffAllocationResponse {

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
         * first_name sits next to the subject in the same entry; per the class comment, it names
         * that subject's teacher.
         */
        private String first_name;
        private String subject_name;
        private String standard_description;
        private String section_description;
        /**
         * The ids are primitive ints, so a missing key reads 0. They match the description strings
         * of the same entry.
         */
        private int standard_id;
        private int section_id;
        private int subject_id;

        public String getFirst_name() {
            return first_name;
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

        public int getStandard_id() {
            return standard_id;
        }

        public int getSection_id() {
            return section_id;
        }

        public int getSubject_id() {
            return subject_id;
        }
    }
}
