/*
 * Holds a success flag, a message and one parameters object holding homework grouped by subject.
 * Each subject group carries its name, a count and its homework items, and each item carries a
 * date, a description, an attachment and an image path. Gson maps each JSON key to a field through
 * SerializedName, so a Java name can differ from its key, as hw_by_subjects becomes hwBySubjects.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's homework grouped by subject; parameters is a single object. Keys are snake case, as
 * in HomeworkEntity.
 */
public class HomeworkSubResponse {

    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        /**
         * The field can be renamed without changing parsing as long as the annotation keeps the
         * key; a changed key leaves the list null.
         */
        @SerializedName("hw_by_subjects")
        private List<HwBySubjectsEntity> hwBySubjects;

        public List<HwBySubjectsEntity> getHwBySubjects() {
            return hwBySubjects;
        }

        public static class HwBySubjectsEntity {

            @SerializedName("subject_name")
            private String subjectName;
            /**
             * The count arrives with the group as its own value and is not computed from
             * homeWorks, so the two can disagree.
             */
            @SerializedName("count")
            private int count;
            @SerializedName("home_works")
            private List<HomeWorksEntity> homeWorks;

            public String getSubjectName() {
                return subjectName;
            }

            public int getCount() {
                return count;
            }

            public List<HomeWorksEntity> getHomeWorks() {
                return homeWorks;
            }

            public static class HomeWorksEntity {

                @SerializedName("homework_date")
                private String homeworkDate;
                @SerializedName("homework_description")
                private String homeworkDescription;
                @SerializedName("attachment")
                private String attachment;
                @SerializedName("image_path")
                private String image_path;

                public String getHomeworkDate() {
                    return homeworkDate;
                }

                public String getHomeworkDescription() {
                    return homeworkDescription;
                }

                public String getAttachment() {
                    return attachment;
                }

                public String getImage_path() {
                    return image_path;
                }
            }
        }
    }
}
