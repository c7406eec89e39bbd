/*
 * Pages through a list of news items in a ViewPager, starting at a position chosen on another
 * screen. onCreate takes the title, list and start position from a sticky NewsEventModel on the
 * default EventBus and builds a NewsViewPagerAdapter over the list. hideButtons keeps the previous
 * and next buttons in step with the current page after every scroll and click. The inner
 * DownloadFileFromURL task saves an image from a URL into a Campus Media folder on external
 * storage, named after the current item's title, while a progress dialog shows the percentage.
 */
package com.normenia.events;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsViewPagerAdapter;
import com.davinder.bdpszirkapur.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bt_previous)
    AppCompatButton mBtnPrevious;
    @BindView(R.id.bt_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_nav)
    ImageView mIvNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.view)
    View view;
    Activity activity;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.prev_next_RL)
    RelativeLayout prevNextRL;
    /**
     * Set once in onCreate from the event; hideButtons and the download task index it by the
     * pager's current item.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        initToolbar(toolbar);

        prevNextRL.setVisibility(View.VISIBLE);
        // The stored actionbar_color must be a string Color.parseColor accepts, such as "#3F51B5";
        // parseColor throws IllegalArgumentException for anything else, including the empty
        // default.
        prevNextRL.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(this,"actionbar_color","")));

        // removeStickyEvent returns and clears the sticky event, so its data is consumed once; a
        // later creation of this activity gets null unless a new event is posted first.
        NewsEventModel newsEvent = EventBus.getDefault().removeStickyEvent(NewsEventModel.class);
        if (newsEvent != null) {
            mTvTitle.setText(newsEvent.getTitle());
            listofnews = newsEvent.getParameters();
        }
        NewsViewPagerAdapter newsViewPagerAdapter = new NewsViewPagerAdapter(this, getSupportFragmentManager(), listofnews);
        mViewPager.setAdapter(newsViewPagerAdapter);
        // The event's position selects the starting page; ViewPager clamps values outside 0 to
        // count-1.
        if (newsEvent != null) {
            mViewPager.setCurrentItem(newsEvent.getPosition());
        }
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame, so the buttons follow swipes as well as button
                // clicks.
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
        // Sets button visibility for the starting page before any scrolling has happened.
        hideButtons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_previous:
                // ViewPager clamps the index, so Previous on page 0 or Next on the last page
                // leaves the page unchanged.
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
     * Previous is hidden on the first page; Next is hidden on the last page or whenever the list
     * holds one item. With 5 items, page 0 hides only Previous, page 4 hides only Next, and pages
     * 1 to 3 show both.
     */
    private void hideButtons() {
        int position = mViewPager.getCurrentItem();
        mBtnPrevious.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        mBtnNext.setVisibility((listofnews.size() - 1 == 0 || listofnews.size() - 1 == position) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Downloads the image at f_url[0]. doInBackground returns "Complete" when the whole stream was
     * written and null otherwise; onPostExecute turns that into a success or failure toast.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        private ProgressDialog pDialog;
        OutputStream output;
        String image_title = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The file name is fixed from the current page's title before the download starts, so
            // "Annual Day" becomes "Annual Day.jpg".
            image_title = listofnews.get(mViewPager.getCurrentItem()).getNews_title() + ".jpg";
            pDialog = new ProgressDialog(NewsDetailsActivity.this);
            pDialog.setMessage("Downloading Image. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();

                int lenghtOfFile = conection.getContentLength();
                // A second stream is opened from the URL; the connection above serves only to
                // report the content length.
                input = new BufferedInputStream(url.openStream(), 8192);

                File folder = new File(Environment.getExternalStorageDirectory().getPath() + "/Campus Media");
                boolean success = true;
                if (!folder.exists()) {
                    success = folder.mkdir();
                }
                if (success) {
                    File target = new File(folder, image_title);
                    // A title that resolves outside the folder, for example one containing "../",
                    // fails this canonical-path check, so nothing is written and the task reports
                    // failure.
                    if (!target.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                        input.close();
                        return null;
                    }
                    try {
                        output = new FileOutputStream(target);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return null;
                    }
                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;

                        // Percent is bytes read so far times 100 divided by the content length:
                        // 4096 of 8192 bytes publishes "50". total is a long, so total * 100 does
                        // not overflow for large files.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();

                    output.close();
                    input.close();
                    return "Complete";
                }
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress values are always integer text built in doInBackground, so parseInt accepts
            // them.
            pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            if (result != null) {
                // The path in the message uses the file name fixed when the task started.
                MyFunctions.toastShort(NewsDetailsActivity.this, "Image Saved Successfully to " + "\n" + Environment.getExternalStorageDirectory().getPath() + "/Campus Media/" + image_title);

            } else {
                MyFunctions.toastShort(NewsDetailsActivity.this, "Failed to save Image");
            }
        }

    }
}
