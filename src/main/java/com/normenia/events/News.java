/*
 * Shows a school news feed in a RecyclerView inside a collapsing app bar. onCreate binds the views
 * and calls getNewsFeeds when the network is up, and pulling to refresh calls it again. Its
 * Retrofit callback either swaps in a new NewsAdapter or shows the in-layout error panel with the
 * server's message. A second, Volley-based path, loadNewsFromServer, posts a start offset and
 * fills four parallel string lists through setDataToListView. onItemClick reads those lists by
 * position, saves the chosen item to shared preferences and opens NewsDetailsActivity.
 */
package com.normenia.events;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.NewsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class News extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener {
    ListView newslist;
    Activity activity;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.newspaper_IMG)
    ImageView newspaperIMG;
    @BindView(R.id.newspaper_LL)
    LinearLayout newspaperLL;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    @BindView(R.id.success_img)
    ImageView successImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.newsno_TV)
    TextView newsnoTV;
    @BindView(R.id.SwipeToRefresh)
    SwipeRefreshLayout SwipeToRefresh;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Every NewsAdapter in this class is built from listofnews; getNewsFeeds replaces this
     * reference with the response list rather than adding to it.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();
    /**
     * heading, description, news_id and date are parallel lists: index i in each belongs to the
     * same news item, appended together by setDataToListView and read by index in onItemClick.
     * They stay null until a refreshing load from loadNewsFromServer gets a response.
     */
    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> news_id;
    ArrayList<String> date;

    @BindView(R.id.loading)
    ProgressBar loading;

    NewsAdapter myAdapter;
    NewsResponse.ParametersBean newsresponse;
    LinearLayoutManager linearLayoutManager;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Binding must follow setContentView, because it looks the annotated fields up in the
        // inflated layout; every view use below depends on it.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        tvToolbarTitle.setText(getString(R.string.news));

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This adapter is not attached to the RecyclerView; only the success path of getNewsFeeds
        // calls setAdapter.
        myAdapter = new NewsAdapter(this, listofnews, R.drawable.news_icon);

        backIMG.setOnClickListener(this);
        SwipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewsFeeds();
                // The pull-to-refresh spinner is cleared as soon as the request is queued, not
                // when it returns; the loading ProgressBar covers the wait instead.
                SwipeToRefresh.setRefreshing(false);
            }
        });

        // With no network at start nothing is requested, so the list stays empty until the user
        // pulls to refresh.
        if (MyFunctions.isNetworkAvailable(this)) {
            getNewsFeeds();
        }

    }

    /**
     * Queues an asynchronous Retrofit call; loading and tvEmpty stay visible until one of the
     * callbacks runs on the main thread.
     */
    private void getNewsFeeds() {
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        // The API expects the MD5 hash of the shared secret as its auth token
        String authToken = MyFunctions.md5("YOUR_API_SECRET");
        Call<NewsResponse> call = MyFunctions.getApi(this).getNewsFeeds(authToken);
        call.enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx responses, so that case only hides the
                // progress views and leaves the rest of the screen as it was.
                NewsResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        errorDialogLL.setVisibility(View.GONE);

                        // A successful reply with a null or empty list is handled like a failure:
                        // the error panel shows the server's message instead of an empty list.
                        if (resp.getParameters() != null && resp.getParameters().size() > 0) {
                            listofnews = resp.getParameters();
                            // A fresh adapter is set on each load, so the list is replaced, never
                            // merged; a refresh that returns 3 items after an earlier 7 shows 3,
                            // and newsnoTV reads "3".
                            myAdapter = new NewsAdapter(News.this, listofnews, R.drawable.news_icon);
                            recyclerView.setAdapter(myAdapter);
                            newsnoTV.setText("" + listofnews.size());

                        } else {
                            errorDialogLL.setVisibility(View.VISIBLE);
                            // The panel's button leaves the screen through onBackPressed rather
                            // than retrying.
                            btnDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onBackPressed();
                                }
                            });
                            headTextDialog.setText("News");
                            subheadTextDialog.setText(resp.getMessage());
                        }
                    } else {
                        errorDialogLL.setVisibility(View.VISIBLE);
                        btnDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBackPressed();
                            }
                        });
                        headTextDialog.setText("News");
                        subheadTextDialog.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                // Only the progress bar is hidden here; tvEmpty stays visible and the failure is
                // reported with a short toast.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(News.this, "Could't Contact the Server");
            }
        });

    }

    /**
     * Builds a modal dialog from success_dialog that back presses cannot cancel. The close icon
     * only dismisses it, while the OK button also leaves the activity through onBackPressed. The texts
     * are set after show and still appear, since the dialog's views are live.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(News.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView success_img = dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.news_icn);

        dialog.show();

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();

            }
        });
        head_tv.setText("News");
        subhead_tv.setText(msg);

    }

    /**
     * Holds the flag of the most recent loadNewsFromServer call. The response listener reads this
     * field, not the parameter, so when requests overlap the latest call's value applies to every
     * response that arrives afterwards.
     */
    boolean m_toBeRefreshed;

    /**
     * Posts startCount to base_url plus SchoolNewsFeedsList.php through AppController's Volley
     * queue; startPos 20, for example, sends {startCount=20}.
     */
    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        Map<String, String> params = new HashMap<>();
        params.put("startCount", "" + startPos);

        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php");

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "SchoolNewsFeedsList.php", params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // A refresh starts the four lists over; otherwise the new page's items are
                // appended to the ones already held.
                if (m_toBeRefreshed) {
                    heading = new ArrayList<String>();
                    description = new ArrayList<String>();
                    news_id = new ArrayList<String>();
                    date = new ArrayList<String>();
                }
                setDataToListView(response);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (this != null) {
                    MyFunctions.croutonAlert(News.this, "Could't Contact the Sever");
                }
            }
        });

        // Response caching is allowed only for refresh loads; paging requests with toBeRefreshed
        // false are never stored in the cache.
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        } else {
            obj.setShouldCache(false);
        }
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects {"success": boolean, "parameters": [objects with news_title, news_description,
     * news_id, updated_date]}. A missing key or wrong type raises JSONException and shows the
     * bad-response alert, while items parsed before it stay in the lists. When success is false
     * nothing changes.
     */
    private void setDataToListView(JSONObject response) {
        JSONObject obj;
        try {
            boolean isSuceess = response.getBoolean("success");
            if (isSuceess) {
                JSONArray opParams = response.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    heading.add(obj.getString("news_title"));
                    // The description is stored with "..." appended, so "Sports day" becomes
                    // "Sports day...".
                    description.add(obj.getString("news_description") + "...");
                    news_id.add(obj.getString("news_id"));
                    date.add(obj.getString("updated_date"));
                }

                // The adapter is rebuilt from listofnews, not from the parallel lists filled
                // above.
                myAdapter = new NewsAdapter(this, listofnews, R.drawable.news_icon);
                recyclerView.setAdapter(myAdapter);
                // notifyDataSetChanged runs only for appended pages; a refresh relies on
                // setAdapter alone.
                if (!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(News.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    int count = 0;
    int MAX_SCROLLING_LIMIT = 10;
    boolean isAlreadyLoading = false;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // pos indexes the parallel lists, so it must be below their shared size. The four values
        // reach the details screen through shared preferences under these keys, written before the
        // activity starts.
        MyFunctions.setSharedPrefs(News.this, "selectedHeading", heading.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedDescription", description.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedDate", date.get(pos));
        MyFunctions.setSharedPrefs(News.this, "selectedNewsId", news_id.get(pos));
        startActivity(new Intent(News.this, NewsDetailsActivity.class));
    }

    @Override
    public void onClick(View v) {
        // Only back_IMG is registered with this listener, in onCreate.
        switch (v.getId()) {
            case R.id.back_IMG:
                super.onBackPressed();
                break;
        }
    }
}
