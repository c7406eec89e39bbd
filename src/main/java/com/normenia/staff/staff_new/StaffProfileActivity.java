/*
 * Shows a staff profile screen by setting the layout, binding its views and putting a single
 * StaffProfileFragment into the view pager, which carries the profile content. The toolbar is made
 * visible, and its navigation image acts as a back button.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

public class StaffProfileActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_stafflist_details_activity);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        setUpViewPager();
        rlTopBar.setVisibility(View.VISIBLE);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        // The empty string is the page title; with one page there is nothing to swipe between.
        adapter.addFrag(new StaffProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }
}
