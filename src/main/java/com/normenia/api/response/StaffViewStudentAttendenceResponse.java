package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A college section's attendance for a day and subject, from StaffViewStudentAttendanceDetails.php.
 */
public class StaffViewStudentAttendenceResponse {

    private Boolean success;
    private String message;
    private List<Parameter> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * isPresent is 1 for present and 0 for absent.
     */
    public static class Parameter {

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("is_present")
        private Integer isPresent;

        public String getFirstName() {
            return firstName;
        }

        public Integer getIsPresent() {
            return isPresent;
        }
    }
}
