/*
 * Holds the reply that starts a fee payment. parameters is one ParametersEntity, not a list,
 * carrying the transaction id and the student and parent details. Its keys mix camelCase
 * (transactionId, fatherMailId) and snake_case (admission_number), and each field name must match
 * its key exactly, so renaming a field to make the casing uniform would stop it from binding.
 */
package com.normenia.api.response;

/**
 * A started fee payment: the transaction id and the payer details the gateway needs; parameters is
 * a single object.
 */
public class InitializePaymentResponse {

    private boolean success;
    private String message;
    /**
     * This is null when the reply has no parameters key, so read it only after isSuccess and a
     * null check.
     */
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        /**
         * Kept as the String the server sent. No parsing or formatting is done here, including for
         * date_of_birth.
         */
        private String transactionId;
        private String firstName;
        private String admission_number;
        private String date_of_birth;
        private String standard_description;
        private String section_description;
        private String father_name;
        private String fatherMailId;
        private String fatherMobilePhone;

        public String getTransactionId() {
            return transactionId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getFatherMailId() {
            return fatherMailId;
        }

        public String getFatherMobilePhone() {
            return fatherMobilePhone;
        }
    }
}
