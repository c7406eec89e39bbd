package com.normenia.data;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a student's fee schedules: a success flag, a message and one entry per schedule
 * with its title, status, amount, period, fine and term ids.
 */
public class PaymentScheduleResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    /**
     * Serializable because the tapped schedule is posted as a sticky event to the details screen.
     */
    public static class ParametersEntity implements Serializable {

        private int feesPaymentScheduleId;
        private String paymentScheduleTitle;
        private String status;
        private String amount;
        private String date;
        private String fine;
        private String unpaid_term_ids;
        private String app_fee_view;
        private String term_ids;

        public int getFeesPaymentScheduleId() {
            return feesPaymentScheduleId;
        }

        public String getPaymentScheduleTitle() {
            return paymentScheduleTitle;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getDate() {
            return date;
        }

        public String getFine() {
            return fine;
        }

        public String getUnpaid_term_ids() {
            return unpaid_term_ids;
        }

        public String getApp_fee_view() {
            return app_fee_view;
        }

        public String getTerm_ids() {
            return term_ids;
        }
    }
}
