/* Stand-in for veinhorn's TagView (not served by any registry): only the members this app calls. */
package com.veinhorn.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A tag label; the app only looks it up, so it is a plain TextView showing its layout text. */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
