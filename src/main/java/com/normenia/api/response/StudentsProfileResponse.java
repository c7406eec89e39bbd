/*
 * Holds a student profile lookup result: a success flag, a message, and a list of ParametersBean
 * records, each a flat set of personal, class and parent contact details. The class only stores
 * data, with one getter and one setter per field and no checks, so values come back exactly as
 * they were assigned. parameters is a List, so callers choose the record they need and must handle
 * both a null list and an empty one.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentsProfileResponse {

    private boolean success;
    private String message;
    /**
     * Null until setParameters is called. An empty list and a null list are different states for a
     * caller.
     */
    private List<ParametersBean> parameters;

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

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * One student's profile. Every text value, including dates and phone numbers, is kept as a raw
     * String with no parsing or format check.
     */
    public static class ParametersBean {

        /**
         * Kept as text, so whoever reads it must parse whatever date format it carries.
         */
        private String date_of_birth;
        private String aadhar_card_no;
        private String admission_number;
        /**
         * The only int field in the record, so an unset roll number reads as 0 rather than null.
         */
        private int roll_number;
        private String first_name;
        private String image_path;
        private String standard_description;
        private String section_description;
        private String gender;
        /**
         * Typed Object, so it holds a value of any type, and callers must check the runtime type
         * before casting. The field name starts with a capital letter while its accessors are
         * getNationality and setNationality, so matching by field name sees Nationality and
         * matching by JavaBeans property name sees nationality.
         */
        private Object Nationality;
        /**
         * The father and mother contact fields are independent strings, and each one is null until
         * it is set.
         */
        private String father_name;
        private String father_mobile_phone;
        private String father_mail_id;
        private String mother_name;
        private String mother_mobile_number;
        private String mother_mail_id;
        /**
         * Two separate address fields are held, and nothing here copies one into the other when
         * one is missing.
         */
        private String permanent_address;
        private String communication_address;
        private String native_place;
        /**
         * Typed Object like Nationality, so its getter returns an untyped value that needs a type
         * check before use.
         */
        private Object mother_tongue;

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public void setDate_of_birth(String date_of_birth) {
            this.date_of_birth = date_of_birth;
        }

        public String getAadhar_card_no() {
            return aadhar_card_no;
        }

        public void setAadhar_card_no(String aadhar_card_no) {
            this.aadhar_card_no = aadhar_card_no;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public int getRoll_number() {
            return roll_number;
        }

        public void setRoll_number(int roll_number) {
            this.roll_number = roll_number;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public void setStandard_description(String standard_description) {
            this.standard_description = standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public void setSection_description(String section_description) {
            this.section_description = section_description;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public Object getNationality() {
            return Nationality;
        }

        public void setNationality(Object Nationality) {
            this.Nationality = Nationality;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public String getFather_mobile_phone() {
            return father_mobile_phone;
        }

        public void setFather_mobile_phone(String father_mobile_phone) {
            this.father_mobile_phone = father_mobile_phone;
        }

        public String getFather_mail_id() {
            return father_mail_id;
        }

        public void setFather_mail_id(String father_mail_id) {
            this.father_mail_id = father_mail_id;
        }

        public String getMother_name() {
            return mother_name;
        }

        public void setMother_name(String mother_name) {
            this.mother_name = mother_name;
        }

        public String getMother_mobile_number() {
            return mother_mobile_number;
        }

        public void setMother_mobile_number(String mother_mobile_number) {
            this.mother_mobile_number = mother_mobile_number;
        }

        public String getMother_mail_id() {
            return mother_mail_id;
        }

        public void setMother_mail_id(String mother_mail_id) {
            this.mother_mail_id = mother_mail_id;
        }

        public String getPermanent_address() {
            return permanent_address;
        }

        public void setPermanent_address(String permanent_address) {
            this.permanent_address = permanent_address;
        }

        public String getCommunication_address() {
            return communication_address;
        }

        public void setCommunication_address(String communication_address) {
            this.communication_address = communication_address;
        }

        public String getNative_place() {
            return native_place;
        }

        public void setNative_place(String native_place) {
            this.native_place = native_place;
        }

        public Object getMother_tongue() {
            return mother_tongue;
        }

        public void setMother_tongue(Object mother_tongue) {
            this.mother_tongue = mother_tongue;
        }
    }
}
