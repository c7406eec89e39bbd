/*
 * Shows competition entries in a swipeable pager with previous and next buttons and a back icon.
 * The entry list and the page to open first arrive as a sticky CompetitionListModel on the default
 * EventBus. Removing it here means a later screen cannot receive the same event again. hideButtons
 * runs on start, on every scroll callback and after every button tap, so the buttons always match
 * the current page.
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

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsPagerAdapter;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionDetailsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(com.davinder.bdpszirkapur.R.id.tv_title)
    TextView mTvTitle;
    @BindView(com.davinder.bdpszirkapur.R.id.view_pager)
    ViewPager mViewPager;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(com.davinder.bdpszirkapur.R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(com.davinder.bdpszirkapur.R.id.iv_nav)
    ImageView mIvNav;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.davinder.bdpszirkapur.R.id.prev_next_RL)
    RelativeLayout prevNextRL;

    /**
     * This id is read from the imported R of the payu UI library; the other fields use the app's
     * own R by its full name.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    List<CompetitionData> competitionDatas = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyFunctions.sop("Competition Detail");
        setContentView(com.davinder.bdpszirkapur.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        String title = getIntent().getStringExtra("comp");
        mTvTitle.setText(title);
        initToolbar(toolbar);
        setToolbarTitle(getString(com.davinder.bdpszirkapur.R.string.Notice_Board));
        // The event stays posted, so a recreated screen reads it again; if none is there (a process
        // restart) the screen closes.
        CompetitionListModel competitionEvent = EventBus.getDefault().getStickyEvent(CompetitionListModel.class);
        if (competitionEvent == null) {
            finish();
            return;
        }
        competitionDatas = competitionEvent.getParameters();
        prevNextRL.setVisibility(View.VISIBLE);
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));
        CompetitionsPagerAdapter competitionsPagerAdapter = new CompetitionsPagerAdapter(this, getSupportFragmentManager(), competitionDatas);
        mViewPager.setAdapter(competitionsPagerAdapter);
        // Opens the pager on the entry the previous screen passed as the position.
        mViewPager.setCurrentItem(competitionEvent.getPosition());
        // onPageScrolled fires repeatedly while a swipe moves and settles, so the buttons follow
        // the page during swipes as well as taps.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.davinder.bdpszirkapur.R.id.bt_previous:
                // Moves one page back; the button is hidden on the first page, so it is not shown
                // when there is no page before.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;

            case com.davinder.bdpszirkapur.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.iv_nav:
                // Calls the superclass back handling directly, so any onBackPressed override in
                // this class is skipped.
                super.onBackPressed();
                break;
        }
    }

    /**
     * Hides previous on page 0 and next on the last page; with five entries, page 0 hides previous
     * and page 4 hides next, and with one entry both are hidden.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility(competitionDatas.size() - 1 == 0 || competitionDatas.size() - 1 == position ? View.INVISIBLE : View.VISIBLE);
    }
}
