/* Stand-in for kbeanie's image chooser (not served by any registry): only the members this app calls. */
package com.kbeanie.imagechooser.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Picks a picture from the camera or the gallery. The camera and the gallery are device apps this
 * stand-in does not reach: choose() opens no picker, so the choice ends as when the user cancels,
 * and no result reaches the activity. A result handed to submit() is read plainly: the file a
 * capture was to be written to, or a file Uri picked from the gallery, becomes the ChosenImage
 * (standing also for its thumbnails); anything else is reported to onError.
 */
public class ImageChooserManager {

    /** Where captured pictures are written, under the external storage root. */
    private static final String FOLDER_NAME = "bichooser";

    private final int type;
    private ImageChooserListener listener;
    private String filePath;

    /** No thumbnails are made: the ChosenImage names the picture itself for them. */
    public ImageChooserManager(Activity activity, int type, boolean shouldCreateThumbnails) {
        this.type = type;
    }

    public void setImageChooserListener(ImageChooserListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the chooser and returns the path a capture is to be written to (null for a gallery
     * pick). No picker is opened here, as told above.
     */
    public String choose() {
        if (type == ChooserType.REQUEST_CAPTURE_PICTURE) {
            filePath = new File(folder(), "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        } else {
            filePath = null;
        }
        return filePath;
    }

    /** Restores the capture path of a chooser started before the activity was recreated. */
    public void reinitialize(String filePath) {
        this.filePath = filePath;
    }

    /** Deletes the pictures earlier captures left in the chooser's folder. */
    public void clearOldFiles() {
        File[] files = folder().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public void submit(int requestCode, Intent data) {
        if (listener == null) {
            return;
        }
        String path = null;
        if (requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
            path = filePath;
        } else if (data != null && data.getData() != null && "file".equals(data.getData().getScheme())) {
            Uri uri = data.getData();
            path = uri.getPath();
        }
        if (path != null && new File(path).isFile()) {
            listener.onImageChosen(new ChosenImage(path, path, path));
        } else {
            listener.onError("No image was chosen");
        }
    }

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), FOLDER_NAME);
    }
}
