/*
 * Holds the parameters of a book detail request: the book id, the login id read from shared
 * preferences, and an auth token that is the md5 of a fixed prefix joined to that id.
 */
package com.normenia.student.students_new.library.BookList;

import android.content.Context;

import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;

public class BookDetailRequest {

    private int book_id;
    private String auth_token;
    private String login_id;
    public BookDetailRequest(Context c, int book_id) {
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id","");
        this.book_id = book_id;
        this.auth_token = HelperMethods.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }
}
