/*
 * Request body for submitting a chapter test: the student, the test, the time taken and one
 * AnswersBean per question.
 */
package com.normenia.student.students_new.Request;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

public class SubmitChapterTestRequest {
    String student_id, auth_token, test_id, time_taken_in_sec;
    List<AnswersBean> answers;

    public SubmitChapterTestRequest(Context c, String test_id, String time_taken_in_sec, List<AnswersBean> answers) {
        this.student_id = MyFunctions.getSharedPrefs(c,"smart_class_user_id","");
        this.test_id = test_id;
        this.time_taken_in_sec = time_taken_in_sec;
        this.answers = answers;
        // Computed last because it reads student_id. The hash is MD5 of a fixed prefix, the
        // student id and the test id; the answers play no part in it.
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER"+student_id+test_id);
    }

    /**
     * Filled through setters, one bean per question; is_answered is an int flag.
     */
    public static class AnswersBean {
        String question_id;
        int is_answered;
        String answer_id;

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public void setIs_answered(int is_answered) {
            this.is_answered = is_answered;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }
    }
}
