/*
 * Feeds a ViewPager one description page per competition in the given list. getItem builds a new
 * CompetitionsDescFragment and hands it the CompetitionData at that index as a Serializable
 * argument under "news_desc". getCount is simply the list size.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.competitions.CompetitionData;
import com.normenia.student.students_new.CompetitionsDescFragment;

import java.util.List;

public class CompetitionsPagerAdapter extends FragmentStatePagerAdapter {
    List<CompetitionData> competitionDatas;
    Context mContext;

    public CompetitionsPagerAdapter(Context c, FragmentManager fm, List<CompetitionData> competitionData) {
        super(fm);
        this.mContext = c;
        this.competitionDatas = competitionData;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new CompetitionsDescFragment();
        Bundle args = new Bundle();
        // The data travels in the arguments Bundle rather than a constructor, so it is restored
        // with the fragment when the pager recreates it from saved state.
        args.putSerializable("news_desc", competitionDatas.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return competitionDatas.size();
    }

}
