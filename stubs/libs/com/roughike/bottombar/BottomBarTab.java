/* Stand-in for roughike's BottomBar (not served by any registry): only the members this app calls. */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of a BottomBar: a centred label, declared as a child of the BottomBar in the layout with
 * its android:id and android:text. Its text takes the active colour while it is selected and the
 * inactive colour otherwise (white and faded white, for a bar on a dark background).
 */
public class BottomBarTab extends TextView {

    private int activeColor = 0xFFFFFFFF;
    private int inActiveColor = 0xB3FFFFFF;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(inActiveColor);
    }

    public void setActiveColor(int color) {
        activeColor = color;
        applyColor();
    }

    public void setInActiveColor(int color) {
        inActiveColor = color;
        applyColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyColor();
    }

    private void applyColor() {
        setTextColor(isSelected() ? activeColor : inActiveColor);
    }
}
