/*
 * Shows a scrolling list of competitions fetched from the server in pages. onCreate wires the
 * views and, when a network is available, asks for the first page with start count "0". The Volley
 * callback hands the JSON to setDataToListView, which fills or extends the shared competitions
 * list and then either installs a new adapter or refreshes the existing one. loadedCount records
 * how many items are loaded, and "0" there means no adapter has been attached yet. An empty or
 * failed result shows the in-page error panel, whose button leaves the screen.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.CompetitionsAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsActivity extends BaseActivity {


    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    LinearLayoutManager layoutManager;
    ArrayList<CompetitionData> competitions;
    CompetitionsAdapter adapter;

    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * loadedCount holds the count of loaded items as a string and starts at "0", which
     * setDataToListView reads as the signal to create the adapter. relative_url is the endpoint
     * path appended to base_url.
     */
    String loadedCount = "0", relative_url, studendId;
    String academicId;
    int MAX_SCROLLING_LIMIT = 10;
    boolean isAlreadyLoading = false;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitions);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, CompetitionsActivity.this);


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Must be set before the first load, because loadCompetitionsFromServer builds the request
        // URL from it.
        relative_url = "v4/loadAllCompetitions.php";

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Without a network no request is sent, and nothing further is set up on the list.
        if (MyFunctions.isNetworkAvailable(CompetitionsActivity.this)) {
            loadCompetitionsFromServer("0");
        }


    }


    /**
     * Parses one page of results. startCount "0" starts a fresh list; any other value appends to
     * the existing one, which must then already exist. After a success with items, loadedCount
     * becomes the new total: a first page of 10 gives "10", and a following page of 5 appended
     * gives "15".
     */
    private void setDataToListView(JSONObject json, final String startCount) {
        try {
            boolean success = json.getBoolean("success");
            if (success) {
                CompetitionData data;
                JSONArray opParams = json.getJSONArray("parameters");
                // Only the first page replaces the list; later pages add to the items already
                // held.
                if (startCount.equals("0")) {
                    competitions = new ArrayList<>();
                }
                // Every field is read with getString, so an item missing any key throws a
                // JSONException and ends the loop. Items parsed before it stay in the list, but
                // the views are not updated.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    data = new CompetitionData();
                    data.setCompetition_id(obj.getString("competition_id"));
                    data.setDescription(obj.getString("description"));
                    data.setImage_url(obj.getString("img_url"));
                    data.setDate_of_competition(obj.getString("date_of_competition"));
                    data.setTitle(obj.getString("title"));
                    data.setIsRegistrationBtnShow(obj.getString("IsRegistrationBtnShow"));
                    competitions.add(data);

                }
                if (competitions != null && competitions.size() > 0) {
                    errorDialogLL.setVisibility(View.GONE);
                    // The header counter shows the total loaded so far, not the size of this page.
                    headInboxNoTV.setText(competitions.size() + "");
                    tvEmpty.setVisibility(View.GONE);
                    // The adapter is created once, on the first successful page; after that only
                    // notifyDataSetChanged is called.
                    if (loadedCount.equals("0")) {
                        MyFunctions.sop("New Adapter Set");
                        adapter = new CompetitionsAdapter(CompetitionsActivity.this, competitions);
                        recyclerView.setAdapter(adapter);
                    } else {
                        MyFunctions.sop("Old Adapter Refreshed");
                        adapter.notifyDataSetChanged();
                    }


                    loadedCount = competitions.size() + "";
                } else {
                    errorDialogLL.setVisibility(View.VISIBLE);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Competitions");
                    subheadTextDialog.setText("No Details Found");
                }


            } else {
                // The first time the server reports a failure, an empty adapter is attached and
                // the empty text is shown. Any items loaded earlier are kept, and the error panel
                // is shown in either case.
                if (competitions == null) {
                    competitions = new ArrayList<>();
                    adapter = new CompetitionsAdapter(CompetitionsActivity.this, competitions);
                    recyclerView.setAdapter(adapter);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Competitions");
                subheadTextDialog.setText("No Details Found");

            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(CompetitionsActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // The exception is printed and otherwise ignored, so onResponse still goes on to hide
            // the progress bar afterwards.
            e.printStackTrace();
        }
    }


    /**
     * Posts startCount to the competitions endpoint and hides the progress bar in both the success
     * and the error callback. isAlreadyLoading is true from the moment the request is built until
     * either callback runs.
     */
    private void loadCompetitionsFromServer(final String startCount) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("startCount", startCount);
        isAlreadyLoading = true;
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + relative_url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        // The response is parsed before the progress bar is hidden and the loading
                        // flag is cleared.
                        setDataToListView(json, startCount);
                        loading.setVisibility(View.GONE);
                        isAlreadyLoading = false;

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A network or server error leaves the list and loadedCount as they were; the
                // user only sees an alert.
                MyFunctions.croutonAlert(CompetitionsActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                isAlreadyLoading = false;
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
        obj.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
    }


}
