/* Stand-in for borjabravo's ReadMoreTextView (not served by any registry): only the members this app calls. */
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that shows a long text cut short with a "Read more" mark; a tap shows the whole text,
 * and another tap cuts it short again. Texts up to TRIM_LENGTH characters are shown whole.
 */
public class ReadMoreTextView extends TextView {

    private static final int TRIM_LENGTH = 240;
    private static final String READ_MORE = "... Read more";

    // Set from within TextView's constructor, so these carry no initialisers.
    private CharSequence fullText;
    private boolean expanded;
    private boolean toggles;

    public ReadMoreTextView(Context context) {
        super(context);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        expanded = false;
        super.setText(shownText(), type);
        if (isLong() && !toggles) {
            toggles = true;
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    expanded = !expanded;
                    ReadMoreTextView.super.setText(shownText(), BufferType.NORMAL);
                }
            });
        } else if (!isLong() && toggles) {
            toggles = false;
            setOnClickListener(null);
            setClickable(false);
        }
    }

    private boolean isLong() {
        return fullText != null && fullText.length() > TRIM_LENGTH;
    }

    private CharSequence shownText() {
        if (!isLong() || expanded) {
            return fullText;
        }
        return fullText.subSequence(0, TRIM_LENGTH) + READ_MORE;
    }
}
