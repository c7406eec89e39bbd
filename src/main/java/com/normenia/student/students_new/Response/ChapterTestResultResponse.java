/*
 * Holds the outcome of a submitted chapter test, made of a success flag, a message and one result
 * record. The result record holds timing and mark strings, four integer counts and a per-question
 * list of selected and correct answers. The response implements Parcelable, but only success and
 * message are written and read, so a parcelled copy has null parameters. The nested result and
 * answer-detail classes are plain holders without Parcel support.
 */
package com.normenia.student.students_new.Response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Any screen that receives this object through an Intent gets only the flag and message. It must
 * keep or refetch the result record some other way.
 */
public class ChapterTestResultResponse implements Parcelable {

    private boolean success;
    private String message;
    /**
     * Not parcelled. It is null after a Parcel round trip, and null until set otherwise.
     */
    private ParametersBean parameters;

    /**
     * Reads the byte and then the string, in the same order writeToParcel writes them. Any
     * non-zero byte becomes true.
     */
    protected ChapterTestResultResponse(Parcel in) {
        success = in.readByte() != 0;
        message = in.readString();
    }

    /**
     * Parcelable requires this public static field to rebuild the response. The resulting copy
     * always lacks parameters.
     */
    public static final Creator<ChapterTestResultResponse> CREATOR = new Creator<ChapterTestResultResponse>() {
        @Override
        public ChapterTestResultResponse createFromParcel(Parcel in) {
            return new ChapterTestResultResponse(in);
        }

        @Override
        public ChapterTestResultResponse[] newArray(int size) {
            return new ChapterTestResultResponse[size];
        }
    };

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A boolean is sent as one byte. For example, true is written as 1 and read back as 1 !=
        // 0, which gives true, while false goes through 0 and comes back false.
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.writeString(message);
    }

    /**
     * The result of one test attempt. Times and marks are Strings that callers must parse, while
     * the four question counts are ints.
     */
    public static class ParametersBean {

        private String result_id;
        private String student_id;
        private String standard_id;
        private String section_desc;
        private String test_id;
        /**
         * Kept as text. A value such as "95" must be parsed before doing time arithmetic, and null
         * is possible when unset.
         */
        private String time_taken_in_sec;
        private String average_time;
        private String total_marks;
        private String time_bonus_marks;
        private String added_at;
        /**
         * Typed as Object, so it can hold null or any value. Callers must check its type before
         * treating it as text.
         */
        private Object updated_at;
        /**
         * The four counts default to 0 when never set. Nothing here checks that correct, incorrect
         * and unanswered add up to total_questions.
         */
        private int total_questions;
        private int correct_answers;
        private int un_answered;
        private int incorrect_answers;
        /**
         * May be null, and it is returned as the stored list without a copy.
         */
        private List<AnswerDetailsBean> answer_details;

        public String getResult_id() {
            return result_id;
        }

        public void setResult_id(String result_id) {
            this.result_id = result_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public String getSection_desc() {
            return section_desc;
        }

        public void setSection_desc(String section_desc) {
            this.section_desc = section_desc;
        }

        public String getTest_id() {
            return test_id;
        }

        public void setTest_id(String test_id) {
            this.test_id = test_id;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public void setTime_taken_in_sec(String time_taken_in_sec) {
            this.time_taken_in_sec = time_taken_in_sec;
        }

        public String getAverage_time() {
            return average_time;
        }

        public void setAverage_time(String average_time) {
            this.average_time = average_time;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public String getTime_bonus_marks() {
            return time_bonus_marks;
        }

        public void setTime_bonus_marks(String time_bonus_marks) {
            this.time_bonus_marks = time_bonus_marks;
        }

        public String getAdded_at() {
            return added_at;
        }

        public void setAdded_at(String added_at) {
            this.added_at = added_at;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public int getTotal_questions() {
            return total_questions;
        }

        public void setTotal_questions(int total_questions) {
            this.total_questions = total_questions;
        }

        public int getCorrect_answers() {
            return correct_answers;
        }

        public void setCorrect_answers(int correct_answers) {
            this.correct_answers = correct_answers;
        }

        public int getUn_answered() {
            return un_answered;
        }

        public void setUn_answered(int un_answered) {
            this.un_answered = un_answered;
        }

        public int getIncorrect_answers() {
            return incorrect_answers;
        }

        public void setIncorrect_answers(int incorrect_answers) {
            this.incorrect_answers = incorrect_answers;
        }

        public List<AnswerDetailsBean> getAnswer_details() {
            return answer_details;
        }

        public void setAnswer_details(List<AnswerDetailsBean> answer_details) {
            this.answer_details = answer_details;
        }

        /**
         * One per-question line of the result, pairing what was chosen with the correct answer.
         */
        public static class AnswerDetailsBean {

            private String ques_id;
            private String statement;
            /**
             * Object-typed, unlike correct_answer_id. This field and selected_answer_description
             * may be null or a non-String value. An equals check against the String
             * correct_answer_id is true only when the stored object is an equal String.
             */
            private Object selected_answer_id;
            private Object selected_answer_description;
            private String correct_answer_id;
            /**
             * Stored as given, and not checked against the chosen answer.
             */
            private String correct_answer_description;

            public String getQues_id() {
                return ques_id;
            }

            public void setQues_id(String ques_id) {
                this.ques_id = ques_id;
            }

            public String getStatement() {
                return statement;
            }

            public void setStatement(String statement) {
                this.statement = statement;
            }

            public Object getSelected_answer_id() {
                return selected_answer_id;
            }

            public void setSelected_answer_id(Object selected_answer_id) {
                this.selected_answer_id = selected_answer_id;
            }

            public Object getSelected_answer_description() {
                return selected_answer_description;
            }

            public void setSelected_answer_description(Object selected_answer_description) {
                this.selected_answer_description = selected_answer_description;
            }

            public String getCorrect_answer_id() {
                return correct_answer_id;
            }

            public void setCorrect_answer_id(String correct_answer_id) {
                this.correct_answer_id = correct_answer_id;
            }

            public String getCorrect_answer_description() {
                return correct_answer_description;
            }

            public void setCorrect_answer_description(String correct_answer_description) {
                this.correct_answer_description = correct_answer_description;
            }
        }
    }
}
