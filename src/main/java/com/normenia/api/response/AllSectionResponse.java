/*
 * Holds a success flag, a message and a list of sections, each a string id with a description.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Sections of one standard.
 */
public class AllSectionResponse {

    /**
     * A primitive boolean, so it stays false when never set.
     */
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

        private String section_id;
        private String section_description;
    }
}
