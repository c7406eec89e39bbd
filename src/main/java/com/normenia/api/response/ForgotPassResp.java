package com.normenia.api.response;

/**
 * Reply to a forgotten-password request; parameters is a single object naming the mail the reset
 * went to.
 */
public class ForgotPassResp {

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

        private String email;

        public String getEmail() {
            return email;
        }
    }
}
