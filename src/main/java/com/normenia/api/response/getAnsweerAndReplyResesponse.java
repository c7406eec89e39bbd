/*
 * Carries the flag, the message and a list of ParametersBean, each holding one answer's id and
 * text, the reply given to it, and its marking state. Only ans_id and max_marks are typed as int;
 * every flag and the mark itself stay strings, so tests on them compare text.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's answer to a task and its evaluation, from v4/getStudentAnswer.php.
 */
public class getAnsweerAndReplyResesponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * The "1"/"0" flags are text; max_marks bounds the mark a teacher may give.
     */
    public static class ParametersBean {

        /**
         * This is a primitive int, so if it is never assigned it reads 0, not null.
         */
        private int ans_id;
        private String answer;
        private String reply;
        /**
         * Like the other flags, this is text and stays null if it is never set, so compare it with
         * equals and guard against null.
         */
        private String checked;
        private String is_attachment_available;
        private String is_marks;
        /**
         * An unset value reads 0, which as the bound would allow no mark above zero.
         */
        private int max_marks;
        private String is_mark_evaluated;
        /**
         * This is a string, unlike max_marks, so it must be parsed before it is checked against
         * that bound.
         */
        private String mark;
        private String remarks;

        public int getAns_id() {
            return ans_id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getReply() {
            return reply;
        }

        public String getChecked() {
            return checked;
        }

        public String getIs_attachment_available() {
            return is_attachment_available;
        }

        public String getIs_marks() {
            return is_marks;
        }

        public int getMax_marks() {
            return max_marks;
        }

        public String getIs_mark_evaluated() {
            return is_mark_evaluated;
        }

        public String getMark() {
            return mark;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
