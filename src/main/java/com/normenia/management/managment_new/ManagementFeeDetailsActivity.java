/*
 * Shows the fee totals for one schedule, given by the "schedule_id" and "schedule_name" intent
 * extras, split by cash counter, above a three-column grid of standards. onCreate binds the views
 * and starts two requests: a Volley request for the standards, sent only when a network is
 * available, and a Retrofit request for the counter list. When the counters arrive they fill the
 * spinner. Each selection calls getFeesDetailSchedule with the schedule id and that counter's
 * login id, and the reply fills the summary text views. loaderDialogLL is shown while either
 * Retrofit call is in flight and hidden in its callbacks.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.FeesDetailScheduleRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.FeesDetailScheduleResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementFeeDetailsAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementFeeDetailsActivity extends BaseActivity {

    String current_module;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.monthName_tv)
    TextView monthNameTv;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.percentageCollected_tv)
    TextView percentageCollectedTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.feesDetails_LL)
    LinearLayout feesDetailsLL;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    /**
     * Grid adapter, built only once the standards reply succeeds; until then the recycler view has
     * no adapter.
     */
    ManagementFeeDetailsAdapter adapter;
    /**
     * Only standard_id and standard_description are filled, in setStdDataToSpinner, as parallel
     * lists where index i of each describes the same standard.
     */
    ArrayList<String> standard_id, standard_description,
            section_id, section_description,
            student_id, student_name;
    /**
     * Colour resource ids handed to the grid adapter in this order; they are added in onCreate
     * before any standards request can finish.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * admin_fees_detail carries the fixed tag "admin_fees" passed to the grid adapter.
     */
    String classWise, admin_fees_detail = "admin_fees";
    /**
     * userId and loginType come from shared preferences in onCreate; loginType chooses the
     * standards endpoint.
     */
    String userId, loginType, studentWise;
    Call<CounterListResponse> counterListResponseCall;
    Call<FeesDetailScheduleResponse> feesDetailScheduleCall;
    Calendar myCalendar;

    /**
     * Read from the intent in onCreate; the spinner listener reads this field each time a counter
     * is selected.
     */
    String scheduleID;
    @BindView(R.id.txt_total_concession)
    TextView txt_total_concession;
    @BindView(R.id.txt_tot_insta_waiver)
    TextView txt_tot_insta_waiver;
    @BindView(R.id.txt_tot_insta_charge)
    TextView txt_tot_insta_charge;
    @BindView(R.id.TotalStudents_Tv)
    TextView TotalStudents_Tv;
    @BindView(R.id.TotalCollectedStudents_Tv)
    TextView TotalCollectedStudents_Tv;
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_fee_details_activity);
        // Must follow setContentView, because the views are looked up in the content layout; until
        // this runs every @BindView field is null.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Standards are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        String monthName = getIntent().getStringExtra("schedule_name");
        monthNameTv.setText(monthName);
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_green_700);
        colors.add(R.color.md_deep_orange_300);

        final List<String> standard = new ArrayList<>();
        standard.add("1");
        standard.add("2");
        standard.add("3");
        standard.add("4");
        standard.add("5");
        standard.add("6");
        standard.add("7");
        standard.add("8");
        standard.add("9");
        standard.add("10");
        standard.add("11");
        standard.add("12");
        // Missing preferences fall back to loginType "3" and user id an empty string. With that
        // default, loadAllStandardsFromServer takes the staff branch with an empty staff id.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        // Without a network the standards are never requested, so the grid stays empty and no
        // message is shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadAllStandardsFromServer();
        }
        getIntent();
        // Set before getCounters so that any counter selection already has the schedule id to
        // send.
        scheduleID = getIntent().getStringExtra("schedule_id");

        Log.d("idSchedule", scheduleID + "");
        getCounters();
    }

    /**
     * Requests one schedule's totals for one counter. The id is concatenated with "", so a missing
     * extra is sent as the text "null".
     */
    private void getFeesDetailSchedule(String scheduleID, int counter_login_id) {
        loaderDialogLL.setVisibility(View.VISIBLE);
        Call<FeesDetailScheduleResponse> call = MyFunctions.getApi(this).getFeesDetailSchedule(new FeesDetailScheduleRequest(this, scheduleID + "",counter_login_id));
        if (feesDetailScheduleCall != null) {
            feesDetailScheduleCall.cancel();
        }
        feesDetailScheduleCall = call;

        call.enqueue(new Callback<FeesDetailScheduleResponse>() {
            @Override
            public void onResponse(Call<FeesDetailScheduleResponse> call, Response<FeesDetailScheduleResponse> response) {
                // Both loaders are hidden before the body is checked. An unsuccessful HTTP reply,
                // whose Retrofit body is null, still clears them but shows nothing and raises no
                // toast.
                loader.setVisibility(View.GONE);
                loaderDialogLL.setVisibility(View.GONE);
                FeesDetailScheduleResponse resp = response.body();

                if (resp != null) {

                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            FeesDetailScheduleResponse.ParametersBean params = resp.getParameters();

                            // Every money field is the R.string.Rs prefix followed by the amount
                            // formatted by IndianNumberFormat.
                            totalCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_collected()));
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_receivable()));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_fine_collected()));

                            // Both sides are doubles, so the quotient is not truncated. For
                            // example, 45000 collected of 60000 receivable gives 0.75 × 100 =
                            // 75.0, shown through DecimalFormat1 with a "%" suffix.
                            double percentage = params.getTot_receivable() != 0 ? ((params.getTot_collected() / params.getTot_receivable()) * 100) : 0;
                            percentageCollectedTv.setText(MyFunctions.DecimalFormat1(percentage) + "%");
                            Log.d("percentage", percentage + "");
                            txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_insta_charge()));
                            txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_insta_waiver()));
                            txt_total_concession.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_concession()));
                          // The pending and allocated amounts each sit in their own try block, so
                          // an exception there leaves the fields already set and still lets the
                          // later ones be filled. TotalStudents_Tv shows the pending amount, not a
                          // count.
                          try
                          {
                              TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_pending()));
                          }catch (Exception e)
                          {
                              e.printStackTrace();
                          }
                           try {
                               Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getTot_allocated()));
                           } catch (Exception e) {e.printStackTrace();}
                           // Students still owing are total students minus students who have paid.
                           // For example, 120 − 95 = 25, and that number goes into
                           // TotalCollectedStudents_Tv.
                           int pendingStudentCount=params.getTot_student()-params.getTot_collected_student();

                           TotalCollectedStudents_Tv.setText(String.valueOf(pendingStudentCount));
                        } else {

                            // A success reply without parameters shows the server's message and
                            // leaves the previous counter's figures on screen.
                            MyFunctions.toastShort(ManagementFeeDetailsActivity.this, resp.getMessage());
                        }
                    } else {

                        MyFunctions.toastShort(ManagementFeeDetailsActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FeesDetailScheduleResponse> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }

                // Network or parsing failure: both loaders are hidden and the exception message is
                // shown as a toast.
                t.printStackTrace();
                loaderDialogLL.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());

                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the standards list with Volley and hands the JSON to setStdDataToSpinner on success.
     */
    private void loadAllStandardsFromServer() {

        String url;
        // Login types "1" and "2" get every standard in the school, keyed by the "login_id"
        // preference. Any other type gets only the standards handled by staff userId.
        if (loginType.equals("2") || loginType.equals("1")) {
            url = this.getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            url = this.getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;

        }
        MyFunctions.sop(url);


        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                setStdDataToSpinner(json);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On error only an alert is shown, and the grid stays without an adapter.
                MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "Could't Contact the Sever");
            }
        });
        // Lets Volley answer a repeat of this URL from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses the standards reply and builds the grid adapter; no spinner is involved.
     */
    private void setStdDataToSpinner(JSONObject json) {
        // Both lists are recreated on each call, so a second reply replaces the earlier entries
        // instead of appending to them.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            // A missing "success", "message" or item key makes org.json throw JSONException, which
            // ends in the "Bad Response From Server" alert.
            Boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));

                }
                adapter = new ManagementFeeDetailsAdapter(ManagementFeeDetailsActivity.this, colors, standard_description, standard_id, admin_fees_detail, loginType);
                recyclerView.setAdapter(adapter);
            } else {
                // org.json's getString turns a JSON null into the text "null", which is why the
                // message is compared against that literal.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(this, msg);
                } else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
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
     * Loads the cash counters into the spinner; choosing one triggers the fee totals for that
     * counter.
     */
    public void getCounters() {
        loaderDialogLL.setVisibility(View.VISIBLE);
        counterListResponseCall = MyFunctions.getApi(ManagementFeeDetailsActivity.this).getCounters(new CounterListRequest(ManagementFeeDetailsActivity.this));
        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, Response<CounterListResponse> response) {
                loaderDialogLL.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().isSuccess()) {
                    final CounterListResponse counterListResponse = response.body();
                    if (response.body().getParameters() != null) {
                        ArrayList<String> counterList = new ArrayList<>();
                        // Spinner rows are built in the same order as getParameters(), so a
                        // spinner position indexes straight into that list.
                        for (CounterListResponse.ParametersBean parametersBean : response.body().getParameters()) {
                            counterList.add(parametersBean.getFirst_name());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ManagementFeeDetailsActivity.this, android.R.layout.simple_spinner_item, counterList);
                        spinner_counter.setAdapter(adapter);
                        spinner_counter.setOnItemSelectedListener(
                                new AdapterView.OnItemSelectedListener() {
                                    // Android normally reports position 0 once the spinner is laid
                                    // out, so the first counter's totals load without a tap.
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                        counterListResponse.getParameters().get(position).getCounter_login_id();
                                        getFeesDetailSchedule(scheduleID,counterListResponse.getParameters().get(position).getCounter_login_id() );

                                    }

                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                    }
                }
            }

            // On failure only the loader is hidden; the spinner stays empty and no fee totals are
            // ever requested.
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                loaderDialogLL.setVisibility(View.GONE);
            }
        });
    }
}
