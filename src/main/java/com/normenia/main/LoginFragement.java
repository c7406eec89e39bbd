/*
 * Hosts the sign-in and password-reset screens as tabs. It inflates the login layout, binds its
 * tab strip, pager and icon, and after the activity is created fills the pager with a Login page
 * and a Password page and links the tabs to the pager. The icon is replaced with another drawable
 * when the configured base URL contains .teqidea.
 */
package com.normenia.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.davinder.bdpszirkapur.R;

public class LoginFragement extends Fragment {

    TextView error;
    String loginType, name, apiKey;
    EditText username, pass;
    Button submit, btReset;
    String loginId, userDetailsId, userTypeId;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.IconIv)
    ImageView IconIv;
    String user;


    public LoginFragement() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login, container, false);
        ButterKnife.bind(this, view);

        // The check runs on every view creation against the base_url string resource, so changing
        // that resource alone changes the icon.
        if (getResources().getString(R.string.base_url).contains(".teqidea")) {
           IconIv.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wheaton_icon));
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpViewPager();
    }

    private void setUpViewPager() {
        // The child fragment manager is used because these pages are fragments nested inside this
        // fragment. Login is added before Password, and the adapter must be set before
        // setupWithViewPager links the tabs.
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager());
        customPagerAdapter.addFrag(new Login(), "LOGIN");
        customPagerAdapter.addFrag(new Password(), "PASSWORD?");
        viewPager.setAdapter(customPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

}
