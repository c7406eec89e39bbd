/*
 * Holds one decoded reply: the success flag, the server message and a list of ParametersBean, one
 * per attached file with its name, attachment id and URL. Nothing in the class sets a field, so
 * every value is only read back through the getters.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Files attached to a task or answer; attach_id is "" for files that are fetched directly.
 */
public class ViewAttachmentResponse {

    private boolean success;
    private String message;
    /**
     * There is no initializer, so the list stays null unless a value is assigned; check it before
     * iterating.
     */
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

        private String file_name;
        private String attach_id;
        /**
         * This is set independently of attach_id, so each of the two may be present or absent on
         * its own.
         */
        private String attachment_url;

        public String getFile_name() {
            return file_name;
        }

        public String getAttach_id() {
            return attach_id;
        }

        public String getAttachment_url() {
            return attachment_url;
        }
    }
}
