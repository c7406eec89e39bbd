/*
 * A mutable holder whose fields are all text, including id and isImportant. It does no parsing or
 * checks, so any field never set reads null.
 */
package com.normenia.data;

import java.io.Serializable;

/**
 * One notice of the notice board, filled field by field from the reply; Serializable so a notice
 * can go into a fragment's arguments.
 */
public class NoticeBoardData implements Serializable {

    /**
     * Every field is a String, and String is Serializable, so the object serializes as it stands;
     * a new field of a non-serializable type would make writing it into arguments fail.
     */
    String vboardTitle, vboardDescription, updatedDate, id, noticeType, noticeTypeName,
            attachmentUrl, image, isImportant;

    public String getVboardTitle() {
        return vboardTitle;
    }

    public void setVboardTitle(String vboardTitle) {
        this.vboardTitle = vboardTitle;
    }

    public String getVboardDescription() {
        return vboardDescription;
    }

    public void setVboardDescription(String vboardDescription) {
        this.vboardDescription = vboardDescription;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }

    /**
     * This is set independently of image, and nothing ties the two together, so either may be null
     * on its own.
     */
    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * This is text, not a boolean, so a check on it must compare strings and handle null.
     */
    public String getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }
}
