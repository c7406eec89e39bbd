/*
 * Shows a staff profile inside a ViewPager that holds a single StaffProfileFragment. onCreate sets
 * the layout, binds the views, colours the status bar and makes the top bar visible. It then
 * builds the pager and wires the left image as the back button; ivFutIcon is bound but given no
 * behaviour here.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.davinder.bdpszirkapur.R;

public class ManagementStaffListDetailsActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.management_stafflist_details_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);
        // The top bar is made visible in code, whatever visibility the layout gives it.
        rlTopBar.setVisibility(View.VISIBLE);
        setUpViewPager();
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setUpViewPager() {

        // Uses the activity's support fragment manager, so the page's fragment is attached to this
        // activity.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());

        // One page with an empty title. No arguments are passed to the fragment here.
        adapter.addFrag(new StaffProfileFragment(), "");

        viewPager.setAdapter(adapter);
    }
}
