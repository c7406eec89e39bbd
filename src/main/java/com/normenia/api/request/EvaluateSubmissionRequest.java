/*
 * Holds seven strings for an answer-evaluation call: ans_id, mark, checked and remarks, plus the
 * caller's identity and a ready-made auth_token. All are passed in and stored unchanged, and
 * nothing is checked or derived.
 */
package com.normenia.api.request;

public class EvaluateSubmissionRequest {
    String auth_token, user_id, user_type_id, ans_id, mark, checked, remarks;

    public EvaluateSubmissionRequest(String auth_token, String user_id, String user_type_id, String ans_id,
                                     String mark, String checked, String remarks) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.ans_id = ans_id;
        this.mark = mark;
        this.checked = checked;
        this.remarks = remarks;
    }
}
