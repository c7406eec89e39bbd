/*
 * Carries a question and its attachments, all as strings stored exactly as passed.
 */
package com.normenia.api.request;

/**
 * Body of v4/addQuestion.php; files, file_extensions and file_names are comma-separated lists.
 */
public class AskQuestionRequest {
    String video_id, user_id, user_type_id, auth_token, question, files, file_extensions, file_names;

    public AskQuestionRequest(String video_id, String user_id, String user_type_id, String auth_token,
                              String question, String files, String file_extensions, String file_names) {
        this.video_id = video_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.question = question;
        // The three list strings are taken as already joined; this class does no splitting,
        // escaping or count check between them.
        this.files = files;
        this.file_extensions = file_extensions;
        this.file_names = file_names;
    }
}
