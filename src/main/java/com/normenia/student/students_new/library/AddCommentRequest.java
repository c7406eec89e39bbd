/*
 * Carries a comment on a book. The login id is read from shared preferences, and the auth token is
 * the MD5 of a fixed prefix plus that id.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AddCommentRequest {
    String login_id, auth_token;
    int book_id;
    String comments;

    public AddCommentRequest(Context context, int book_id, String comments) {
        login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.book_id = book_id;
        this.comments = comments;
        auth_token = MyFunctions.md5("<AUTH_SALT>" + login_id);
    }
}
