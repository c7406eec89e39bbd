/*
 * Pages through infotainment items one at a time in a ViewPager, with previous and next buttons.
 * onCreate takes the item list and the starting position from a sticky EventBus event and builds
 * InfotainmentPageAdapter over that list. It then jumps to the chosen page and sets up the
 * listeners. After every scroll or button press, hideButtons keeps the buttons in step with the
 * current page. listOfInfotainments is shared by onCreate, the adapter and hideButtons, so it must
 * be set before the adapter is made and before hideButtons first runs.
 */
package com.normenia.management.managment_new;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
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

import com.normenia.api.response.InfotainmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementInfotainmentDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Starts empty and is replaced in onCreate by the event's list; hideButtons reads its size to
     * decide whether a next page exists.
     */
    List<InfotainmentResponse.ParametersBean> listOfInfotainments = new ArrayList<>();
    @BindView(R.id.view)
    View view;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    String TitlebarName="";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        // This listener is replaced later when the activity itself is set as the listener, so the
        // arrow's taps end up in onClick.
        mIvNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagementInfotainmentDetailsActivity.this.onBackPressed();
            }
        });
        initToolbar(toolbar);
        // The list and the selected position are handed over as a sticky event. It stays posted,
        // so a recreated screen finds it again; after a process restart it is gone and the screen
        // closes.
        InfotainmentListModel infotainmrntEvent = EventBus.getDefault().getStickyEvent(InfotainmentListModel.class);
        if (infotainmrntEvent == null) {
            finish();
            return;
        }
        listOfInfotainments = infotainmrntEvent.getParameters();
        mTvTitle.setText("Infotainment");
        prevNextRL.setVisibility(View.VISIBLE);
        // The bar's colour comes from the string saved under "actionbar_color"; Color.parseColor
        // throws IllegalArgumentException if that string is not a recognised colour.
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this, "actionbar_color", "")));
        InfotainmentPageAdapter infotainmentPageAdapter = new InfotainmentPageAdapter(this, getSupportFragmentManager(), listOfInfotainments);
        mViewPager.setAdapter(infotainmentPageAdapter);
        // This is set after the adapter, so the page count is known and ViewPager can clamp the
        // index into range; hideButtons later reads the result.
        mViewPager.setCurrentItem(infotainmrntEvent.getPosition());
        // onPageScrolled fires repeatedly during a swipe, so calling hideButtons there keeps the
        // buttons current for swipes as well as for button presses.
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
        // Runs once here so the buttons match the starting page before any scroll happens.
        hideButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_previous:
                // ViewPager clamps a target below 0 or past the last page, and hideButtons hides
                // the button at each end anyway.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                hideButtons();
                break;
            case R.id.bt_next:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                hideButtons();
                break;
            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }

    /**
     * Shows previous unless the current page is the first, and next unless it is the last. With 5
     * items, page 0 hides previous and page 4 (size-1 == 4) hides next, while pages 1 to 3 show
     * both. With 1 item, size-1 == 0 hides next on its only page.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();

        if (position == 0) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBtnPrevious.setVisibility(View.INVISIBLE);
        } else {
            mBtnPrevious.setVisibility(View.VISIBLE);
        }

        if ((listOfInfotainments.size() - 1 == 0) || (listOfInfotainments.size() - 1 == position)) {
            mBtnNext.setVisibility(View.INVISIBLE);
        } else {
            mBtnNext.setVisibility(View.VISIBLE);
        }
    }
}
