/*
 * Holds the parsed reply listing smart-class subjects. success and message give the outcome, and
 * parameters holds one ParametersBean per subject, each with its own list of ChaptersBean entries.
 * Fields have no setters and are filled only when the JSON is bound to them, so each field name
 * must match its reply key exactly.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Smart-class subjects of the student, each with its chapters.
 */
public class IStudyResponse {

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

        private String sub_subject_name;
        private List<ChaptersBean> chapters;

        public String getSub_subject_name() {
            return sub_subject_name;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean {

            /**
             * The id is kept as a String, so comparing two ids needs equals rather than ==.
             */
            private String chapter_id;
            private String chapter_name;
            private String icon;

            public String getChapter_id() {
                return chapter_id;
            }

            public String getChapter_name() {
                return chapter_name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
