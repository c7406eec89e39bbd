/*
 * A plain holder with a getter and a setter for each of its fourteen String fields. Nothing is
 * computed, checked or defaulted, so an unset field reads null. Flags such as is_sub_admin,
 * is_qr_code_activated and is_smart_class_activated stay text, and callers compare their values
 * themselves.
 */
package com.normenia.common;

/**
 * One account of a phone number's v4/validOtp.php reply, as listed for the user to pick after OTP
 * sign-in (values kept as the server's text).
 */
public class AccountListModalClass {

    /**
     * Each entry carries its own key next to its ids, so the key belongs to this account entry
     * rather than to the list.
     */
    private String apiKey;
    private String imagePath;
    private String is_sub_admin;
    /**
     * loginId, smartClassUserId, userDetailsId and userTypeId are ids held as strings: compare
     * them with equals, not ==, and parse them before any numeric use.
     */
    private String loginId;
    private String name;
    private String smartClassUserId;
    private String userDetailsId;
    private String userTypeId;
    private String gender;
    /**
     * This flag is text like the other is_ flags; a null value and a "0" value are different
     * strings, so a check has to handle both.
     */
    private String is_qr_code_activated;
    private String section;
    private String standard;
    private String is_smart_class_activated;
    private String father_name;

    public String getApiKey() {
        return apiKey;
    }

    /**
     * The setters do no checks, so any value, including null or empty text, is stored exactly as
     * given.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIs_sub_admin() {
        return is_sub_admin;
    }

    public void setIs_sub_admin(String is_sub_admin) {
        this.is_sub_admin = is_sub_admin;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmartClassUserId() {
        return smartClassUserId;
    }

    public void setSmartClassUserId(String smartClassUserId) {
        this.smartClassUserId = smartClassUserId;
    }

    public String getUserDetailsId() {
        return userDetailsId;
    }

    public void setUserDetailsId(String userDetailsId) {
        this.userDetailsId = userDetailsId;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIs_qr_code_activated() {
        return is_qr_code_activated;
    }

    public void setIs_qr_code_activated(String is_qr_code_activated) {
        this.is_qr_code_activated = is_qr_code_activated;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getIs_smart_class_activated() {
        return is_smart_class_activated;
    }

    public void setIs_smart_class_activated(String is_smart_class_activated) {
        this.is_smart_class_activated = is_smart_class_activated;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }
}
