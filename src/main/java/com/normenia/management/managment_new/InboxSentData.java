/*
 * Data holders for a sent-messages reply. The outer class carries the success flag, the message
 * and the list of entries. Each entry holds its text, category name and image, date, image and
 * attachment links, and its recipients. Each recipient holds a name, image path, standard and
 * section. All classes expose getters only, with no setters or constructors.
 */
package com.normenia.management.managment_new;

import java.io.Serializable;
import java.util.List;

/**
 * Messages a user has sent, from v4/getSentMessagesByUser.php; entries are Serializable as the
 * message pager hands them on in Bundles.
 */
public class InboxSentData {

    private boolean success;
    private String message;
    /**
     * Has no initializer, so it stays null until filled; check it before iterating.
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

    /**
     * date is yyyy-MM-dd; user_details lists the recipients, of which the first is shown.
     */
    public static class ParametersBean implements Serializable {

        private String message;
        private String message_category_name;
        private String date;
        private String image_path;
        private String category_image;
        private String attachment_url;
        private List<UserDetailsBean> user_details;

        public String getMessage() {
            return message;
        }

        public String getMessage_category_name() {
            return message_category_name;
        }

        public String getDate() {
            return date;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public List<UserDetailsBean> getUser_details() {
            return user_details;
        }

        /**
         * Must stay Serializable as well: writing a ParametersBean also writes the elements of
         * user_details, and a non-Serializable element would make that fail with
         * NotSerializableException.
         */
        public static class UserDetailsBean implements Serializable {

            private String name;
            private String imagePath;
            private String standard;
            private String section;

            public String getName() {
                return name;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getStandard() {
                return standard;
            }

            public String getSection() {
                return section;
            }
        }
    }
}
