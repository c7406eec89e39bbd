/*
 * Shows the management profile as a ViewPager holding a single ManagementProfileFragment under an
 * empty page title. The top bar is made visible and its navigation image acts as a back button.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

public class ManagementProfileActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_profile_activity);
        ButterKnife.bind(this);
        // The visibility is set explicitly, so the top bar is shown whatever its layout default
        // is.
        rlTopBar.setVisibility(View.VISIBLE);
        setUpViewPager();

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation image behaves like the system back key.
                onBackPressed();
            }
        });
    }

    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        // Only one page is ever added, so the pager does not swipe anywhere else, and the empty
        // string is that page's title.
        adapter.addFrag(new ManagementProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }
}
