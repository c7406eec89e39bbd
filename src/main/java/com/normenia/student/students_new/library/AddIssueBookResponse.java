package com.normenia.student.students_new.library;

/**
 * Gson model of the reply to issuing a book: a success flag and the server's message.
 */
public class AddIssueBookResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
