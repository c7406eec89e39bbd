/*
 * Holds a success flag, a message and a list of payment schedules, each a numeric id paired with a
 * title; only getters exist, so nothing here changes a value once it is set.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The school's fee payment schedules, one entry per schedule.
 */
public class AllPaymentScheduleResponse {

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
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int fees_payment_schedule_master_id;
        private String payment_schedule_title;

        public int getFees_payment_schedule_master_id() {
            return fees_payment_schedule_master_id;
        }

        public String getPayment_schedule_title() {
            return payment_schedule_title;
        }
    }
}
