/*
 * Holds one online class post. parameters is a single ParametersBean describing the video or live
 * session, where it was posted, who posted it and its engagement counts. Every field is a String,
 * including ids, flags and counts. is_like is the only value with a setter, so it can be updated
 * locally after parsing.
 */
package com.normenia.api.response;

/**
 * One online class post from v4/getSingleVideo.php; parameters is a single object.
 */
public class OnlineSingleVideoResponse {

    private boolean success;
    private String message;
    /**
     * This is a single object, not a list; a reply that sends an array here cannot bind to this
     * type.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String video_id;
        private String title;
        private String chapter;
        private String part;
        private String subject;
        private String topic;
        private String standard;
        private String section;
        private String standard_id;
        private String section_id;
        private String created_date;
        private String posted_staff_name;
        private String posted_image_path;
        private String incharge_standard;
        private String incharge_section;
        /**
         * is_video and is_live_interaction are Strings, so a check must compare text with equals
         * rather than test a boolean. Putting the literal first, as "x".equals(value), avoids an
         * exception when the value is null.
         */
        private String is_video;
        private String video_url;
        private String image_url;
        /**
         * These live-session values are returned unformatted as Strings and stay null when the
         * reply omits them.
         */
        private String is_live_interaction;
        private String meeting_url;
        private String interaction_date;
        private String start_time;
        private String end_time;
        /**
         * This is the only field with a setter, so the like state can change without fetching the
         * post again. Storing the int state from OnlineLikeResponse needs a conversion; for
         * example, String.valueOf(1) gives "1". like_count has no setter, so a changed count is
         * not stored here.
         */
        private String is_like;
        private String like_count;
        /**
         * Counts are Strings, so arithmetic needs parsing; for example, Integer.parseInt("12") + 1
         * gives 13. A null count would make that call throw NumberFormatException.
         */
        private String views_count;
        private String question_count;
        private String answer_count;
        private String assingment_count;

        public String getVideo_id() {
            return video_id;
        }

        public String getTitle() {
            return title;
        }

        public String getChapter() {
            return chapter;
        }

        public String getPart() {
            return part;
        }

        public String getSubject() {
            return subject;
        }

        public String getTopic() {
            return topic;
        }

        public String getStandard() {
            return standard;
        }

        public String getSection() {
            return section;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getPosted_staff_name() {
            return posted_staff_name;
        }

        public String getPosted_image_path() {
            return posted_image_path;
        }

        public String getIncharge_standard() {
            return incharge_standard;
        }

        public String getIncharge_section() {
            return incharge_section;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_live_interaction() {
            return is_live_interaction;
        }

        public String getMeeting_url() {
            return meeting_url;
        }

        public String getInteraction_date() {
            return interaction_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getViews_count() {
            return views_count;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public String getAssingment_count() {
            return assingment_count;
        }
    }
}
