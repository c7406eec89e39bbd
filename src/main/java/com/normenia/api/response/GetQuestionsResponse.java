/*
 * Holds a success flag, a message and a list of questions asked on one post, each with its answer,
 * the time it was asked, the asker's class, name and photo, and an attachment flag.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Questions asked on an online-class post, with their answers.
 */
public class GetQuestionsResponse {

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

    public static class ParametersBean {

        /**
         * question_id and ans_id are ints that read 0 when never set, so 0 cannot be told apart
         * from a missing id.
         */
        private int question_id;
        private int ans_id;
        private String question;
        /**
         * null while the question is unanswered.
         */
        private String answer;
        private String created_date;
        /**
         * The asker's class is held as two separate texts, standard and section.
         */
        private String standard_description;
        private String section_description;
        private String first_name;
        private String image_path;
        /**
         * A flag held as text saying whether the question has an attachment; this entry keeps no
         * link field of its own.
         */
        private String is_attchment_available;

        public int getQuestion_id() {
            return question_id;
        }

        public int getAns_id() {
            return ans_id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIs_attchment_available() {
            return is_attchment_available;
        }
    }
}
