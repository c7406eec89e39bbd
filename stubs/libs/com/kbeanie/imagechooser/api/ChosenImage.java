/* Stand-in for kbeanie's image chooser (not served by any registry): only the members this app calls. */
package com.kbeanie.imagechooser.api;

import java.io.File;

/** The paths of a chosen picture and of its large and small thumbnails, and its extension. */
public class ChosenImage {

    private final String filePathOriginal;
    private final String fileThumbnail;
    private final String fileThumbnailSmall;

    public ChosenImage(String filePathOriginal, String fileThumbnail, String fileThumbnailSmall) {
        this.filePathOriginal = filePathOriginal;
        this.fileThumbnail = fileThumbnail;
        this.fileThumbnailSmall = fileThumbnailSmall;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }

    public String getFileThumbnail() {
        return fileThumbnail;
    }

    public String getFileThumbnailSmall() {
        return fileThumbnailSmall;
    }

    /** The picture's file extension without the dot, e.g. "jpg"; empty when its name has none. */
    public String getExtension() {
        String name = new File(filePathOriginal).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
