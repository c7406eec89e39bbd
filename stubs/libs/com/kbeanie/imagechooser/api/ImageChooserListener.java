/* Stand-in for kbeanie's image chooser (not served by any registry): only the members this app calls. */
package com.kbeanie.imagechooser.api;

/** Hears the picture a chooser result gave, or why it gave none. */
public interface ImageChooserListener {
    void onImageChosen(ChosenImage image);

    void onError(String reason);
}
