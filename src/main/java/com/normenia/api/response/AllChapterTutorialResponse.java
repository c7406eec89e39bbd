/*
 * Read-only holder with success, message and a parameters object holding five lists: revision
 * notes, points to remember, school posts, YouTube tutorials and presentations. Each element type
 * is its own nested static class with getters only. Any list may be null when absent, so loops
 * need a null check as well as an empty check.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * All study material of one smart-class chapter; parameters is a single object whose lists feed the
 * chapter tiles.
 */
public class AllChapterTutorialResponse {

    private boolean success;
    private String message;
    /**
     * When this is not filled, getParameters().getSchool() throws a NullPointerException.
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

        /**
         * Each getter returns the stored list instance itself, so changes a caller makes to it
         * show up in later reads.
         */
        private List<RevisionNotesBean> revision_notes;
        private List<PointsToRememberBean> points_to_remember;
        private List<SchoolBean> school;
        private List<YoutubeTutorialsBean> youtube_tutorials;
        private List<PresentationBean> presentation;

        public List<RevisionNotesBean> getRevision_notes() {
            return revision_notes;
        }

        public List<PointsToRememberBean> getPoints_to_remember() {
            return points_to_remember;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public List<YoutubeTutorialsBean> getYoutube_tutorials() {
            return youtube_tutorials;
        }

        public List<PresentationBean> getPresentation() {
            return presentation;
        }

        /**
         * content is HTML; text_speech is the plain text read aloud.
         */
        public static class RevisionNotesBean {

            private String content;
            private String text_speech;

            public String getContent() {
                return content;
            }

            public String getText_speech() {
                return text_speech;
            }
        }

        public static class PointsToRememberBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class SchoolBean {

            private String image_url;
            private String title;
            private String description;
            /**
             * added_at is a raw string here and in YoutubeTutorialsBean; parse it before sorting
             * or formatting by date.
             */
            private String added_at;

            public String getImage_url() {
                return image_url;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getAdded_at() {
                return added_at;
            }
        }

        public static class YoutubeTutorialsBean {

            /**
             * This holds only the video id; building a link or player call from it is left to
             * callers.
             */
            private String youtube_video_id;
            private String title;
            private String description;
            private String added_at;

            public String getYoutube_video_id() {
                return youtube_video_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getAdded_at() {
                return added_at;
            }
        }

        public static class PresentationBean {

            private String chapter_name;
            /**
             * file_url is stored as given, with chapter_name kept alongside it.
             */
            private String file_url;

            public String getChapter_name() {
                return chapter_name;
            }

            public String getFile_url() {
                return file_url;
            }
        }
    }
}
