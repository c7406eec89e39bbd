/*
 * Presents a chapter test result as three ScoreFragment pages, titled CORRECT, INCORRECT and
 * UNANSWERED, each built from the same ChapterTestResultResponse.
 */
package com.normenia.student.students_new.students_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.fragments.ScoreFragment;

public class ScoreViewPagerAdapter
extends FragmentPagerAdapter
{


    ChapterTestResultResponse chapterTestResultResponse;



    public ScoreViewPagerAdapter(final FragmentManager fm, ChapterTestResultResponse chapterTestResultResponse)
    {
        super(fm);
        this.chapterTestResultResponse = chapterTestResultResponse;

    }

    @Override
    public Fragment getItem(final int position)
    {

        // Each page gets a one-based index, so position 0 becomes 1, 1 becomes 2 and 2 becomes 3.
        return ScoreFragment.newInstance(position + 1,chapterTestResultResponse);
    }

    @Override
    public int getCount()
    {
        // Fixed at three, matching the three titles in getPageTitle.
        return 3;
    }


    @Override
    public CharSequence getPageTitle(final int position)
    {
        // Stays null for any position other than 0, 1 or 2, so such a page would have no title.
        String       prefix = null;
        switch (position)
        {
            case 0:
                prefix = "CORRECT";
                break;
            case 1:
                prefix = "INCORRECT";

                break;
            case 2:
                prefix = "UNANSWERED";

                break;
        }
        return prefix;

    }
}
