/*
 * Stores five caller-supplied strings for listing students against an mcq_id within an
 * assignment_id. auth_token arrives ready-made, and nothing is validated or derived.
 */
package com.normenia.api.request;

public class GetMcqStudentListRequest {
    String auth_token, user_id, user_type_id, mcq_id, assignment_id;

    public GetMcqStudentListRequest(String auth_token, String user_id, String user_type_id, String mcq_id,
                                    String assignment_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;
    }
}
