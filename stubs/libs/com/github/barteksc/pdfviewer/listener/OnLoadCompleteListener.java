/* Stand-in for barteksc's AndroidPdfViewer (not served by any registry): only the members this app calls. */
package com.github.barteksc.pdfviewer.listener;

/** Told the page count once a document has loaded. */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
