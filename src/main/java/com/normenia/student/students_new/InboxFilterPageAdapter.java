/*
 * Feeds the achievements pager with one AchievementDescFragment per list entry, passing the entry
 * as a Serializable under "news_desc". FragmentStatePagerAdapter keeps only nearby pages alive and
 * saves the state of the rest. getItem can therefore be called again for the same position and
 * must build a fresh fragment each time.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.FilteredInboxMessageResponse;

import java.util.List;

public class InboxFilterPageAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<FilteredInboxMessageResponse.ParametersBean> listOfInboxParameters;


    public InboxFilterPageAdapter(Context context, FragmentManager fm, List<FilteredInboxMessageResponse.ParametersBean> listOfInboxParameters) {
        super(fm);
        mContext = context;
        // The list is stored by reference, so the page count follows the list the activity passed
        // in.
        this.listOfInboxParameters = listOfInboxParameters;
    }

    @Override
    public Fragment getItem(int position) {
        AchievementDescFragment achievementDescFragment = new AchievementDescFragment();
        Bundle bundle = new Bundle();
        // The entry must be Serializable to go into the Bundle, and the fragment reads it back
        // under the same key.
        bundle.putSerializable("news_desc", listOfInboxParameters.get(position));
        achievementDescFragment.setArguments(bundle);
        return achievementDescFragment;


    }
    @Override
    public int getCount() {
        return listOfInboxParameters.size();
    }


}
