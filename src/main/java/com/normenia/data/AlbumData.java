package com.normenia.data;

/**
 * One photo album of the gallery list: its id, title, description, picture count and cover image URL.
 */
public class AlbumData {

    String advertisement_id, title, description, img_cnt, img_url;

    public AlbumData(String advertisement_id, String title, String description, String img_cnt, String img_url) {
        this.advertisement_id = advertisement_id;
        this.title = title;
        this.description = description;
        this.img_cnt = img_cnt;
        this.img_url = img_url;
    }

    public String getAdvertisement_id() {
        return advertisement_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_cnt() {
        return img_cnt;
    }

    public String getImg_url() {
        return img_url;
    }
}
