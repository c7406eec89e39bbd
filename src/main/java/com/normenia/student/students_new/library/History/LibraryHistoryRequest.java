/*
 * Holds the body of a library-history request: the stored login id, the start and end counts of
 * the requested window, and an auth token that is the MD5 of a fixed prefix joined with that login
 * id.
 */
package com.normenia.student.students_new.library.History;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class LibraryHistoryRequest {

    private String login_id;
    private int start_count;
    private int end_count;
    private String auth_token;

    public LibraryHistoryRequest(Context c, int start_count, int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(c,"login_id","");
        this.start_count = start_count;
        this.end_count = end_count;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+login_id);
    }
}
