/* Stand-in for roughike's BottomBar (not served by any registry): only the members this app calls. */
package com.roughike.bottombar;

/**
 * Told the id of the tab that became selected; BottomBar also tells it the current tab when it is set.
 */
public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
