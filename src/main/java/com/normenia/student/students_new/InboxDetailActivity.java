/*
 * A pager screen for stepping through one of three message lists: achievements, staff sent
 * messages, or the inbox. onCreate picks the mode from intent extras, checking "achievementsAdap"
 * first, then "staffSentMessages", and otherwise using the inbox. It then removes the matching
 * sticky EventBus event to get the list and the start position, and installs the matching page
 * adapter. The previous and next buttons move the pager one page at a time, and the hide*Buttons
 * methods show or hide them from the current index and the list size. The sticky event must be
 * posted before this activity starts, because it is consumed here.
 */
package com.normenia.student.students_new;

import android.graphics.Color;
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

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.data.InboxData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.SentInboxPageAdapter;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InboxDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "isFrom" extra on first creation, or from saved state when the activity is
     * recreated.
     */
    String TitlebarName = "";
    @BindView(com.davinder.bdpszirkapur.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.davinder.bdpszirkapur.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.davinder.bdpszirkapur.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(com.davinder.bdpszirkapur.R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    /**
     * The plain R in this file is com.payu.payuui.R, so this id comes from that class, while the
     * other ids are qualified with com.davinder.bdpszirkapur.R.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Only one of these three lists is filled, depending on the mode; the other two stay empty.
     */
    List<InboxData> listOfInbox = new ArrayList<>();

    List<FilteredInboxMessageResponse.ParametersBean> filterInbox = new ArrayList<>();
    List<InboxSentData.ParametersBean> sentInbox = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.davinder.bdpszirkapur.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        // The status bar and toolbar are coloured before initToolbar installs the toolbar.
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        initToolbar(toolbar);

        String achevements = getIntent().getStringExtra("achievementsAdap");
        String staffSentInbox = getIntent().getStringExtra("staffSentMessages");

        // Achievements mode wins whenever its extra is present, even if the staff extra is also
        // set.
        if (achevements != null) {
            // The sticky event stays posted, so a recreated screen reads it again; without one (a
            // process restart) the screen closes.
            AchievementsListModel achievementEvent = EventBus.getDefault().getStickyEvent(AchievementsListModel.class);
            if (achievementEvent == null) {
                finish();
                return;
            }
            filterInbox = achievementEvent.getParameters();
            // Extras that are absent leave the title name null rather than empty.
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
            String inboxAdap = getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Achievement");

            prevNextRL.setVisibility(View.VISIBLE);
            // The bar background follows the stored actionbar_color preference, which must be a
            // colour string that Color.parseColor accepts, such as "#3F51B5".
            prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));
            InboxFilterPageAdapter inboxFilterViewPagerAdapter = new InboxFilterPageAdapter(this, getSupportFragmentManager(), filterInbox);

            mViewPager.setAdapter(inboxFilterViewPagerAdapter);
            // Opens on the entry the event carries as its position, not on page 0.
            mViewPager.setCurrentItem(achievementEvent.getPosition());
            // onPageScrolled fires during drags and during animated page changes, so button
            // visibility is refreshed on every swipe.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    hideInboxFilterButtons();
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

            // Sets the buttons for the start page before any scroll event happens.
            hideInboxFilterButtons();
        } else if (staffSentInbox != null) {
            StaffInboxModel staffInbox = EventBus.getDefault().getStickyEvent(StaffInboxModel.class);
            // Read and checked as in the achievements branch.
            if (staffInbox == null) {
                finish();
                return;
            }
            sentInbox = staffInbox.getParameters();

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
            String inboxAdap = getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Sent Messages");

            prevNextRL.setVisibility(View.VISIBLE);
            // Unlike the achievements branch, no preference colour is applied to the bar here.
            SentInboxPageAdapter sentinboxFilterViewPagerAdapter = new SentInboxPageAdapter(this, getSupportFragmentManager(), sentInbox);

            mViewPager.setAdapter(sentinboxFilterViewPagerAdapter);
            mViewPager.setCurrentItem(staffInbox.getPosition());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    hideSentInboxFilterButtons();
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

            hideSentInboxFilterButtons();
        } else {
            mTvTitle.setText("Inbox");
            // The posted InboxListModel's parameters become the pages and its position becomes the
            // start page; it is read and checked as in the achievements branch.
            InboxListModel inboxEvent = EventBus.getDefault().getStickyEvent(InboxListModel.class);
            if (inboxEvent == null) {
                finish();
                return;
            }
            listOfInbox = inboxEvent.getParameters();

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
            String inboxAdap = getIntent().getStringExtra("inboxAdap");
            mTvTitle.setText("Inbox");

            prevNextRL.setVisibility(View.VISIBLE);
            InboxPageAdapter inboxPagerAdapter = new InboxPageAdapter(this, getSupportFragmentManager(), listOfInbox);

            mViewPager.setAdapter(inboxPagerAdapter);
            mViewPager.setCurrentItem(inboxEvent.getPosition());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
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

            hideButtons();
        }


    }

    /**
     * Previous is hidden on page 0, and next is hidden when the list has one entry or the current
     * page is the last one. E.g. size 5: position 4 gives 5 - 1 == 4, so next is INVISIBLE.
     * INVISIBLE keeps the button's space, so the layout does not shift.
     */
    private void hideInboxFilterButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(((filterInbox.size() - 1) == 0 || (filterInbox.size() - 1) == position) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Applies the same visibility rule as hideInboxFilterButtons, measured against sentInbox.
     */
    private void hideSentInboxFilterButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(((sentInbox.size() - 1) == 0 || (sentInbox.size() - 1) == position) ? View.INVISIBLE : View.VISIBLE);
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.davinder.bdpszirkapur.R.id.bt_previous:
                // ViewPager clamps the index to the valid range, so pressing at either end stays
                // on the first or last page.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                if (!filterInbox.isEmpty()) hideInboxFilterButtons(); else if (!sentInbox.isEmpty()) hideSentInboxFilterButtons(); else hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                // The page change also triggers onPageScrolled, which recomputes the buttons using
                // the mode's own method.
                if (!filterInbox.isEmpty()) hideInboxFilterButtons(); else if (!sentInbox.isEmpty()) hideSentInboxFilterButtons(); else hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.iv_nav:
                // Calls BaseActivity's onBackPressed directly, which closes the screen like the
                // system back key.
                super.onBackPressed();
                break;
            default:
                break;

        }
    }

    /**
     * Applies the same visibility rule as hideInboxFilterButtons, measured against listOfInbox.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(((listOfInbox.size() - 1) == 0 || (listOfInbox.size() - 1) == position) ? View.INVISIBLE : View.VISIBLE);
    }


}
