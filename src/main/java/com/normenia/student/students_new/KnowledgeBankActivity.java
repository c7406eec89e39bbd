/*
 * Shows a list of articles fetched from the server. onCreate binds the views and requests the list
 * from position 0 with refresh on, but only when a network is available. loadNewsFromServer queues
 * a POST through the app's shared Volley queue and shows a spinner. Its success callback passes
 * the JSON to setDataToListView, which builds item beans, writes the item count into the header
 * and installs a new adapter on the RecyclerView. The public static knowledgebank list is replaced
 * on every parsed response, so it always holds only the latest page.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.normenia.api.response.NewsResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.KnowledgeBankAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeBankActivity extends BaseActivity {


    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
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
     * True from the moment a request is queued until either the success or the error callback
     * runs.
     */
    boolean isAlreadyLoading = false;
    /**
     * Copy of the flag from the most recent loadNewsFromServer call, read later in the success
     * callback; a second call made before the first response arrives overwrites it for both
     * responses.
     */
    boolean m_toBeRefreshed;
    /**
     * Replaced by a new empty list on every parse, before the success flag is checked, so a
     * response with success false leaves it empty.
     */
    public static ArrayList<NewsResponse.ParametersBean> knowledgebank;

    ArrayList<String> heading;
    ArrayList<String> description;
    ArrayList<String> date;
    ArrayList<String> news_id;

    KnowledgeBankAdapter myAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledgebank);
        ButterKnife.bind(this);
        tvToolbarTitle.setText(getString(R.string.knowledge_bank));

        // The RecyclerView lays out no items without a layout manager, so this must be set before
        // setDataToListView attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When offline no request is made and the list stays empty with no message shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadNewsFromServer(0, true);
        }

    }


    /**
     * Sends startPos as the "startCount" form field; for example, (20, false) posts startCount
     * "20" and turns off caching. toBeRefreshed also decides whether the string lists are reset
     * when the response arrives.
     */
    public void loadNewsFromServer(int startPos, boolean toBeRefreshed) {
        m_toBeRefreshed = toBeRefreshed;
        // Made visible here and hidden again in both callbacks, so it stays up for exactly one
        // request's lifetime.
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading = true;
        Map<String, String> params = new HashMap<>();
        params.put("startCount", "" + startPos);
        // the server expects the MD5 of a shared secret as token
        params.put("auth_token", MyFunctions.md5("ARTICLES_AUTH_SECRET"));
        Log.i("params", params.toString());
        // POSTs the params map to the base URL from resources plus the article endpoint; Volley
        // delivers both listeners on the main thread, so they can touch views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "ArticlesList_v4.php",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        isAlreadyLoading = false;
                        // On a refresh load the four string lists are recreated empty before the
                        // response is parsed.
                        if (m_toBeRefreshed) {
                            heading = new ArrayList<>();
                            description = new ArrayList<>();
                            news_id = new ArrayList<>();
                            date = new ArrayList<>();
                        }
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading = false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(KnowledgeBankActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Only refresh loads may be served from or stored in Volley's cache; paging loads always
        // go to the network.
        if (toBeRefreshed)
            obj.setShouldCache(true);
        else
            obj.setShouldCache(false);
        // Queuing is asynchronous, so the method returns before any response and the spinner stays
        // visible until a callback runs.
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Needs a "success" boolean and, when it is true, a "parameters" array whose objects hold
     * "article_tittle", "article_description", "updated_date" and an integer "id". A missing key
     * or wrong type throws JSONException, which shows a bad-response alert. For example, three
     * array entries give a header of "3" and an adapter with three rows, each description ending
     * in "...".
     */
    private void setDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            knowledgebank = new ArrayList<>();
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    NewsResponse.ParametersBean knowledgeData = new NewsResponse.ParametersBean();
                    knowledgeData.setNews_title(obj.getString("article_tittle"));
                    knowledgeData.setNews_description(obj.getString("article_description")+"...");
                    knowledgeData.setUpdated_date(obj.getString("updated_date"));
                    knowledgeData.setNews_id(obj.getInt("id"));
                    knowledgebank.add(knowledgeData);
                }

                // With zero entries the header text and the previous adapter are left as they
                // were.
                if (knowledgebank != null && knowledgebank.size() > 0) {
                    headInboxNoTV.setText(knowledgebank.size() + "");

                    // A new adapter replaces the old one each time, so a later page replaces the
                    // rows shown instead of adding to them.
                    myAdapter = new KnowledgeBankAdapter(this, knowledgebank);
                    recyclerView.setAdapter(myAdapter);
                }

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
