/*
 * Holds a fee collection summary as plain data: a success flag, a message, and a ParametersBean
 * with class-wide totals plus a list of per-student StudentsSplitupsBean rows. Values are stored
 * as given, and nothing here adds the student amounts into the totals or derives per_collected, so
 * a total and the sum of its rows can disagree. Some totals are int and others double. Several
 * fields have getters but no setters, so they stay at 0.0 unless they are filled without a setter,
 * for example by field-level reflection.
 */
package com.normenia.api.response;

import java.util.List;

public class FeeDetailsByScheduleAndClassResponse {

    private String message;
    private ParametersBean parameters;
    /**
     * Primitive boolean, so it is false when never set.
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
     * Static nested class holding the totals; every numeric field defaults to 0 when unset.
     */
    public static class ParametersBean {

        /**
         * tot_pending and tot_allocated are int while the money totals below are double, so these
         * two cannot hold fractional values.
         */
        private int tot_pending;
        private int tot_allocated;
        private int tot_student;
        private int tot_collected_student;
        /**
         * tot_concession, tot_insta_charge and tot_insta_waiver have getters but no setters in
         * this class.
         */
        private double tot_concession;
        private double tot_insta_charge;
        private double tot_insta_waiver;
        private double tot_receivable;
        private double tot_collected;
        private double tot_fine_collected;
        /**
         * Stored as given; nothing here computes it from tot_collected and tot_receivable.
         */
        private double per_collected;
        /**
         * Per-student rows; null until set.
         */
        private List<StudentsSplitupsBean> students_splitups;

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

        /**
         * No matching setter exists, so this returns 0.0 unless the field was filled without one.
         */
        public double getTot_concession() {
            return tot_concession;
        }

        public double getTot_insta_waiver() {
            return tot_insta_waiver;
        }

        public double getTot_insta_charge() {
            return tot_insta_charge;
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
         * Takes an int and widens it to double, so setTot_fine_collected(150) stores 150.0 and a
         * fractional fine cannot be passed here; the setter in FeesDetailScheduleResponse takes a
         * double.
         */
        public void setTot_fine_collected(int tot_fine_collected) {
            this.tot_fine_collected = tot_fine_collected;
        }

        public double getPer_collected() {
            return per_collected;
        }

        public void setPer_collected(double per_collected) {
            this.per_collected = per_collected;
        }

        /**
         * Returns the stored list reference, so callers share the same list rather than a copy.
         */
        public List<StudentsSplitupsBean> getStudents_splitups() {
            return students_splitups;
        }

        public void setStudents_splitups(List<StudentsSplitupsBean> students_splitups) {
            this.students_splitups = students_splitups;
        }

        /**
         * One student's fee row; the amounts are doubles that default to 0.0 and are never checked
         * against each other, so receivable need not equal allocated minus concession.
         */
        public static class StudentsSplitupsBean {

            private int student_id;
            private String first_name;
            /**
             * An int, so a roll number with letters or leading zeros cannot be held;
             * admission_number is a String instead.
             */
            private int roll_number;
            private String admission_number;
            private double allocated_amount;
            private double concession_amount;
            private double receivable_amount;
            private double collected_amount;
            /**
             * Declares three fields at once; only fine_amt has a setter, while insta_charge and
             * insta_waiver_amount can be read but not assigned through this class.
             */
            private double fine_amt,insta_charge,insta_waiver_amount;

            /**
             * No setter pairs with this getter, so it returns 0.0 unless the field was filled
             * without one.
             */
            public double getInsta_waiver_amount() {
                return insta_waiver_amount;
            }

            public double getInsta_charge() {
                return insta_charge;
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

            public int getRoll_number() {
                return roll_number;
            }

            public void setRoll_number(int roll_number) {
                this.roll_number = roll_number;
            }

            public String getAdmission_number() {
                return admission_number;
            }

            public void setAdmission_number(String admission_number) {
                this.admission_number = admission_number;
            }

            public double getAllocated_amount() {
                return allocated_amount;
            }

            public void setAllocated_amount(double allocated_amount) {
                this.allocated_amount = allocated_amount;
            }

            public double getConcession_amount() {
                return concession_amount;
            }

            public void setConcession_amount(double concession_amount) {
                this.concession_amount = concession_amount;
            }

            public double getReceivable_amount() {
                return receivable_amount;
            }

            public void setReceivable_amount(double receivable_amount) {
                this.receivable_amount = receivable_amount;
            }

            public double getCollected_amount() {
                return collected_amount;
            }

            public void setCollected_amount(double collected_amount) {
                this.collected_amount = collected_amount;
            }

            /**
             * Returns the fine as stored; this class does not add it into collected_amount.
             */
            public double getFine_amt() {
                return fine_amt;
            }

            public void setFine_amt(double fine_amt) {
                this.fine_amt = fine_amt;
            }
        }
    }
}
