package com.normenia.main;

import java.util.List;

/**
 * The Login.php reply, kept as JSON with each saved account and read back by the accounts screen.
 */
public class LoginResponse {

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

    /**
     * userTypeId: 1/2 management, 3 staff, 4 student, 7 transport; is_sub_admin is "1" for a
     * sub-admin.
     */
    public static class ParametersBean {

        private int userDetailsId;
        private int userTypeId;
        private int loginId;
        private String name;
        private String imagePath;
        private String is_sub_admin;

        public int getUserDetailsId() {
            return userDetailsId;
        }

        public int getUserTypeId() {
            return userTypeId;
        }

        public int getLoginId() {
            return loginId;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getIs_sub_admin() {
            return is_sub_admin;
        }
    }
}
