/*
 * Holds the same fee totals as the ParametersBean in FeeDetailsByScheduleAndClassResponse, but
 * without a per-student list. Here every total has both a getter and a setter, and
 * setTot_fine_collected takes a double, so a fractional fine can be set directly. Values are
 * stored and returned unchanged, and no total is computed from another.
 */
package com.normenia.api.response;

public class FeesDetailScheduleResponse {

    private String message;
    private ParametersBean parameters;
    /**
     * Primitive boolean, so it is false until set.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Static nested class; numeric fields default to 0 until set, so an unset total looks the same
     * as a real zero.
     */
    public static class ParametersBean {

        /**
         * An int, unlike the double money fields below, so a value like 12.5 cannot be stored in
         * tot_pending or tot_allocated.
         */
        private int tot_pending;
        private int tot_allocated;
        private int tot_student;
        private int tot_collected_student;
        private double tot_concession;
        private double tot_insta_charge;
        private double tot_insta_waiver;
        private double tot_receivable;
        private double tot_collected;
        private double tot_fine_collected;
        /**
         * Held as given; it is not derived from tot_collected and tot_receivable.
         */
        private double per_collected;

        public int getTot_pending() {
            return tot_pending;
        }

        public void setTot_pending(int tot_pending) {
            this.tot_pending = tot_pending;
        }

        public int getTot_allocated() {
            return tot_allocated;
        }

        public void setTot_allocated(int tot_allocated) {
            this.tot_allocated = tot_allocated;
        }

        public double getTot_concession() {
            return tot_concession;
        }

        public void setTot_concession(double tot_concession) {
            this.tot_concession = tot_concession;
        }

        public double getTot_insta_waiver() {
            return tot_insta_waiver;
        }

        /**
         * Unlike in the other fee response, this total has a setter, so callers can assign it
         * directly.
         */
        public void setTot_insta_waiver(double tot_insta_waiver) {
            this.tot_insta_waiver = tot_insta_waiver;
        }

        public double getTot_insta_charge() {
            return tot_insta_charge;
        }

        public void setTot_insta_charge(double tot_insta_charge) {
            this.tot_insta_charge = tot_insta_charge;
        }

        public int getTot_student() {
            return tot_student;
        }

        public void setTot_student(int tot_student) {
            this.tot_student = tot_student;
        }

        public int getTot_collected_student() {
            return tot_collected_student;
        }

        public void setTot_collected_student(int tot_collected_student) {
            this.tot_collected_student = tot_collected_student;
        }

        public double getTot_receivable() {
            return tot_receivable;
        }

        public void setTot_receivable(double tot_receivable) {
            this.tot_receivable = tot_receivable;
        }

        public double getTot_collected() {
            return tot_collected;
        }

        public void setTot_collected(double tot_collected) {
            this.tot_collected = tot_collected;
        }

        public double getTot_fine_collected() {
            return tot_fine_collected;
        }

        /**
         * Takes a double, so 12.75 is stored as 12.75 without truncation.
         */
        public void setTot_fine_collected(double tot_fine_collected) {
            this.tot_fine_collected = tot_fine_collected;
        }

        public double getPer_collected() {
            return per_collected;
        }

        public void setPer_collected(double per_collected) {
            this.per_collected = per_collected;
        }
    }
}
