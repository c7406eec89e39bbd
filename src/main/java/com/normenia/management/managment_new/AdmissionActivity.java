/*
 * Shows the admission list returned by the server and lets the user approve or reject an entry.
 * GetAdmissionList fetches the list through the Retrofit API and is called from onResume, so the
 * list refreshes every time the screen comes back into view. ApproveOrReJECT posts the decision
 * through the Volley queue; on success it clears the caller's three lists and fetches the list
 * again. ButterKnife binds the views in onCreate, which must happen before either method touches
 * loading or recyclerView.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAdmissionAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class AdmissionActivity extends BaseActivity {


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
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * Shows how many rows were in the last non-empty list received.
     */
    @BindView(R.id.head_inboxNo_TV)
    TextView head_inboxNo_TV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission);
        ButterKnife.bind(this);
        Window window = getWindow();
        // Receives the bound toolbar, collapsing toolbar and app bar, so it must run after
        // ButterKnife.bind.
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The layout manager is set before any adapter arrives, because a RecyclerView cannot lay
        // out rows without one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    /**
     * Shows the spinner and enqueues the call asynchronously; on Android, Retrofit delivers both
     * callbacks on the main thread, so they may touch views directly.
     */
    public void GetAdmissionList() {
        loading.setVisibility(View.VISIBLE);
        Call<ManagementAdmissionResponse> call = MyFunctions.getApi(this).getAdmissionList();
        call.enqueue(new retrofit2.Callback<ManagementAdmissionResponse>() {
            @Override
            public void onResponse(Call<ManagementAdmissionResponse> call, Response<ManagementAdmissionResponse> response) {
                loading.setVisibility(View.GONE);
                ManagementAdmissionResponse managementAdmissionResponse = response.body();

                // A null body, as Retrofit returns for a non-2xx status, is ignored apart from
                // hiding the spinner.
                if (managementAdmissionResponse != null) {
                    if (managementAdmissionResponse.isSuccess()) {
                        // An empty list sets no adapter and leaves head_inboxNo_TV unchanged.
                        if (!managementAdmissionResponse.getParameters().isEmpty()) {
                            recyclerView.setAdapter(new ManagementAdmissionAdapter(AdmissionActivity.this, managementAdmissionResponse.getParameters()));
                            head_inboxNo_TV.setText("" + managementAdmissionResponse.getParameters().size());
                        }
                    } else {
                        // When success is false, the server's message is shown as it was sent.
                        Toast.makeText(AdmissionActivity.this, managementAdmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ManagementAdmissionResponse> call, Throwable t) {
                // Network and conversion failures only hide the spinner and write a log line.
                loading.setVisibility(View.GONE);
                Log.d("onFailure", String.valueOf(t.getMessage()));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, it also covers the first display after onCreate.
        GetAdmissionList();
    }

    /**
     * Posts id and the approve string (as "admis_type") to the approve/reject endpoint. The three
     * lists belong to the caller and are cleared only on success, before the reload, so a failed
     * request leaves them unchanged.
     */
    public void ApproveOrReJECT(int id,
                                final String approve,
                                final ArrayList<String> lastSchools,
                                final ArrayList<String> lastBoards,
                                final ArrayList<String> lastCgpas) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("id", "" + id);
        params.put("admis_type", approve);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.POST, getResources().getString(R.string.base_url)
                + "v4/admission_application_approve_reject.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        try {
                            // "success" and "message" are both required. A missing key drops into
                            // the JSONException branch and shows a "Bad Response" toast.
                            boolean success = response.getBoolean("success");
                            String msg = response.getString("message");
                            Log.d("messageApply", msg);

                            if (success) {
                                Toast.makeText(AdmissionActivity.this, msg, Toast.LENGTH_SHORT).show();

                                lastSchools.clear();
                                lastCgpas.clear();
                                lastBoards.clear();
                                GetAdmissionList();

                            } else {
                                Toast.makeText(AdmissionActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException jex) {
                            jex.printStackTrace();
                            MyFunctions.toastShort(AdmissionActivity.this, "Bad Response");
                        }

                    }
                }, new com.android.volley.Response.ErrorListener() {

            // A transport error only hides the spinner. The lists are left untouched and no
            // message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);

            }
        });
        // Caching is off for this POST, so a stored reply is never returned in place of a real
        // submission.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);

    }

}
