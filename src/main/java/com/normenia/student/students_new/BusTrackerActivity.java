/*
 * Shows the student's assigned bus and the messages published for it. On creation, if the network
 * is up, a Retrofit call fetches the bus assignment. Only a successful reply with parameters
 * stores the bus entity and starts a second, Volley-based POST for the bus inbox. That reply is
 * parsed into InboxData rows, which go with the stored bus entity to a BusInboxAdapter on the
 * RecyclerView. Each request shows the shared loading spinner when it starts and hides it in every
 * callback.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.response.BusDetailsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.BusInboxAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusTrackerActivity extends BaseActivity {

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
    @BindView(R.id.busName)
    TextView busName;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.subheader)
    TextView subheader;
    @BindView(R.id.busNameLabel)
    TextView busLabel;
    @BindView(R.id.busDialog_LL)
    LinearLayout busDialogLL;

    /**
     * Created on the first parse and only appended to afterwards, so a repeated fetch adds rows
     * after the earlier ones.
     */
    ArrayList<InboxData> messages;
    BusInboxAdapter adapter;
    /**
     * Identity values read from shared preferences in onCreate. They are empty strings when the
     * keys are absent.
     */
    String relative_url, user_id, user_type_id, student_id;
    /**
     * Set from the bus-details reply before the inbox request starts, so it is already present
     * when the adapter is built.
     */
    BusDetailsResponse.ParametersEntity bus_data;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_tracker);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        // Endpoint path that is appended to the base_url string resource for the inbox request.
        relative_url = "getBusInbox.php";
        user_type_id = MyFunctions.getSharedPrefs(BusTrackerActivity.this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(BusTrackerActivity.this, "from_user_id", "");
        // student_id reads the same preference key as user_id, so both hold the same value.
        student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");

        // A RecyclerView lays out nothing without a layout manager. Setting it here lets
        // setDataToList attach only the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(BusTrackerActivity.this));

        //onclicks
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // When offline, no request is made and no message is shown, so the screen stays at its
        // layout defaults.
        if (MyFunctions.isNetworkAvailable(BusTrackerActivity.this)) {
            getBusDetails();
        }
    }

    /**
     * Requests the bus assignment for student_id. The reply decides whether the bus label is shown
     * and whether the inbox is fetched.
     */
    private void getBusDetails() {
        loading.setVisibility(View.VISIBLE);
        Call<BusDetailsResponse> call = MyFunctions.getApi(BusTrackerActivity.this).getBusInfo(new StudentTimeTableRequest(this, student_id));
        // Retrofit on Android delivers these callbacks on the main thread, so they update views
        // directly.
        call.enqueue(new Callback<BusDetailsResponse>() {
            @Override
            public void onResponse(Call<BusDetailsResponse> call, Response<BusDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // body() is null for a non-2xx HTTP response or an empty body. That case takes the
                // outer else branch.
                BusDetailsResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        busLabel.setVisibility(View.VISIBLE);
                        busDialogLL.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            // Stored before the inbox request, so the adapter built from its reply
                            // receives the bus entity.
                            bus_data = resp.getParameters();
                            BusDetailsResponse.ParametersEntity.BusDetailsEntity busDetails = resp.getParameters().getBusDetails();
                            // The inbox fetch starts only on this path, so no messages appear when
                            // the bus lookup fails.
                            getBusMessages();
                            busName.setText(busDetails.getBusName());
                        }
                    } else {
                        // A server-reported failure hides the label and shows the server's message
                        // in a modal dialog.
                        busLabel.setVisibility(View.GONE);
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
                        alertDialog.setTitle("Alert");
                        alertDialog.setMessage(resp.getMessage());
                        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        alertDialog.show();
                    }
                } else {
                    // Reached only when the body is null, so the dialog shows its title and Ok
                    // button without a message.
                    busLabel.setVisibility(View.GONE);
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(BusTrackerActivity.this);
                    alertDialog.setTitle("Alert");
                    if (resp != null) {
                        alertDialog.setMessage(resp.getMessage());
                    }
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<BusDetailsResponse> call, Throwable t) {
                // On a transport or conversion failure, the spinner and label are hidden and
                // nothing is shown to the user.
                loading.setVisibility(View.GONE);
                busLabel.setVisibility(View.GONE);
            }
        });
    }


    //get bus published message
    private void getBusMessages() {
        // Posts user_id, user_type_id and a startCount that is always "0". The URL is the base_url
        // resource followed by relative_url.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        params.put("startCount", "0");
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url, params,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        setDataToList(response);
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A failed inbox request leaves the list as it was and shows a brief alert
                // instead.
                MyFunctions.croutonAlert(BusTrackerActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Allows Volley to keep this response in its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses the inbox JSON. On success, each element of parameters becomes an InboxData row
     * appended to messages; otherwise the server message is toasted. Either way a new adapter is
     * built over the current list. For example,
     * {"success":true,"message":"ok","parameters":[{"msg_id":5,"message":"Late","sent_at":"…"}]}
     * adds one row with id 5, text Late and an empty category. A missing success, message, msg_id
     * or sent_at key throws JSONException, and the adapter is then not replaced.
     */
    private void setDataToList(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (messages == null) {
                messages = new ArrayList<>();
            }
            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    // message_category_name is optional. When it is absent, the category is an
                    // empty string rather than an exception.
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }
                    messages.add(data);
                }
            } else {
                Log.d("no-bus", "setDataToList: final-msg->" + msg);
                MyFunctions.toastShort(BusTrackerActivity.this, msg);
            }
            // A fresh adapter is created on every parse instead of notifying the old one, so the
            // whole list is rebound.
            adapter = new BusInboxAdapter(BusTrackerActivity.this, messages, bus_data);
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            MyFunctions.croutonAlert(BusTrackerActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
