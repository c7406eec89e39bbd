/*
 * Shows a swipeable pager of notice board items, opened at a chosen item, with previous/next
 * buttons and a title bar. onCreate binds the views, takes the item list and start position from a
 * sticky EventBus NoticeBoardListModel, and reads the title from the "isFrom" extra. It then
 * builds a NoticeBoardPagerAdapter over that list and wires the page listener and click handlers.
 * hideButtons keeps the two buttons in step with the current page after every scroll, click and
 * the first layout.
 */
package com.normenia.news;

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

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.payu.payuui.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardDetailsActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Starts empty and is replaced in onCreate by the event's list; the adapter and hideButtons
     * read this same list, so its size decides both the page count and the last-page check.
     */
    List<NoticeBoardData> listofnews = new ArrayList<>();
    String TitlebarName = "";

    NoticeBoardDetailsActivity activity;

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

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.davinder.bdpszirkapur.R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);
        initToolbar(toolbar);
        NoticeBoardListModel newsEvent;
        // The event stays on the bus, so a second onCreate (rotation) finds it again; if none is
        // posted (a process restart) getParameters throws and the screen closes.
        try {
            newsEvent = EventBus.getDefault().
                    getStickyEvent(NoticeBoardListModel.class);
            listofnews = newsEvent.getParameters();
        }catch (Exception e){
            e.printStackTrace();
            finish();
            return;
        }
        // A fresh launch takes the title from the "isFrom" intent extra, or null when there are no
        // extras; a recreated activity reads it back from saved state under the same key.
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

        mTvTitle.setText(TitlebarName);

        prevNextRL.setVisibility(View.VISIBLE);
        // Tints the button bar with the colour stored under "actionbar_color", the same preference
        // used for the bars.
        String colorCode = MyFunctions.getSharedPrefs(NoticeBoardDetailsActivity.this,
                "actionbar_color","");
        prevNextRL.setBackgroundColor(Color.parseColor(colorCode));


        NoticeBoardPagerAdapter newsViewPagerAdapter = new NoticeBoardPagerAdapter(this,
                getSupportFragmentManager(),listofnews);
        mViewPager.setAdapter(newsViewPagerAdapter);
        // The start page comes from the same event as the list, so the pager opens on the item
        // picked before this screen.
        mViewPager.setCurrentItem(newsEvent.getPosition());
        // onPageScrolled fires during swipes as well, so the buttons update when the user swipes,
        // not only when a button is clicked.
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

        // Sets the buttons for the start page chosen above, before any scroll has happened.
        hideButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.davinder.bdpszirkapur.R.id.bt_previous:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case com.davinder.bdpszirkapur.R.id.iv_nav:
                super.onBackPressed();
        }
    }

    // Hides "previous" on the first page and "next" on the last one
    private void hideButtons() {
        // Example with three items: position 0 hides previous, position 2 hides next, and position
        // 1 shows both. With one item, size-1 is 0, so next is hidden. With an empty list, size-1
        // is -1, which matches neither check, so next stays visible.
        final int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0?View.INVISIBLE:View.VISIBLE);
        mBtnNext.setVisibility(((this.listofnews.size()-1 == 0) || (this.listofnews.size()-1 == position)?
                View.INVISIBLE:View.VISIBLE));
    }
}
