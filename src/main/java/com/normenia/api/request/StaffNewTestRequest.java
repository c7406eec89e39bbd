/*
 * Builds the payload that creates a class test: the stored user and type ids plus caller-supplied
 * subject, section, name, marks, dates, topics and a notification flag, all kept as strings.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffNewTestRequest {
    String auth_token, user_id,user_type_id,subject_id,section_id,test_name,max_mark,pass_mark,conducted_on,
            published_on,topic_covered, is_send_notification;
    public StaffNewTestRequest(Context context, String subject_id, String section_id, String test_name,
                               String max_mark, String pass_mark, String conducted_on, String published_on, String topic_covered,
                               String is_send_notification){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.test_name = test_name;
        this.max_mark = max_mark;
        this.pass_mark = pass_mark;
        this.conducted_on = conducted_on;
        this.published_on = published_on;
        this.topic_covered = topic_covered;
        this.is_send_notification = is_send_notification;
        // The section id is hashed before the subject id, the reverse of the parameter order;
        // marks, dates, name and flag are not hashed. For user 7, type 2, section 4 and subject 9,
        // the input ends in 7249.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + section_id + subject_id );
    }
}
