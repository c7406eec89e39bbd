/*
 * Holds one answer to a question together with its attachment strings; every value, including
 * auth_token, is stored exactly as the caller passes it.
 */
package com.normenia.api.request;

/**
 * Body of v4/addAnswer.php; files, file_extensions and file_names are comma-separated lists.
 */
public class OnlineAnswerQuestionRequest {
    String question_id, user_id, user_type_id, auth_token, answer, files, file_extensions, file_names;

    /**
     * The three list strings are kept verbatim; nothing here splits them or checks that they hold
     * the same number of entries.
     */
    public OnlineAnswerQuestionRequest(String question_id, String user_id, String user_type_id, String auth_token,
                                       String answer, String files, String file_extensions, String file_names) {
        this.question_id = question_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.answer = answer;
        this.files = files;
        this.file_extensions = file_extensions;
        this.file_names = file_names;
    }
}
