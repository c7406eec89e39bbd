/*
 * Holds a question list returned as one response, made of a success flag, a message and a list of
 * question records. Each ParametersBean carries one question's identifiers, statement, timing and
 * scoring strings, and its answer options and attachments. ParametersBean also keeps an
 * isAnswerSelected flag, and each AnswerBean keeps its own is_selected flag. ParametersBean can
 * cross a Parcel, but only its string fields from ques_id to accuracy_percentage are written. The
 * nested answer and attachment lists, the selection flag, difficulty_title, marks and
 * allowed_time_in_sec are lost on that trip. The outer response and both inner list types are
 * plain holders with no Parcel support.
 */
package com.normenia.student.students_new.Response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Not Parcelable itself, so a whole response cannot be put into an Intent or Bundle. Only single
 * ParametersBean items can.
 */
public class ChapterQuestionsResponse {

    private boolean success;
    /**
     * May be null when no message was set, so display code should guard before using it.
     */
    private String message;
    /**
     * Null until setParameters is called, so callers must check before iterating.
     */
    private List<ParametersBean> parameters;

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

    /**
     * Returns the stored list itself with no copy, so adding to or removing from it changes this
     * response.
     */
    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * Stays mutable after unparcelling. A record that has crossed a Parcel holds null in every
     * field the parcel methods skip.
     */
    public static class ParametersBean implements Parcelable {

        /**
         * Every identifier and numeric value here is kept as a String. Any arithmetic or
         * comparison by value needs parsing by the caller, and that parse fails on null or
         * non-numeric text.
         */
        private String ques_id;
        private String class_id;
        private String subject_id;
        private String sub_subject_id;
        private String chapter_id;
        private String topic_id;
        private String statement;
        private String type_id;
        private String diffuculty_level_id;
        private String correct_answer_id;
        private String added_at;
        private String updated_at;
        private String is_active;
        /**
         * This field and the two after it are neither read in the Parcel constructor nor written
         * in writeToParcel.
         */
        private String difficulty_title;
        /**
         * A String such as "2" must be parsed before summing marks, and a record that came from a
         * Parcel holds null here.
         */
        private String marks;
        private String allowed_time_in_sec;
        private String test_id;
        private String test_name;
        private String type;
        private String unit_id;
        private String is_published;
        private String publish_date;
        private String description;
        private String time_allowed;
        private String is_time_bonus;
        private String accuracy_percentage;
        /**
         * Boxed and starting at false. Because the field initializer also runs when the Parcel
         * constructor builds a record, an unparcelled copy is always false here, whatever the
         * sender held.
         */
        private Boolean isAnswerSelected = false;
        /**
         * Not parcelled. A record rebuilt from a Parcel has null here, not an empty list.
         */
        private List<AnswerBean> answer;
        /**
         * Not parcelled either, so attachments are lost across a Parcel in the same way as
         * answers.
         */
        private List<AttachmentBean> attachment;

        /**
         * Reads 23 strings in exactly the order writeToParcel writes them. Parcel data carries no
         * field names, so reading one field too many or too few shifts every later value into the
         * wrong field. For example, an added read after is_active would put test_id's text into
         * the new field. This is the only declared constructor, so the class has no no-argument
         * constructor.
         */
        protected ParametersBean(Parcel in) {
            ques_id = in.readString();
            class_id = in.readString();
            subject_id = in.readString();
            sub_subject_id = in.readString();
            chapter_id = in.readString();
            topic_id = in.readString();
            statement = in.readString();
            type_id = in.readString();
            diffuculty_level_id = in.readString();
            correct_answer_id = in.readString();
            added_at = in.readString();
            updated_at = in.readString();
            is_active = in.readString();
            // difficulty_title, marks and allowed_time_in_sec sit between is_active and test_id in
            // the field list, but they are skipped here and in writeToParcel alike. Any change
            // must be made in both places together.
            test_id = in.readString();
            test_name = in.readString();
            type = in.readString();
            unit_id = in.readString();
            is_published = in.readString();
            publish_date = in.readString();
            description = in.readString();
            time_allowed = in.readString();
            is_time_bonus = in.readString();
            accuracy_percentage = in.readString();
        }

        /**
         * Parcelable requires this public static field to rebuild records. newArray returns an
         * array of the requested size whose slots are all null.
         */
        public static final Creator<ParametersBean> CREATOR = new Creator<ParametersBean>() {
            @Override
            public ParametersBean createFromParcel(Parcel in) {
                return new ParametersBean(in);
            }

            @Override
            public ParametersBean[] newArray(int size) {
                return new ParametersBean[size];
            }
        };

        public String getQues_id() {
            return ques_id;
        }

