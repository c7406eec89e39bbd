/*
 * A holder for one inbox message: an int id plus message text, category, timestamp, category
 * image, attachment link and sender image, all kept as Strings. It also keeps an expanded flag.
 * Implementing Serializable lets an instance travel through Java serialization, for example as an
 * Android Intent or Bundle extra.
 */
package com.normenia.data;

import java.io.Serializable;

public class InboxData implements Serializable {



    int message_id;
    String message,category,datetime,category_image,attachment_url,image_path;
    /**
     * Starts false and changes only through setExpanded. Because it is not transient, it is
     * serialized with the rest of the object.
     */
    boolean expanded = false;

    public  boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded) { this.expanded = expanded; }

    public String getImage_path()
    {
        return image_path;
    }

    public void setImage_path(String image_path) { this.image_path = image_path; }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    /**
     * message_id is an int, so a message that was never given an id reports 0.
     */
    public int getMessage_id() {
        return message_id;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    /**
     * Stored as given. This class neither reads nor checks the link.
     */
    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

}
