/*
 * Staff and management inbox: a tab pager with the received messages (StaffInboxFragment) and the
 * sent ones (StaffSentFragment). Each page reports how many messages it shows through
 * adapterSizes and keeps it in inboxcount / sentcount; the header shows the count of the page in
 * view. The new-message button opens the student picker, which leads on to StaffInboxNewMessage.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.adapter.CustomPagerAdapter;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentMessageListener;
import com.normenia.staff.staff_new.Fragment.StaffInboxFragment;
import com.normenia.staff.staff_new.Fragment.StaffSentFragment;
import com.davinder.bdpszirkapur.R;

public class StaffInboxActivity extends BaseActivity implements InboxSentMessageListener {

    /**
     * Number of messages each page shows, set by the pages themselves.
     */
    public static int inboxcount, sentcount;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.fab_new_message)
    FloatingActionButton fabNewMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_inbox);
        ButterKnife.bind(this);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        inboxcount = 0;
        sentcount = 0;

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        CustomPagerAdapter adapter = new CustomPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new StaffInboxFragment(), "Inbox");
        adapter.addFrag(new StaffSentFragment(), "Sent");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        showCount();

        fabNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffInboxActivity.this, StaffInboxStudentListActivity.class));
            }
        });
    }

    private void showCount() {
        headInboxNoTV.setText("" + (viewPager.getCurrentItem() == 0 ? inboxcount : sentcount));
    }

    /**
     * A page passes its own count and an empty string for the other page.
     */
    @Override
    public void adapterSizes(String inboxSize, String sentSize) {
        showCount();
    }
}
