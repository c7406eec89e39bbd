/* Stand-in for barteksc's AndroidPdfViewer (not served by any registry): only the members this app calls. */
package com.github.barteksc.pdfviewer.listener;

/** Told the page now shown and the document's page count. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
