/*
 * Shows a list of notices. On create it binds the views, attaches a RecyclerView to an empty list
 * and, when a network is available, posts a request for the first page of the feed. The response
 * handler replaces the shared notices list and rebuilds the adapter over it, or extends it, and
 * sets the header to the number of notices dated today. When nothing came back it shows the
 * server's message in a dialog. Scrolling past a threshold that doubles each time requests the
 * next page, starting from the last notice's id. The isAlreadyLoading and m_toBeRefreshed fields
 * are set per request and read by the Volley callbacks.
 */
package com.normenia.news;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.NoticeBoardData;
import com.normenia.events.NewsDetailsFragment_old;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeBoardActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, AbsListView.OnScrollListener {

    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * The adapter holds this same list by reference. A refreshing load replaces the object, which
     * is why setDataToListView builds a new adapter over it.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    /**
     * Holds the mode of the most recent loadNewsFromServer call. The response callback reads it,
     * so it always reflects whichever load was started last.
     */
    boolean m_toBeRefreshed;
    String user_type_id;
    LinearLayoutManager linearLayoutManager;
    NoticeBoardAdapter newsAdapter;
    NoticeBoardActivity activity;
    /**
     * Today's date as yyyy-MM-dd in the default locale, compared against each notice's formatted
     * updated date when counting today's notices.
     */
    String todaysDate;
    NoticeBoardData noticedetails;

    //    For The Scrolling Timeline
    int MAX_SCROLLING_LIMIT = 10;
    /**
     * Set when a request starts and cleared by either callback. onScroll checks it so a burst of
     * scroll events starts only one page load.
     */
    boolean isAlreadyLoading = false;
    int count = 0;
    /**
     * Handed to the adapter, which passes it to the details screen as the "isFrom" extra.
     */
    String isFrom = "Notice Board";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_events);
        ButterKnife.bind(this);
        MyFunctions.setSharedPrefs(this, "noticeboard", 0);

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        todaysDate = new SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).format(new Date());

        Log.d("todayyyyy", todaysDate);

        linearLayoutManager = new LinearLayoutManager(NoticeBoardActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts over the empty list so the RecyclerView has an adapter before the
        // first response arrives.
        newsAdapter = new NoticeBoardAdapter(this, notices, R.drawable.notice_detail, isFrom);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                onScroll(null, linearLayoutManager.findFirstVisibleItemPosition(),
                        linearLayoutManager.getChildCount(), linearLayoutManager.getItemCount());
            }
        });

        // Takes and clears any sticky NoticeBoardData posted before this screen opened, so it is
        // not delivered again; the result is null when none was posted.
        noticedetails = EventBus.getDefault().removeStickyEvent(NoticeBoardData.class);
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");

        // Without a network no request is made, and the list stays empty with no message shown.
        if (MyFunctions.isNetworkAvailable(this)) {

            if (user_type_id.equals("2")) {
            } else if (user_type_id.equals("1")) {
            }

            if ("BdpsZirkapur".equals("EastWood")) {
            }
            try {
                // The first load starts at 0 and refreshes, so it replaces any notices already
                // held.
                loadNewsFromServer(0, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * This is method to load data from server
     *
     * @param startPos      This is the position we want to call from server. As the pagination needs a starting point
     * @param toBeRefreshed If it is true then the list is refreshed, otherwise the next page is appended
     * @throws Exception
     */

    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) throws Exception {
        this.m_toBeRefreshed = toBeRefreshed;
        // The spinner and the loading flag are set before the request is queued; both the success
        // and error callbacks clear them again.
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<String, String>();
        params.put("auth_token", MyFunctions.md5("AUTH_TOKEN_PLACEHOLDER"));
        params.put("startCount", startPos + "");
        // user_type_id comes from the "loginType" preference, defaulting to "0". stu_id is added
        // only when isLogin is 1 and the login type is "4".
        params.put("user_type_id", MyFunctions.getSharedPrefs(this, "loginType", "0"));

        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1) {
            if (MyFunctions.getSharedPrefs(this, "loginType", "0").equals("4")) {
                params.put("stu_id", MyFunctions.getSharedPrefs(NoticeBoardActivity.this, "from_user_id", "0"));
            }
        }

        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        isAlreadyLoading = false;
                        MyFunctions.sop(json.toString());
                        // A refresh swaps in a new empty list before parsing, so the parsed items
                        // replace the old ones; a page load keeps appending to the same list.
                        if (m_toBeRefreshed) {
                            notices = new ArrayList<>();
                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(NoticeBoardActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Only refresh requests allow Volley to cache the response; follow-up page requests are
        // never cached.
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        } else {
            obj.setShouldCache(false);
        }
        AppController.getInstance().addToRequestQueue(obj);

    }

    /* loading data to custom adapter and setting to RecyclerView  */
    private void setDataToListView(JSONObject json) {
        // A missing key throws JSONException, which shows the "Bad Response From Server" alert.
        // Items parsed before the bad one stay in the list.
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // When success is false, neither the list nor any view changes.
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Every field is read with getString, so each item must carry all nine keys for
                // the whole page to load.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    NoticeBoardData data = new NoticeBoardData();
                    data.setVboardTitle(obj.getString("vboard_title"));
                    data.setVboardDescription(obj.getString("vboard_description"));
                    data.setUpdatedDate(obj.getString("updated_date"));
                    data.setId(obj.getString("id"));
                    data.setNoticeType(obj.getString("notice_type"));
                    data.setNoticeTypeName(obj.getString("notice_type_name"));
                    data.setAttachmentUrl(obj.getString("attachment_url"));
                    data.setImage(obj.getString("image"));
                    data.setIsImportant(obj.getString("is_important"));
                    notices.add(data);

                }
                int noticesize = 0;
                // Counts notices whose updated date, run through myManagementNoticeDateFormatter,
                // equals todaysDate. For example, with 5 notices of which 2 are dated today the
                // header shows "2"; with none dated today it shows "No".
                if(notices!=null && notices.size()>0) {
                    nosTV.setText(notices.size()+"");
                    Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(0).getUpdatedDate() + ""));
                    for (int i = 0; i < notices.size(); i++) {
                        if (MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)) {

                            Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)+"");

                            noticesize++;

                        }
                    }
                    nosTV.setText(noticesize+"");
                    if(noticesize==0){
                        nosTV.setText("No");
                    }
                }
                // The adapter is rebuilt after a refresh because a refresh replaced the notices
                // object. An empty result opens the message dialog instead.
                if (notices != null && notices.size() > 0) {
                    if (m_toBeRefreshed) {
                        newsAdapter = new NoticeBoardAdapter(this, notices, R.drawable.notice_detail, isFrom);
                        recyclerView.setAdapter(newsAdapter);
                    }
                } else {
                    successDialog(msg);
                }

                // After a page load the existing adapter is notified so the appended rows are
                // drawn.
                if (!m_toBeRefreshed) {
                    newsAdapter.notifyDataSetChanged();
                    if (recyclerView != null && notices != null) {
                    }
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a dialog that cannot be cancelled, with the server message under the heading "Notice".
     * The close icon only dismisses it, while OK also leaves the screen through onBackPressed.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView studrank_img = dialog.findViewById(R.id.success_img);
        studrank_img.setImageResource(R.drawable.notice_screen);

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
        head_tv.setText("Notice");
        subhead_tv.setText(msg);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        // Saves the chosen notice's title, description, date and id to shared preferences, then
        // adds a NewsDetailsFragment_old with a fade. When isLogin is 0 the fragment goes into
        // container_first; otherwise it goes into container_second.
        NoticeBoardData noticeBoardData = notices.get(pos);
        MyFunctions.setSharedPrefs(this, "selectedHeading", noticeBoardData.getVboardTitle());
        MyFunctions.setSharedPrefs(this, "selectedDescription", noticeBoardData.getVboardDescription());
        MyFunctions.setSharedPrefs(this, "selectedDate", noticeBoardData.getUpdatedDate());
        MyFunctions.setSharedPrefs(this, "selectedNewsId", noticeBoardData.getId());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        NewsDetailsFragment_old fragment = new NewsDetailsFragment_old();
        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 0) {
            ft.add(R.id.container_first, fragment);
        } else {
            ft.add(R.id.container_second, fragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with firstVisibleItem 5 and visibleItemCount 4, last_seen_position is 9.
        // Since 9 + 2 = 11 exceeds 10, a page is requested and the limit becomes 20.
        int last_seen_position = firstVisibleItem + visibleItemCount;
        if (!isAlreadyLoading && (last_seen_position + 2) > MAX_SCROLLING_LIMIT) {
            isAlreadyLoading = true;
            MAX_SCROLLING_LIMIT *= 2;
            try {
                // The next page starts from the last notice's id parsed as an int, not from the
                // item count, so the list must be non-empty and the id numeric.
                loadNewsFromServer(Integer.parseInt(notices.get(notices.size() - 1).getId()), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
