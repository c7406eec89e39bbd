/*
 * Builds a notes request entirely from stored preferences: it reads the student and chapter ids,
 * then passes both to MyFunctions.md5 for auth_token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class IStudyNotesRequest {
    String student_id, auth_token, chapter_id;

    public IStudyNotesRequest(Context c) {
        this.student_id = MyFunctions.getSharedPrefs(c,"smart_class_user_id","");
        this.chapter_id = MyFunctions.getSharedPrefs(c,"smart_chapter_id","");
        // This line reads the fields, so it must follow both reads; with student_id "7" and
        // chapter_id "3", the input is the prefix followed by "73".
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER"+student_id+chapter_id);
    }
}
