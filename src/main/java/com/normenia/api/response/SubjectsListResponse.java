/*
 * Holds the parsed subject list of a student or class, and SubjectListResponse reuses it
 * unchanged. Each ParametersEntity maps subject_id and subject_name through SerializedName to
 * camelCase fields.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subjects of a student or class (listSubjectsByStudentId.php); entries show their name through
 * toString() in spinners.
 */
public class SubjectsListResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("subject_name")
        private String subjectName;

        /**
         * This constructor lets code build entries directly as well as through parsing. For
         * example, new ParametersEntity(5, "Maths") shows as "Maths".
         */
        public ParametersEntity(int subjectId, String subjectName) {
            this.subjectId = subjectId;
            this.subjectName = subjectName;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        /**
         * Returns subjectName as stored, so an entry whose name key was missing gives null here.
         */
        @Override
        public String toString() {
            return subjectName;
        }
    }
}
