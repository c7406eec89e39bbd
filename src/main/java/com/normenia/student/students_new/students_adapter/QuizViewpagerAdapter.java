/*
 * Supplies one QuizPagerFragment per question to a ViewPager, in list order, telling each fragment
 * its index and whether it holds the final question.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.normenia.student.students_new.QuizPagerFragment;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;

import java.util.List;

public class QuizViewpagerAdapter extends FragmentPagerAdapter
{
    /*Questions List*/
    List<ChapterQuestionsResponse.ParametersBean> parameters;

    public QuizViewpagerAdapter(final FragmentManager fm, List<ChapterQuestionsResponse.ParametersBean> parameters)
    {
        super(fm);
        this.parameters=parameters;
    }


    @Override
    public int getCount()
    {
        // The page count tracks the list's current size, since the adapter keeps the list by
        // reference.
        return parameters.size();
    }

    @Override
    public Fragment getItem(final int position)
    {
        Log.d("pagerPosition",""+position);
        // The flag is true only at the last index; with five questions, only position 4 gets true.
        return QuizPagerFragment.newInstance(position,position==(getCount()-1),parameters.get(position));
    }

    @Override
    public CharSequence getPageTitle(final int position)
    {
        // Titles are zero-based, so the first page is titled "Page 0".
        return "Page " + position;
    }

}
