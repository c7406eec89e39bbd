/*
 * Feeds a pager one InfotainmentDescFragment for each article in the list it is given. Each page
 * receives its bean in the arguments, under the key the fragment reads.
 */
package com.normenia.management.managment_new;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.normenia.api.response.InfotainmentResponse;

import java.util.List;

public class InfotainmentPageAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<InfotainmentResponse.ParametersBean> listOfInfotainment;

    public InfotainmentPageAdapter(Context c, FragmentManager fm, List<InfotainmentResponse.ParametersBean> listOfInfotainment) {
        super(fm);
        mContext = c;
        this.listOfInfotainment = listOfInfotainment;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new InfotainmentDescFragment();
        Bundle args = new Bundle();
        // A new fragment is built on every call. The state pager may destroy off-screen pages and
        // call this again for the same position.
        args.putSerializable("news_desc", listOfInfotainment.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so its size is read live. Changing the list needs
        // notifyDataSetChanged on this adapter.
        return listOfInfotainment.size();
    }

}
