/*
 * Holds the payload for accepting a book return: the issue record id, fine and return date from
 * the caller, plus the stored login id and an MD5 auth token computed from a fixed prefix and that
 * login id.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AcceptReturnRequest {
    private int issue_book_id;

    public AcceptReturnRequest(Context context, int issue_book_id, String fine, String return_date) {
        this.issue_book_id = issue_book_id;
        this.fine = fine;
        this.return_date = return_date;
        login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + login_id);
    }

    private String auth_token;
    private String login_id;
    private String fine;
    private String return_date;


}
