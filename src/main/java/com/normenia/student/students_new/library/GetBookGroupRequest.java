/*
 * Builds a book-group lookup by either QR code data or accession number. Each constructor fills
 * only one of the two, and the other stays null.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class GetBookGroupRequest {
    private String login_id;
    private String auth_token;
    private String qr_code_data;
    private String accession_no;

    public GetBookGroupRequest(Context context, String qr_code_data) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.qr_code_data = qr_code_data;
        auth_token = MyFunctions.md5("<AUTH_SALT>" + login_id);
    }

    /**
     * Takes the login id directly rather than from preferences, and still derives the token from
     * it the same way.
     */
    public GetBookGroupRequest(String login_id, String accession_no) {
        this.login_id = login_id;
        this.accession_no = accession_no;
        auth_token = MyFunctions.md5("<AUTH_SALT>" + login_id);
    }

}
