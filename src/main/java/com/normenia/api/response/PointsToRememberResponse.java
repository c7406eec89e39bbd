package com.normenia.api.response;

import java.util.List;

/**
 * Tip cards of a chapter from points-to-remember/get-points-to-remember; only the first entry is
 * shown.
 */
public class PointsToRememberResponse {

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

        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        /**
         * One card: HTML text and an optional image URL.
         */
        public static class ContentsBean {

            private String content;
            private String image;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
