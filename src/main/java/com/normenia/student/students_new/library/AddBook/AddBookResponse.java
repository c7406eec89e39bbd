package com.normenia.student.students_new.library.AddBook;

/**
 * Gson model of the reply to adding a book to stock: a success flag and the server's message.
 */
public class AddBookResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
