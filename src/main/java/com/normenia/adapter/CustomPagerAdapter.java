/*
 * Holds fragments and their tab titles in two parallel lists, kept aligned because addFrag appends
 * to both; position n gives the nth fragment added and its title.
 */
package com.normenia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager: the fragments in the order they are added, each with its tab title.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public CustomPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    /**
     * Adding a page after a ViewPager uses this adapter needs notifyDataSetChanged, since getCount
     * just reads the list size.
     */
    public void addFrag(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
