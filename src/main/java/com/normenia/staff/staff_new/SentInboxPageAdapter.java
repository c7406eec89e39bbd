/*
 * Feeds a ViewPager one SentInboxFragment per item in the given list. Each fragment gets its item
 * as a Serializable argument.
 */
package com.normenia.staff.staff_new;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.Fragment.SentInboxFragment;

import java.util.List;

public class SentInboxPageAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<InboxSentData.ParametersBean> listOfInboxParameters;

    public SentInboxPageAdapter(Context c, FragmentManager fm, List<InboxSentData.ParametersBean> listOfInboxParameters) {
        super(fm);
        mContext = c;
        this.listOfInboxParameters = listOfInboxParameters;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built on each call. The state-saving base class decides when pages
        // are created or destroyed.
        Fragment fragment = new SentInboxFragment();
        Bundle bundle = new Bundle();
        // The item goes in under the key news_desc, and the fragment can read it from its
        // arguments.
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count always equals the list size, so an empty list shows no pages.
        return listOfInboxParameters.size();
    }
}
