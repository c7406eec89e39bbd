/*
 * Request body for fetching a chapter test's questions, signed by auth_token.
 */
package com.normenia.student.students_new.Request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ChapterTetQuestionRequest {
    String student_id, auth_token, test_id;

    public ChapterTetQuestionRequest(Context c, String test_id) {
        this.student_id = MyFunctions.getSharedPrefs(c,"smart_class_user_id","");
        this.test_id = test_id;
        // Must follow the student_id assignment, because the hash reads that field and it is null
        // before then.
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER"+student_id+test_id);
    }
}
