/* Stand-in for kbeanie's image chooser (not served by any registry): only the members this app calls. */
package com.kbeanie.imagechooser.api;

/** The chooser kinds, also used as the request codes of their results. */
public final class ChooserType {

    public static final int REQUEST_PICK_PICTURE = 291;
    public static final int REQUEST_CAPTURE_PICTURE = 294;

    private ChooserType() {
    }
}
