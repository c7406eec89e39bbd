package com.normenia.student.students_new.library;

/**
 * Gson model of the reply to adding a book comment: a success flag and the server's message.
 */
public class AddCommentResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
