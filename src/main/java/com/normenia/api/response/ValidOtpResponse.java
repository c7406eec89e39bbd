/*
 * Holds the parsed OTP-check reply. success comes as text next to message, and both have setters,
 * so code can change them after parsing. Each entry in parameters is one account tied to the
 * verified number. An entry carries login and user ids, a smart-class user id, an API key, profile
 * fields and several flags, all as Strings and all written only through setters.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Reply of v4/validOtp.php: the accounts behind a verified phone number (success arrives as text).
 */
public class ValidOtpResponse {

    /**
     * success is a String, so it cannot be used directly as a condition; compare it as text, and
     * note it is null when the key is absent.
     */
    private String success;
    private String message;
    private List<ParametersBean> parameters;

    public String getSuccess() {
        return success;
    }

    /**
     * Lets a caller overwrite the parsed outcome text, for example to mark a local failure in the
     * same object.
     */
    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * A reply may list several entries, one per account sharing the verified number; callers pick
     * one by its fields.
     */
    public static class ParametersBean {

        /**
         * The ids are text as received, so they are passed on without numeric conversion.
         */
        private String loginId;
        private String userDetailsId;
        private String smartClassUserId;
        /**
         * apiKey is held as received in plain text.
         */
        private String apiKey;
        /**
         * Like the two activation flags below, is_sub_admin is text; this code fixes no set of
         * values for it.
         */
        private String is_sub_admin;
        private String name;
        private String imagePath;
        private String gender;
        private String father_name;
        private String standard;
        private String section;
        /**
         * The QR-code and smart-class activation flags are separate Strings, so an account may
         * have either one set without the other.
         */
        private String is_qr_code_activated;
        private String is_smart_class_activated;

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setUserDetailsId(String userDetailsId) {
            this.userDetailsId = userDetailsId;
        }

        public void setSmartClassUserId(String smartClassUserId) {
            this.smartClassUserId = smartClassUserId;
        }

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public void setIs_sub_admin(String is_sub_admin) {
            this.is_sub_admin = is_sub_admin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setIs_qr_code_activated(String is_qr_code_activated) {
            this.is_qr_code_activated = is_qr_code_activated;
        }

        public void setIs_smart_class_activated(String is_smart_class_activated) {
            this.is_smart_class_activated = is_smart_class_activated;
        }
    }
}
