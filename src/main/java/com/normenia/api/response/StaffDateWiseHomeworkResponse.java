/*
 * Holds the parsed date-wise homework reply. parameters holds hw_by_date, each of whose entries
 * holds a dates list. Each DatesBean gives one date, a count and its home_works. Because the
 * grouping is by date, each home work entry carries its own standard, section and subject as well
 * as its description, attachment and image path.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A teacher's homework grouped by date, from v4/getStudentHomeWorksByStaff.php (type 1).
 */
public class StaffDateWiseHomeworkResponse {

    private boolean success;
    private String message;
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

        private List<HwByDateBean> hw_by_date;

        public List<HwByDateBean> getHw_by_date() {
            return hw_by_date;
        }

        public static class HwByDateBean {

            private List<DatesBean> dates;

            public List<DatesBean> getDates() {
                return dates;
            }

            /**
             * date is yyyy-MM-dd.
             */
            public static class DatesBean {

                private String date;
                /**
                 * count is taken from the reply as sent and is not computed from home_works here.
                 */
                private int count;
                private List<HomeWorksBean> home_works;

                public String getDate() {
                    return date;
                }

                public int getCount() {
                    return count;
                }

                public List<HomeWorksBean> getHome_works() {
                    return home_works;
                }

                /**
                 * This differs from the class-wise HomeWorksBean: it has no date field but adds
                 * standard, section and subject, since entries from several classes can fall on
                 * the same date.
                 */
                public static class HomeWorksBean {

                    private String homework_description;
                    private String standard_description;
                    private String section_description;
                    private String subject_name;
                    /**
                     * Paths are Strings as received, with no check on whether they are empty.
                     */
                    private String attachment;
                    private String image_path;

                    public String getHomework_description() {
                        return homework_description;
                    }

                    public String getStandard_description() {
                        return standard_description;
                    }

                    public String getSection_description() {
                        return section_description;
                    }

                    public String getSubject_name() {
                        return subject_name;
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
}
