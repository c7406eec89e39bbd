/*
 * Shows a swipeable, page-by-page view of project work entries, starting at the entry chosen on
 * the previous screen. The list and start index come from a sticky EventBus event of type
 * ProjectWorkListModel. The list feeds a ProjectWorkPageAdapter set on the ViewPager. Previous and
 * next buttons move one page at a time. hideButtons keeps their visibility in step with the
 * current page; it runs after setup, after each click and during every swipe.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.ProjectWorkData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkDetails extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(com.davinder.bdpszirkapur.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.davinder.bdpszirkapur.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.davinder.bdpszirkapur.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(com.davinder.bdpszirkapur.R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    String TitlebarName = "";
    /**
     * Starts as an empty list so hideButtons has a list even before onCreate replaces it with the
     * event's list; the adapter is given this same reference.
     */
    List<ProjectWorkData.ParametersBean> listofprojects = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.davinder.bdpszirkapur.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        initToolbar(toolbar);
        /*getting messege from EventBus*/
        ProjectWorkListModel projectEvent = EventBus.getDefault().getStickyEvent(ProjectWorkListModel.class);
        // With no event there is no list or start position, so the screen closes at once and the
        // return stops the rest of setup from running.
        if (projectEvent == null) {
            finish();
            return;
        }
        listofprojects = projectEvent.getParameters();
        // On a fresh launch the value comes from the launching intent's extras. After recreation
        // it is read back from the saved state under the same "isFrom" key.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                TitlebarName = null;
            } else {
                TitlebarName = extras.getString("isFrom");
            }
        } else {
            TitlebarName = (String) savedInstanceState.getSerializable("isFrom");
        }

        /*setting custom toolbar*/
        mTvTitle.setText("Project Work");
        prevNextRL.setVisibility(View.VISIBLE);

        /*setting details in viewpager*/
        ProjectWorkPageAdapter projectPagerAdapter = new ProjectWorkPageAdapter(ProjectWorkDetails.this,
                getSupportFragmentManager(), listofprojects);
        mViewPager.setAdapter(projectPagerAdapter);
        // Must follow setAdapter, because the start index from the event can only be selected once
        // the pager knows how many pages there are.
        mViewPager.setCurrentItem(projectEvent.getPosition());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Button visibility is refreshed from the scroll callback, not from
                // onPageSelected, so it updates while a swipe is in progress.
                hideButtons();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBtnPrevious.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mIvNav.setOnClickListener(this);
        // Sets the first button state for the start position before any scroll or click happens.
        hideButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.davinder.bdpszirkapur.R.id.bt_previous:
                // Each click moves by exactly one page and then refreshes the buttons. A button
                // hidden at either end is not shown, so it cannot be used to step past the first
                // or last page.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.iv_nav:
                // Calls the superclass back handling directly, as a toolbar back arrow.
                super.onBackPressed();
                break;
            default:
                break;
        }
    }

    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Next is hidden when there is a single entry or the current page is the last one. For
        // example, with 3 entries at position 2, 3 - 1 == 2 hides next, while previous stays
        // visible because position is not 0.
        mBtnNext.setVisibility(listofprojects.size() - 1 == 0 || listofprojects.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }
}
