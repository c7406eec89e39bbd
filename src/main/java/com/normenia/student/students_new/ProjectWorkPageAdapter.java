/*
 * Supplies one ProjectWorkFragments page per project entry to a ViewPager. It reads the same list
 * that the activity holds.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.data.ProjectWorkData;
import com.normenia.student.students_new.fragments.ProjectWorkFragments;

import java.util.List;

public class ProjectWorkPageAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<ProjectWorkData.ParametersBean> projects;

    public ProjectWorkPageAdapter(Context context, FragmentManager fm, List<ProjectWorkData.ParametersBean> projects) {
        super(fm);
        this.mContext = context;
        this.projects = projects;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each requested position, and its entry is passed as a
        // Serializable argument under the "news_desc" key. A position outside the list makes
        // projects.get throw.
        Fragment fragment = new ProjectWorkFragments();
        Bundle args = new Bundle();
        args.putSerializable("news_desc", projects.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at the time of the call, so an empty list gives no
        // pages.
        return projects.size();
    }
}
