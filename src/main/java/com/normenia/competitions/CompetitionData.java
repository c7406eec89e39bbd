/*
 * Holds one competition's fields as plain Strings, read and written through getters and setters.
 * CompetitionAdapter reads the title, description, image URL and date_of_competition to draw a
 * list row. Implementing Serializable lets an instance be written whole with Java serialization,
 * for example into an Intent extra.
 */
package com.normenia.competitions;

import java.io.Serializable;

public class CompetitionData implements Serializable {

    /**
     * Flags such as this one and isStudentRegistered are stored as text rather than booleans, so
     * callers compare them against string values.
     */
    String IsRegistrationBtnShow;
    String title, description;
    String image_url, attachment_url;
    String competition_id;
    String isStudentRegistered;
    /**
     * CompetitionAdapter slices this text by position. It uses the first ten characters as the
     * date and, when the text is longer, characters 11-12 and 14-15 as hour and minutes.
     */
    String date_of_competition;

    public String getIsRegistrationBtnShow() {
        return IsRegistrationBtnShow;
    }

    public void setIsRegistrationBtnShow(String isRegistrationBtnShow) {
        IsRegistrationBtnShow = isRegistrationBtnShow;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getIsStudentRegistered() {
        return isStudentRegistered;
    }

    public void setIsStudentRegistered(String isStudentRegistered) {
        this.isStudentRegistered = isStudentRegistered;
    }

    public String getDate_of_competition() {
        return date_of_competition;
    }

    public void setDate_of_competition(String date_of_competition) {
        this.date_of_competition = date_of_competition;
    }
}
