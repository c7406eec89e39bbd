/*
 * Supplies one NoticeDescFragment per notice, putting that notice in the fragment's arguments
 * under "news_desc", the key the fragment reads back. As a state pager adapter, it can destroy
 * pages that are off screen and later rebuild them through getItem with the same position.
 */
package com.normenia.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.NoticeBoardData;

import java.util.List;

public class NoticeBoardPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the list passed in by the caller, so getCount and getItem follow that list's current
     * contents.
     */
    List<NoticeBoardData> listOfNewsParameters;
    Context mContext;

    public NoticeBoardPagerAdapter(Context context,FragmentManager fm,List<NoticeBoardData>
            listOfNewsParams) {
        super(fm);
        mContext = context;
        listOfNewsParameters = listOfNewsParams;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NoticeDescFragment();
        Bundle args = new Bundle();
        args.putSerializable("news_desc",listOfNewsParameters.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfNewsParameters.size();
    }

}
