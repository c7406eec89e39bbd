/*
 * Holds one project work entry as a mutable bean. Callers build a ParametersBean field by field
 * through its setters, and readers get the texts back through the getters. Because the bean is
 * Serializable, every field must stay a serializable type so the entry can be put into a Bundle.
 */
package com.normenia.data;

import java.io.Serializable;

/**
 * Holder of the project work entry type, filled by hand from the project list reply.
 */
public class ProjectWorkData {

    /**
     * One project: subject, description, dates, team, reference link, image and attachment.
     * Serializable so an entry can go into a fragment's arguments.
     */
    public static class ParametersBean implements Serializable {

        /**
         * No constructor fills these fields, so each string getter returns null and subject_id
         * reads 0 until the matching setter has run.
         */
        private int subject_id;
        private String subject_name;
        /**
         * project_id is kept as text while subject_id is an int, so callers pass this id as a
         * string.
         */
        private String project_id;
        private String image_url;
        private String attachment_url;
        private String project_description;
        /**
         * Both dates are stored exactly as given. Nothing here parses them or checks their format,
         * so the getters return the same text the caller set.
         */
        private String submission_date;
        private String start_date;
        /**
         * The team is one string, not a list, so any split into separate names depends on the
         * stored text.
         */
        private String team_members;
        private String reference_link;

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public void setAttachment_url(String attachment_url) {
            this.attachment_url = attachment_url;
        }

        public String getProject_description() {
            return project_description;
        }

        public void setProject_description(String project_description) {
            this.project_description = project_description;
        }

        public String getSubmission_date() {
            return submission_date;
        }

        public void setSubmission_date(String submission_date) {
            this.submission_date = submission_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getTeam_members() {
            return team_members;
        }

        public void setTeam_members(String team_members) {
            this.team_members = team_members;
        }

        public String getReference_link() {
            return reference_link;
        }

        public void setReference_link(String reference_link) {
            this.reference_link = reference_link;
        }
    }
}
