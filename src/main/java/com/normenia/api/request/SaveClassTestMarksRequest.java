/*
 * Builds the payload that saves marks for one class test, carrying the stored user and type ids,
 * the test id and the caller's list of student rows.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;

public class SaveClassTestMarksRequest {
    String user_id,user_type_id,test_id,auth_token;
    ArrayList<StudentDetailsPojo> student_details;


    public SaveClassTestMarksRequest(Context c,String test_id,ArrayList<StudentDetailsPojo> student_details){

        this.test_id=test_id;
        this.user_id= MyFunctions.getSharedPrefs(c, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(c, "from_user_type_id", "");

        this.student_details=student_details;

        // Only the user, type and test ids enter the hash; the student rows do not.
        this.auth_token=MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+user_id+user_type_id+test_id);
    }

}
