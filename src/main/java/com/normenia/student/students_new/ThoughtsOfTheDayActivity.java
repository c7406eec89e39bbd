/*
 * Shows a list of quotes fetched from the server on a screen with a collapsing toolbar. onCreate
 * binds the views and sets the titles and header image. If the network is available, it then calls
 * loadThoughtsFromServer from position 0 with refresh on. That method queues a Volley POST whose
 * success listener empties the notices list when refreshing and passes the JSON to
 * setDataToListView, which appends one NoticeBoardData per entry, updates the count label and
 * installs a new NoticeBoardAdapter. The m_toBeRefreshed field carries the caller's flag into the
 * callbacks, which run after the request method has returned.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.news.NewsAdapter;
import com.normenia.news.NoticeBoardAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThoughtsOfTheDayActivity extends BaseActivity {

    int count = 0;
    int MAX_SCROLLING_LIMIT = 10;


    /**
     * Set to true when a request is queued and back to false in either the success or the error
     * callback, so it marks a load in flight.
     */
    boolean isAlreadyLoading = false;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;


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
    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;

    /**
     * Collects quotes across responses; it is replaced with a fresh list only when a refreshing
     * load succeeds, so non-refreshing loads append to what is already there.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    NewsAdapter myAdapter;
    NoticeBoardAdapter noticeAdapter;

    /**
     * Passed to the adapter along with the list, as the label for this screen's items.
     */
    String isFrom="Today's Quote";
    /**
     * Copy of the last refresh flag, read later by the response callback and setDataToListView; a
     * second call before the first response arrives overwrites it.
     */
    boolean m_toBeRefreshed;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_events);
        ButterKnife.bind(this);



        tvToolbarTitle.setText("Today's Quote");
        tvTitle.setText("Total Quotes");

        ivHeaderImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.head_info));

        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, toolbar,"Today's Quote");

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);



        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // With no connection, no request is made, so the list stays empty and the progress bar is
        // never shown.
        if(MyFunctions.isNetworkAvailable(this))
        {
            loadThoughtsFromServer(0,true);
        }


    }

    /**
     * Queues a POST for quotes starting at startPos; toBeRefreshed decides whether the response
     * replaces the list and whether Volley may cache it. For example, (0, true) sends startCount
     * "0" and clears notices once the reply arrives.
     */
    public void loadThoughtsFromServer(int startPos,boolean toBeRefreshed){

        m_toBeRefreshed=toBeRefreshed;
        // Shown here and hidden again in both the success and the error callback.
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading=true;
        Map<String, String> params = new HashMap<>();
        params.put("startCount", "" + startPos);
        // The token sent is the MD5 hash of a fixed string, not the string itself.
        params.put("auth_token", "" + MyFunctions.md5("YOUR_AUTH_SECRET"));
        MyFunctions.sop(getResources().getString(R.string.base_url) + "TodayThoughtList_v4.php");

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "TodayThoughtList_v4.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                isAlreadyLoading = false;


                // The list is cleared only after a successful response, so a failed refresh keeps
                // the old items on screen.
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
                MyFunctions.croutonAlert(ThoughtsOfTheDayActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Only refreshing requests are cached; loads with later start counts always go to the
        // network.
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        }else {
            obj.setShouldCache(false);
        }

        AppController.getInstance().addToRequestQueue(obj);


    }
    /**
     * Expects {success, parameters:[{title, description, id, updated_date}, ...]}; when success is
     * false nothing changes. A missing key throws JSONException, which shows an alert and leaves
     * any entries parsed before it in notices.
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);

                    NoticeBoardData data = new NoticeBoardData();
                    data.setVboardTitle(obj.getString("title"));
                    // Every description gets "..." appended, whatever its length.
                    data.setVboardDescription(obj.getString("description") + "...");
                    data.setId(obj.getString("id"));
                    data.setUpdatedDate(obj.getString("updated_date"));

                    notices.add(data);

                }

                // Shows the total size after appending; for example, 10 existing items plus 5 new
                // ones gives 15.
                nosTV.setText(""+notices.size());
                // A new adapter is built for every response instead of updating the old one, so
                // the list is redrawn from the top.
                noticeAdapter = new NoticeBoardAdapter(ThoughtsOfTheDayActivity.this,notices,R.drawable.notice_detail,isFrom );
                recyclerView.setAdapter(noticeAdapter);

                if(!m_toBeRefreshed) {
                    myAdapter.notifyDataSetChanged();
                }


            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ThoughtsOfTheDayActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }



}
