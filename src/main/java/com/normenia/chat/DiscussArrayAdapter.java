/*
 * Inflates the given row layout only when no recycled view is passed in. For each OneComment it
 * sets the text, the bubble colour and the side the wrapper leans to. Items live in the
 * ArrayAdapter base class's own list.
 */
package com.normenia.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

/**
 * The messages of one conversation as chat bubbles: a left comment sits on the left in grey, the
 * others on the right in green.
 */
public class DiscussArrayAdapter extends ArrayAdapter<OneComment> {
    /**
     * This is the row layout id; it must contain views with the ids wrapper and comment, because
     * getView looks them up by those ids.
     */
    private final int layout;

    public DiscussArrayAdapter(Context context, int layout) {
        // The base class also receives the layout, but getView replaces its default binding, so
        // inflation uses this class's own copy.
        super(context, layout);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // attachToRoot is false, so the ListView itself adds the row to the parent.
            row = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        LinearLayout wrapper = row.findViewById(R.id.wrapper);
        TextView comment = row.findViewById(R.id.comment);
        OneComment item = getItem(position);
        // Colour and gravity are set on every call, not only on inflation, because a recycled row
        // may still carry the other side's styling.
        comment.setText(item.text);
        comment.setBackgroundResource(item.left ? R.color.discuss_left : R.color.discuss_right);
        wrapper.setGravity(item.left ? Gravity.LEFT : Gravity.RIGHT);
        return row;
    }
}
