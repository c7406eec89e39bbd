/*
 * Carries the details for issuing a book group to a user: the issuer's login id, the receiving
 * user and user type, and the issue date.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AddIssueBookRequest {

    private String login_id;
    private String auth_token;
    private int book_group_id;
    private int user_login_id;
    private String issue_date;
    private int user_type_id;

    public AddIssueBookRequest(Context context, int book_group_id, int user_login_id, String issue_date, int user_type_id) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.book_group_id = book_group_id;
        this.user_login_id = user_login_id;
        this.issue_date = issue_date;
        this.user_type_id = user_type_id;
        // This runs after login_id is set because the token is the MD5 of a fixed prefix plus that
        // id.
        auth_token = MyFunctions.md5("<AUTH_SALT>" + login_id);
    }

}
