/*
 * Shows a toolbar with a back image over a ViewPager that holds a single StudentProfileFragment
 * page. onCreate inflates the layout, binds the views with ButterKnife, wires the navigation image
 * to the back action, and then installs the pager adapter.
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
import com.normenia.student.students_new.fragments.StudentProfileFragment;
import com.davinder.bdpszirkapur.R;

public class ManagementStudentDetailsActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_details_activity);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setUpViewPager();
    }

    /**
     * Only one fragment is added, with an empty title, so the pager has a single page and nothing
     * to swipe to.
     */
    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        // adding the fragment
        adapter.addFrag(new StudentProfileFragment(), "");
        viewPager.setAdapter(adapter);
    }

}
