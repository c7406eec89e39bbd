/* Stand-in for barteksc's AndroidPdfViewer (not served by any registry): only the members this app calls. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The PDF view as this app uses it: it is looked up but never given a document (the app shows PDFs
 * in a WebView), so it holds only its constructors and stays blank.
 */
public class PDFView extends View {

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
