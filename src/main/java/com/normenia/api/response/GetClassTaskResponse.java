/*
 * Holds a success flag, a message and a list of class tasks attached to one post. Each task
 * carries its kind, its texts and dates, the user's submission and marking state as strings, and
 * two option lists for MCQ tests. options carries the choice made on the device and is the only
 * part with a setter; optionsName carries per-option answer counts. type and test_type tell which
 * kind of task an entry is, and the option lists belong to online tests of the mcq kind.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Class tasks of an online-class post, with the signed-in user's submission state.
 */
public class GetClassTaskResponse {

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
         * An int, unlike the string assignment_id carried in each option, so matching an option to
         * its task needs a conversion on one side.
         */
        private int assignment_id;
        /**
         * "Assignment", "Instruction", "Study Material" or "Online Test".
         */
        private String type;
        /**
         * "mcq" or "Subjective" for an online test.
         */
        private String test_type;
        private String title;
        private String description;
        private String question;
        private String instruction;
        private String due_date;
        private String created_date;
        /**
         * The submission and marking state are held as strings, not booleans, so each can also be
         * null when never set.
         */
        private String is_submitted;
        private String checked;
        private String marks;
        /**
         * obtained_mark and max_marks are strings, so a score such as 8 of 10 must be parsed
         * before any arithmetic.
         */
        private String obtained_mark;
        private String max_marks;
        private String remarks;
        private String correct_answer;
        private String submitted_mcq;
        private String is_attachment_available;
        private String first_name;
        private String image_path;
        /**
         * Two lists over the options of one test: options carries mcq_id, assignment_id and a
         * local selected flag, while optionsName carries mcq_id with an answered count, so mcq_id
         * is the field both have.
         */
        private List<options_params> options;
        private List<options_name_params> optionsName;

        public int getAssignment_id() {
            return assignment_id;
        }

        public String getType() {
            return type;
        }

        public String getTest_type() {
            return test_type;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getQuestion() {
            return question;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getDue_date() {
            return due_date;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getIs_submitted() {
            return is_submitted;
        }

        public String getChecked() {
            return checked;
        }

        public String getMarks() {
            return marks;
        }

        public String getObtained_mark() {
            return obtained_mark;
        }

        public String getMax_marks() {
            return max_marks;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCorrect_answer() {
            return correct_answer;
        }

        public String getSubmitted_mcq() {
            return submitted_mcq;
        }

        public String getIs_attachment_available() {
            return is_attachment_available;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public List<options_params> getOptions() {
            return options;
        }

        public List<options_name_params> getOptionsName() {
            return optionsName;
        }
    }

    /**
     * An MCQ option as the student sees it; selected is kept on the device only.
     */
    public static class options_params {

        private String mcq_id;
        private String assignment_id;
        private String option;
        /**
         * Not part of the option text; it starts false on every new instance and, being private,
         * changes only through setSelected.
         */
        private boolean selected;

        public String getMcq_id() {
            return mcq_id;
        }

        public String getAssignment_id() {
            return assignment_id;
        }

        public String getOption() {
            return option;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Setting one option to true does not clear the others; keeping a single choice per
         * question is left to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * An MCQ option with the number of students who picked it.
     */
    public static class options_name_params {

        private String mcq_id;
        private String option;
        /**
         * A count kept as a string, e.g. "12", so it must be parsed before counts are summed
         * across options.
         */
        private String answered_count;

        public String getMcq_id() {
            return mcq_id;
        }

        public String getOption() {
            return option;
        }

        public String getAnswered_count() {
            return answered_count;
        }
    }
}
