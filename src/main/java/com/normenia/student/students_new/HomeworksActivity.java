/*
 * Shows homework in two swipeable tabs, one listing it by date and one by subject, each held in a
 * fragment inside a ViewPager. onCreate inflates the layout, binds the views through ButterKnife,
 * styles the status bar and toolbar, wires the back arrow and then builds the pager. A homework
 * total arrives through the HwByDate.HomeWorkListener callback and fills the header count. Between
 * onStart and onStop the activity is registered on the default EventBus, so String events reach
 * onMessageEvent on the main thread.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.HwByDate;
import com.normenia.student.students_new.fragments.HwBySubject;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworksActivity extends BaseActivity implements HwByDate.HomeWorkListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_inboxNo_TV)
    TextView tvHeadInbox;
    HomeworksActivity activity;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up each annotated
        // view by id in the inflated layout and fails if one is absent.
        setContentView(R.layout.activity_new_homework);
        ButterKnife.bind(this);

        Window window = getWindow();
        // Receives the bound collapsing toolbar, toolbar and app bar, so it can only run after
        // binding has filled those fields.
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeworksActivity.this.onBackPressed();
            }
        });

        setUpViewPager();
    }

    private void setUpViewPager() {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        // Tabs follow the order in which fragments are added: index 0 is the date-wise list and
        // index 1 the subject-wise list.
        adapter.addFrag(new HwByDate(), "Date Wise");
        adapter.addFrag(new HwBySubject(), "Subject Wise");
        viewPager.setAdapter(adapter);
        // The tab bar is linked after the adapter is set, so it can build one tab per page and
        // keep tab taps and swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void getTotalHwCount(int count) {
        if (count == 0)
            tvHeadInbox.setText("No");
        else
            tvHeadInbox.setText(count + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equals("")) {

        } else if (event.equals("")) {

        } else if (!event.equals("")) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means String events are delivered only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
