package com.normenia.student.students_new.library.IssuedBooks;

/**
 * Gson model of the reply to accepting a returned book: a success flag and the server's message.
 */
public class AcceptReturnResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
