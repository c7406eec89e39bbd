package com.normenia.api.response;

/**
 * Answer to the app-version check; parameters is a single object telling whether, and how firmly,
 * to update.
 */
public class AppVersionResponse {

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

        private boolean updateApp;
        /**
         * 1 means the update dialog offers no way to skip it.
         */
        private int forceUpdate;

        public boolean isUpdateApp() {
            return updateApp;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }
    }
}
