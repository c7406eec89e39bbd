/*
 * Holds a success flag, a message, a total count and a list of months, each with a name, an image
 * link and the holidays that fall in it. The lists are nested two deep, so a reader walks the
 * months first and then each month's holidays.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Holidays of the academic year grouped by month.
 */
public class HolidayListResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;
    /**
     * Total holidays, shown as is.
     */
    private String count;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public String getCount() {
        return count;
    }

    public static class ParametersEntity {

        private String month;
        private String image;
        private List<HolidaysEntity> holidays;

        public String getMonth() {
            return month;
        }

        public String getImage() {
            return image;
        }

        public List<HolidaysEntity> getHolidays() {
            return holidays;
        }

        public static class HolidaysEntity {

            private String title;
            private String date;
            /**
             * A holiday runs from date through endDate; both are strings, so a span such as a
             * three-day break is known only after parsing both.
             */
            private String endDate;

            public String getTitle() {
                return title;
            }

            public String getDate() {
                return date;
            }

            public String getEndDate() {
                return endDate;
            }
        }
    }
}
