/*
 * Holds the result of a fees-collection request: a success flag, a message, and one ParametersBean
 * with school-wide totals and a list of per-student collection rows. Every member is a plain field
 * with a getter and a setter, and there is no logic or validation, so whatever fills the object
 * decides what the values mean. Reference fields start as null and numeric fields as zero until
 * set, so callers reading getParameters() or getStudents_list() must handle null.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentFeesCollectionsResponse {

    /**
     * Starts false, so an object that is never filled reads as unsuccessful.
     */
    private boolean success;
    private String message;
    /**
     * A single object here, not a list, and null until setParameters is called.
     */
    private ParametersBean parameters;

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
     * Totals for the request together with the rows behind them. Nothing here recomputes
     * tot_student, tot_received or tot_fine from students_list, so the totals and the rows can
     * disagree if they are set separately.
     */
    public static class ParametersBean {

        private int tot_actv_studs_in_schl;
        private int tot_student;
        /**
         * Money totals are doubles, so fractional amounts are kept but are subject to binary
         * floating-point rounding.
         */
        private double tot_received;
        private double tot_fine;
        /**
         * The setter stores the caller's list reference as given, so later changes to that list
         * show through this getter.
         */
        private List<StudentsListBean> students_list;

        public int getTot_actv_studs_in_schl() {
            return tot_actv_studs_in_schl;
        }

        public void setTot_actv_studs_in_schl(int tot_actv_studs_in_schl) {
            this.tot_actv_studs_in_schl = tot_actv_studs_in_schl;
        }

        public int getTot_student() {
            return tot_student;
        }

        public void setTot_student(int tot_student) {
            this.tot_student = tot_student;
        }

        public double getTot_received() {
            return tot_received;
        }

        public void setTot_received(double tot_received) {
            this.tot_received = tot_received;
        }

        public double getTot_fine() {
            return tot_fine;
        }

        public void setTot_fine(double tot_fine) {
            this.tot_fine = tot_fine;
        }

        public List<StudentsListBean> getStudents_list() {
            return students_list;
        }

        public void setStudents_list(List<StudentsListBean> students_list) {
            this.students_list = students_list;
        }

        /**
         * One fee collection entry that links student_id to fees_payment_schedule_id, with the
         * amount and the fine recorded for it.
         */
        public static class StudentsListBean {

            private int fees_collection_id;
            private int student_id;
            private String first_name;
            private String class_name;
            private int fees_payment_schedule_id;
            /**
             * amount and fine_amt are kept separately, and nothing here adds them together.
             */
            private double amount;
            private double fine_amt;
            private String payment_schedule_title;

            public int getFees_collection_id() {
                return fees_collection_id;
            }

            public void setFees_collection_id(int fees_collection_id) {
                this.fees_collection_id = fees_collection_id;
            }

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public int getFees_payment_schedule_id() {
                return fees_payment_schedule_id;
            }

            public void setFees_payment_schedule_id(int fees_payment_schedule_id) {
                this.fees_payment_schedule_id = fees_payment_schedule_id;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getFine_amt() {
                return fine_amt;
            }

            public void setFine_amt(double fine_amt) {
                this.fine_amt = fine_amt;
            }

            public String getPayment_schedule_title() {
                return payment_schedule_title;
            }

            public void setPayment_schedule_title(String payment_schedule_title) {
                this.payment_schedule_title = payment_schedule_title;
            }
        }
    }
}
