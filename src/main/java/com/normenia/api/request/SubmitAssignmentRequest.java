/*
 * Holds one assignment submission: the answer, reply and mcq_id with their video and assignment,
 * the user and token, and attachment strings. All eleven Strings are stored unchanged.
 */
package com.normenia.api.request;

/**
 * Body of v4/addAssignmentSubmit.php; files, file_extensions and file_names are comma-separated lists.
 */
public class SubmitAssignmentRequest {
    String video_id, assignment_id, answer, reply, mcq_id, auth_token, user_id, user_type_id, files,
            file_extensions, file_names;

    /**
     * auth_token is the sixth parameter, between mcq_id and user_id, so positional calls must
     * follow this exact order.
     */
    public SubmitAssignmentRequest(String video_id, String assignment_id, String answer, String reply,
                                   String mcq_id, String auth_token, String user_id, String user_type_id,
                                   String files, String file_extensions, String file_names) {
        this.video_id = video_id;
        this.assignment_id = assignment_id;
        this.answer = answer;
        this.reply = reply;
        this.mcq_id = mcq_id;
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.files = files;
        this.file_extensions = file_extensions;
        this.file_names = file_names;
    }
}
