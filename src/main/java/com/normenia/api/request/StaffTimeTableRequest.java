/*
 * Builds a timetable payload for the given staff and timetable ids, with a token that hashes only
 * the staff id after a fixed prefix.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffTimeTableRequest {
    String auth_token, staff_id, time_table_id;

    public StaffTimeTableRequest(Context c, String staff_id, String time_table_id) {
        this.staff_id = staff_id;
        this.time_table_id = time_table_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + staff_id);
    }
}
