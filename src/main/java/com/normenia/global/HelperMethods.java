package com.normenia.global;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * The second home of a few MyFunctions helpers (hashing, preferences, date display), plus the
 * collapsing-header title toggle.
 */
public class HelperMethods {

    public static String md5(String s) {
        return MyFunctions.md5(s);
    }

    public static void setSharedPrefs(Context c, String key, int value) {
        MyFunctions.setSharedPrefs(c, key, value);
    }

    public static String myDateFormatter(String date) {
        return MyFunctions.myDateFormatter(date);
    }

    public static String newsDateFormatter(String date) {
        return MyFunctions.dateFormatConverter(date);
    }

    public static String myDateTimeFormatter(String date) {
        return MyFunctions.dateFormatterConvertInbox(date);
    }

    /** Shows the title in the tool bar only once the collapsing header has scrolled away. */
    public static void setAppBar_AddOnOffsetChangedListener(Activity activity, AppBarLayout appbar, final TextView title, Toolbar toolbar, final String text) {
        title.setText(text);
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                boolean collapsed = appBarLayout.getTotalScrollRange() + offset == 0;
                title.setVisibility(collapsed ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
