package com.normenia.student.students_new;

import android.app.Activity;

import com.normenia.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * Pages through the slide images of a chapter presentation, one image URL per page.
 */
public class PresentationNewPagerAdapter extends ViewPagerAdapter {

    public PresentationNewPagerAdapter(Activity context, List<String> imageUrls) {
        super(context, imageUrls);
    }
}
