/*
 * The top level carries success, message and one Parameters object. Parameters holds the
 * schedule's status, its fine, the money totals as strings, the two payu settings and three lists
 * of the nested Concession, Component and Payment types. Amounts come in three shapes: Double for
 * the fine and for the concession and component amounts, float for payments, and String for the
 * totals, so callers convert them before adding any together.
 */
package com.normenia.data;

import java.util.List;

/**
 * Gson model of one fee schedule's details: status, fine and totals, the fee components,
 * concessions and payments made, and the payment gateway settings.
 */
public class PaymentScheduleDetailsResponse {

    private boolean success;
    private String message;
    private Parameters parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {

        private String status;
        /**
         * This is a boxed Double, so it can be null where a primitive would read 0.0; unboxing it
         * without a check throws NullPointerException.
         */
        private Double fine;
        private String total_insta_charge;
        private String rem_conc_amnt;
        private String total_insta_waiver_amount;
        /**
         * These totals are strings that nothing here recomputes from the lists below, so they are
         * shown as the server sent them.
         */
        private String final_payable;
        private String rem_amnt_to_pay;
        private String rem_amnt_to_pay_without_fine;
        private String payu_env;
        private String payu_mid;
        /**
         * The lists default to null, not to empty lists, so any loop over concessions, components
         * or payment needs a null check.
         */
        private List<Concession> concessions;
        private List<Component> components;
        private List<Payment> payment;

        public String getStatus() {
            return status;
        }

        public Double getFine() {
            return fine;
        }

        public String getTotal_insta_charge() {
            return total_insta_charge;
        }

        public String getRem_conc_amnt() {
            return rem_conc_amnt;
        }

        public String getTotal_insta_waiver_amount() {
            return total_insta_waiver_amount;
        }

        public String getFinal_payable() {
            return final_payable;
        }

        public String getRem_amnt_to_pay() {
            return rem_amnt_to_pay;
        }

        public String getRem_amnt_to_pay_without_fine() {
            return rem_amnt_to_pay_without_fine;
        }

        public String getPayu_env() {
            return payu_env;
        }

        public String getPayu_mid() {
            return payu_mid;
        }

        public List<Concession> getConcessions() {
            return concessions;
        }

        public List<Component> getComponents() {
            return components;
        }

        public List<Payment> getPayment() {
            return payment;
        }
    }

    public static class Concession {

        /**
         * This is a Double like the fine, so a missing amount is null and must be checked before
         * it is summed.
         */
        private Double amount;

        public Double getAmount() {
            return amount;
        }
    }

    public static class Component {

        private String feesCategoryName;
        private Double amount;

        public String getFeesCategoryName() {
            return feesCategoryName;
        }

        public Double getAmount() {
            return amount;
        }
    }

    public static class Payment {

        /**
         * A primitive float, unlike the Double amounts above, cannot be null, so an unset payment
         * reads 0.0. It also keeps fewer digits: 1234567.89f reads back as 1234567.9.
         */
        private float amount;
        private String type;
        private String date;
        private String bank_name;
        private String fees_collection_id;

        public float getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }

        public String getDate() {
            return date;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getFees_collection_id() {
            return fees_collection_id;
        }
    }
}