        public void setQues_id(String ques_id) {
            this.ques_id = ques_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getSub_subject_id() {
            return sub_subject_id;
        }

        public void setSub_subject_id(String sub_subject_id) {
            this.sub_subject_id = sub_subject_id;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getStatement() {
            return statement;
        }

        public void setStatement(String statement) {
            this.statement = statement;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getDiffuculty_level_id() {
            return diffuculty_level_id;
        }

        public void setDiffuculty_level_id(String diffuculty_level_id) {
            this.diffuculty_level_id = diffuculty_level_id;
        }

        public String getCorrect_answer_id() {
            return correct_answer_id;
        }

        public void setCorrect_answer_id(String correct_answer_id) {
            this.correct_answer_id = correct_answer_id;
        }

        public String getAdded_at() {
            return added_at;
        }

        public void setAdded_at(String added_at) {
            this.added_at = added_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getIs_active() {
            return is_active;
        }

        public void setIs_active(String is_active) {
            this.is_active = is_active;
        }

        public String getDifficulty_title() {
            return difficulty_title;
        }

        public void setDifficulty_title(String difficulty_title) {
            this.difficulty_title = difficulty_title;
        }

        public String getMarks() {
            return marks;
        }

        public void setMarks(String marks) {
            this.marks = marks;
        }

        public String getAllowed_time_in_sec() {
            return allowed_time_in_sec;
        }

        public void setAllowed_time_in_sec(String allowed_time_in_sec) {
            this.allowed_time_in_sec = allowed_time_in_sec;
        }

        public String getTest_id() {
            return test_id;
        }

        public void setTest_id(String test_id) {
            this.test_id = test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public void setTest_name(String test_name) {
            this.test_name = test_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getIs_published() {
            return is_published;
        }

        public void setIs_published(String is_published) {
            this.is_published = is_published;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(String publish_date) {
            this.publish_date = publish_date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTime_allowed() {
            return time_allowed;
        }

        public void setTime_allowed(String time_allowed) {
            this.time_allowed = time_allowed;
        }

        public String getIs_time_bonus() {
            return is_time_bonus;
        }

        public void setIs_time_bonus(String is_time_bonus) {
            this.is_time_bonus = is_time_bonus;
        }

        public String getAccuracy_percentage() {
            return accuracy_percentage;
        }

        public void setAccuracy_percentage(String accuracy_percentage) {
            this.accuracy_percentage = accuracy_percentage;
        }

        /**
         * Returns the stored list directly and may be null, for instance after unparcelling.
         * Callers that mutate it change this record.
         */
        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Zero marks that the parcel holds no file descriptors, which is true here because only
         * strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(ques_id);
            parcel.writeString(class_id);
            parcel.writeString(subject_id);
            parcel.writeString(sub_subject_id);
            parcel.writeString(chapter_id);
            parcel.writeString(topic_id);
            parcel.writeString(statement);
            parcel.writeString(type_id);
            parcel.writeString(diffuculty_level_id);
            parcel.writeString(correct_answer_id);
            parcel.writeString(added_at);
            parcel.writeString(updated_at);
            parcel.writeString(is_active);
            parcel.writeString(test_id);
            parcel.writeString(test_name);
            parcel.writeString(type);
            parcel.writeString(unit_id);
            parcel.writeString(is_published);
            parcel.writeString(publish_date);
            parcel.writeString(description);
            parcel.writeString(time_allowed);
            parcel.writeString(is_time_bonus);
            parcel.writeString(accuracy_percentage);
        }

        /**
         * Returns the boxed value. After setAnswerSelected(null), a plain if-test on the result
         * would throw a NullPointerException on unboxing.
         */
        public Boolean getAnswerSelected() {
            return isAnswerSelected;
        }

        public void setAnswerSelected(Boolean answerSelected) {
            isAnswerSelected = answerSelected;
        }

        /**
         * One answer option for a question. It is not Parcelable, and it is not written by the
         * parent's writeToParcel.
         */
        public static class AnswerBean {

            private String answer_id;
            private String question_id;
            private String description;
            private String added_at;
            private String is_active;
            /**
             * Boxed flag starting at false, tracked on each option independently of the parent's
             * isAnswerSelected. Nothing here keeps the two in step, and nothing limits how many
             * options of one question are true.
             */
            private Boolean is_selected = false;

            public String getAnswer_id() {
                return answer_id;
            }

            public void setAnswer_id(String answer_id) {
                this.answer_id = answer_id;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public void setQuestion_id(String question_id) {
                this.question_id = question_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAdded_at() {
                return added_at;
            }

            public void setAdded_at(String added_at) {
                this.added_at = added_at;
            }

            public String getIs_active() {
                return is_active;
            }

            public void setIs_active(String is_active) {
                this.is_active = is_active;
            }

            /**
             * Unboxing this after setIs_selected(null) would throw, so callers testing it as a
             * boolean should guard against null.
             */
            public Boolean getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(Boolean is_selected) {
                this.is_selected = is_selected;
            }

        }

        /**
         * Plain holder for an attachment's id, URL and type strings. The URL is stored as given,
         * with no parsing or checks. It is not carried by the parent's parcel.
         */
        public static class AttachmentBean {

            private String attachment_id;
            private String attachment_url;
            private String type;

            public String getAttachment_url() {
                return attachment_url;
            }

            public void setAttachment_url(String attachment_url) {
                this.attachment_url = attachment_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getAttachment_id() {
                return attachment_id;
            }

            public void setAttachment_id(String attachment_id) {
                this.attachment_id = attachment_id;
            }
        }
    }
}
