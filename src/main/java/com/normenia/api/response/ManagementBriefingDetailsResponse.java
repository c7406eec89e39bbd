/*
 * Holds the management day brief as one ParametersBean with a separate part per report: attendance
 * counts, homework percentages, today's notices, gallery posts, project work, competitions, fee
 * collection and inbox items. Attendance, homework and notices are single objects, while the rest
 * are lists whose entries carry only the fields read for display. A part the reply leaves out
 * stays null, and a missing int count stays 0, so each part needs its own null check before use.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The management day brief from v4/getMgmtBriefingDetails.php; parameters is one object with a part
 * per report.
 */
public class ManagementBriefingDetailsResponse {

    private boolean success;
    private String message;
    /**
     * This is a single object rather than a list, unlike most responses in this package. Binding
     * fails if the reply sends an array here.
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

        private StudentAttendanceBean student_attendance;
        private StaffAttendanceBean staff_attendance;
        private HomeworkBean homework;
        private NoticeBoardDetailsBean notice_board_details;
        /**
         * Each list is null if its key is missing, and otherwise its size is the number of items
         * in that report; for example, three fee entries make getFee_details().size() return 3.
         */
        private List<ImageGalleryDetailsBean> image_gallery_details;
        private List<VideoGalleryDetailsBean> video_gallery_details;
        private List<ProjectWorkDetailsBean> project_work_details;
        private List<CompetitionDetailsBean> competition_details;
        private List<FeeDetailsBean> fee_details;
        private List<InboxDetailsBean> inbox_details;

        public StudentAttendanceBean getStudent_attendance() {
            return student_attendance;
        }

        public StaffAttendanceBean getStaff_attendance() {
            return staff_attendance;
        }

        public HomeworkBean getHomework() {
            return homework;
        }

        public NoticeBoardDetailsBean getNotice_board_details() {
            return notice_board_details;
        }

        public List<ImageGalleryDetailsBean> getImage_gallery_details() {
            return image_gallery_details;
        }

        public List<VideoGalleryDetailsBean> getVideo_gallery_details() {
            return video_gallery_details;
        }

        public List<ProjectWorkDetailsBean> getProject_work_details() {
            return project_work_details;
        }

        public List<CompetitionDetailsBean> getCompetition_details() {
            return competition_details;
        }

        public List<FeeDetailsBean> getFee_details() {
            return fee_details;
        }

        public List<InboxDetailsBean> getInbox_details() {
            return inbox_details;
        }

        public static class StudentAttendanceBean {

            /**
             * Counts are ints, so a missing key and a real zero both read as 0.
             */
            private int tot_stu_present;

            public int getTot_stu_present() {
                return tot_stu_present;
            }
        }

        public static class StaffAttendanceBean {

            private int tot_staff_absent;

            public int getTot_staff_absent() {
                return tot_staff_absent;
            }
        }

        public static class HomeworkBean {

            /**
             * yesterday and today use two classes of the same shape, each holding one
             * homework_percent String. The value is taken as sent, so any numeric use needs
             * parsing; for example, Float.parseFloat("75.5") gives 75.5.
             */
            private YesterdayBean yesterday;
            private TodayBean today;

            public YesterdayBean getYesterday() {
                return yesterday;
            }

            public TodayBean getToday() {
                return today;
            }

            public static class YesterdayBean {

                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }

            public static class TodayBean {

                private String homework_percent;

                public String getHomework_percent() {
                    return homework_percent;
                }
            }
        }

        /**
         * Notices added today by audience; only the list sizes are shown.
         */
        public static class NoticeBoardDetailsBean {

            /**
             * public and class are Java keywords and cannot be field names, so SerializedName
             * binds those JSON keys to publicX and classX. Without the annotations both lists
             * would stay null.
             */
            @SerializedName("public")
            private List<Object> publicX;
            @SerializedName("class")
            private List<Object> classX;
            /**
             * Entries are typed Object so that notices of any shape still parse; their contents
             * are not mapped to fields.
             */
            private List<Object> staff;

            public List<Object> getPublicX() {
                return publicX;
            }

            public List<Object> getClassX() {
                return classX;
            }

            public List<Object> getStaff() {
                return staff;
            }
        }

        public static class ImageGalleryDetailsBean {

            private String advertisement_tittle;
            private String created_date;

            public String getAdvertisement_tittle() {
                return advertisement_tittle;
            }

            public String getCreated_date() {
                return created_date;
            }
        }

        public static class VideoGalleryDetailsBean {

            private String title;
            private String created_datetime;

            public String getTitle() {
                return title;
            }

            public String getCreated_datetime() {
                return created_datetime;
            }
        }

        /**
         * Only counted; no field of it is read.
         */
        public static class ProjectWorkDetailsBean {
        }

        public static class CompetitionDetailsBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class FeeDetailsBean {

            /**
             * The collected amount is a String taken as sent, so summing entries means parsing
             * each one first.
             */
            private String today_collected;

            public String getToday_collected() {
                return today_collected;
            }
        }

        /**
         * Only counted; no field of it is read.
         */
        public static class InboxDetailsBean {
        }
    }
}
