/*
 * Feeds the inbox pager with one InboxDescFragment per InboxData entry, passing the entry under
 * "news_desc". The fragment reads it back from that key as an InboxData. Because
 * FragmentStatePagerAdapter may rebuild dropped pages, getItem always creates a new fragment.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.InboxData;

import java.util.List;

public class InboxPageAdapter extends FragmentStatePagerAdapter {

    Context mContext;
     List<InboxData> listOfInboxParameters;

    public InboxPageAdapter(Context context, FragmentManager fm,  List<InboxData> listOfInboxParameters) {
        super(fm);
        mContext = context;
        this.listOfInboxParameters = listOfInboxParameters;
    }

    @Override
    public Fragment getItem(int position) {

        InboxDescFragment inboxDescFragment;
        inboxDescFragment = new InboxDescFragment();

        Bundle bundle = new Bundle();
        // The pager calls this only for positions 0 to getCount() - 1, so get never goes out of
        // range.
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        inboxDescFragment.setArguments(bundle);
        return inboxDescFragment;
    }

    @Override
    public int getCount() {
        return listOfInboxParameters.size();
    }
}
