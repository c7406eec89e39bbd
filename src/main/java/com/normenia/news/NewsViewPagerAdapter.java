/*
 * Supplies a ViewPager with one NewsDescFragment per news item, building a new fragment each time
 * the pager asks for a position. Each fragment gets its item as a serializable argument. The page
 * count follows the list's size, and the list is held by reference, so whatever the caller passed
 * in decides which pages exist.
 */
package com.normenia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.NewsResponse;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {

    List<NewsResponse.ParametersBean> listOfNewsParameters;
    Context mContext;

    public NewsViewPagerAdapter(Context context, FragmentManager childFragmentManager, List<NewsResponse.ParametersBean> listOfNewsParameters) {
        super(childFragmentManager);
        mContext = context;
        this.listOfNewsParameters = listOfNewsParameters;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(final int position) {

        NewsDescFragment newsDescFragment = new NewsDescFragment();
        Bundle bundle = new Bundle();
        // The bean is stored under the key "news_desc", so the fragment must read that same key
        // from its arguments to find its item.
        bundle.putSerializable("news_desc", listOfNewsParameters.get(position));
        newsDescFragment.setArguments(bundle);
        return newsDescFragment;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return listOfNewsParameters.size();
    }
}
