package com.normenia.api.request;

/**
 * One tile of a smart-class chapter: its image resource, title and the screen number it opens.
 */
public class IStudyTutorialsModel {
    int images;
    String title;
    int position;

    public IStudyTutorialsModel(int images, String title, int position) {
        this.images = images;
        this.title = title;
        this.position = position;
    }

    public int getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }
}
