/* Stand-in for roughike's BottomBar (not served by any registry): only the members this app calls. */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A row of tabs. The tabs are the BottomBarTab children declared inside it in the layout, each
 * with its android:id; they share the width equally. The first tab starts selected. Tapping
 * another tab selects it and tells the listener its id; setting the listener tells it the current
 * tab at once, so the first screen is shown.
 */
public class BottomBar extends LinearLayout {

    private OnTabSelectListener onTabSelectListener;
    private BottomBarTab currentTab;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, new LinearLayout.LayoutParams(0, params.height, 1f));
        if (child instanceof BottomBarTab) {
            final BottomBarTab tab = (BottomBarTab) child;
            if (currentTab == null) {
                currentTab = tab;
            }
            tab.setSelected(tab == currentTab);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && currentTab != null) {
            listener.onTabSelected(currentTab.getId());
        }
    }

    public BottomBarTab getCurrentTab() {
        return currentTab;
    }

    /** Selecting the tab already selected changes nothing. */
    private void selectTab(BottomBarTab tab) {
        if (tab == currentTab) {
            return;
        }
        currentTab.setSelected(false);
        currentTab = tab;
        tab.setSelected(true);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }
}
