/*
 * Carries the user's identity and token plus assignment_id, standard_id and section_id for listing
 * submitters. All six strings come from the caller and are kept unchanged.
 */
package com.normenia.api.request;

public class GetSubmitttedStudentListRequest {
    String user_id, user_type_id, auth_token, assignment_id, standard_id, section_id;

    /**
     * Every argument is a String, so a swapped pair such as standard_id and section_id still
     * compiles and is stored as is.
     */
    public GetSubmitttedStudentListRequest(String user_id, String user_type_id, String auth_token,
                                           String assignment_id, String standard_id, String section_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.assignment_id = assignment_id;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }
}
