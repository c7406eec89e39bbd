/*
 * Shows the fee totals of one class for one payment schedule and lists the class's student
 * splitups. onCreate reads the schedule from a sticky EventBus event and reads the class, section
 * and names from the launching Intent. getFeeDetailScheduleAndClass then posts one request built
 * from the schedule id and class id, and onResume repeats that request. The asynchronous callback
 * fills the summary TextViews with rupee-prefixed amounts formatted by
 * MyFunctions.IndianNumberFormat. It then hands the student list, with sectionID, to
 * ManagementClassWiseFeeAdapter. The id fields set in onCreate are the state that every later
 * fetch reads.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.normenia.api.request.FeeDetailsByScheduleAndClassRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassWiseFeeAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassWiseFeeActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.greenboard)
    ImageView greenboard;
    @BindView(R.id.classSection_tv)
    TextView classSectionTv;
    @BindView(R.id.graph_tv)
    TextView graphTv;
    @BindView(R.id.graph_LL)
    LinearLayout graphLL;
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
    @BindView(R.id.loader)
    ProgressBar loader;
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> newParamList;


    /**
     * Holds the student list from the last successful response; it is replaced each time and
     * passed to a new adapter.
     */
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> paramList;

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


    /**
     * These are filled in onCreate from the sticky event and the Intent extras. schedule_id stays
     * null when no sticky event exists, and that null then goes into every request.
     */
    String schedule_id;
    AllPaymentScheduleResponse.ParametersBean scheduleParam;
    String classID;
    String sectionID;
    String standard_Name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_classwise_fee_activity);
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // getStickyEvent returns the last posted event of this type without removing it, so the
        // schedule picked on an earlier screen is read here; it returns null when none was posted.
        scheduleParam = EventBus.getDefault().getStickyEvent(AllPaymentScheduleResponse.ParametersBean.class);
        String className = getIntent().getStringExtra("className");
        MyFunctions.getSharedPrefs(getApplicationContext(), "schedule_name", "");

        if (scheduleParam != null) {
            // Concatenating with an empty string turns the id into a String whatever its type,
            // e.g. 12 becomes "12".
            schedule_id = scheduleParam.getFees_payment_schedule_master_id() + "";
            if (scheduleParam.getPayment_schedule_title() == null) {
                graphTv.setText("");
            } else {
                graphTv.setText(scheduleParam.getPayment_schedule_title());
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(ManagementClassWiseFeeActivity.this));

        classID = getIntent().getStringExtra("classID");
        sectionID= getIntent().getStringExtra("sectionID");
        standard_Name= getIntent().getStringExtra("standard_Name");
        // The label is standard name, a spaced hyphen, then class name. A missing extra appears as
        // the text "null", because string concatenation renders null that way.
        classSectionTv.setText(standard_Name+" - "+className);

        Log.d("idclass",""+classID);



        // This is the first fetch. The platform calls onResume right after onCreate, and onResume
        // issues the same request again.
        getFeeDetailScheduleAndClass(classID, schedule_id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so totals and list are reloaded
        // using the ids kept in the fields.
        getFeeDetailScheduleAndClass(classID,schedule_id);

    }

    /**
     * Enqueues the call and returns at once; the loader stays visible until one of the callbacks
     * hides it. Retrofit on Android delivers both callbacks on the main thread, which is why they
     * update views directly.
     */
    private void getFeeDetailScheduleAndClass(String classID, String schedule_id) {
        loader.setVisibility(View.VISIBLE);
        Call<FeeDetailsByScheduleAndClassResponse> call =
                MyFunctions.getApi(this).getFeeDetailsByScheduleAndClass(new FeeDetailsByScheduleAndClassRequest(this, schedule_id, classID));
        call.enqueue(new Callback<FeeDetailsByScheduleAndClassResponse>() {
            @Override
            public void onResponse(Call<FeeDetailsByScheduleAndClassResponse> call, Response<FeeDetailsByScheduleAndClassResponse> response) {
                // Hidden before any check, so it disappears whether or not the body turns out to
                // be usable.
                loader.setVisibility(View.GONE);
                // body() is null for a non-2xx HTTP reply; the screen is then left unchanged and
                // the HTTP status message is toasted.
                FeeDetailsByScheduleAndClassResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            FeeDetailsByScheduleAndClassResponse.ParametersBean params = resp.getParameters();
                            totalCollectedTv.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_collected()));

                            Log.d("totcollected",""+params.getTot_collected());


                            Log.d("totcollected",""+params.getTot_receivable());
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_receivable()));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_fine_collected()));
                            // Collected divided by receivable, then scaled to a percent. The
                            // division runs first, in whatever numeric type the getters return.
                            // A zero receivable shows as 0 %.
                            double percentage = params.getTot_receivable() != 0
                                    ? (params.getTot_collected() / params.getTot_receivable()) * 100 : 0;
                            percentageCollectedTv.setText(MyFunctions.DecimalFormat1(percentage) + " %");
                            Log.d("percentage", "" + percentage);

                            txt_total_concession.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_concession()));

                            txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_insta_waiver()));

                            txt_tot_insta_charge.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_insta_charge()));

                            Tvtotal_assessed.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_allocated()));

                            TotalStudents_Tv.setText(getResources().getString(R.string.Rs)+""+
                                    MyFunctions.IndianNumberFormat(params.getTot_pending()));

                            // Students still owing are total students minus students who have
                            // paid, e.g. 40 − 32 = 8. This pending count is what the TextView
                            // displays.
                            int pendingStudentCount= params.getTot_student()-params.getTot_collected_student();
                            TotalCollectedStudents_Tv.setText(String.valueOf(pendingStudentCount));

                            // A fresh adapter is set on every success, so a reload from onResume
                            // rebuilds the list instead of updating it in place.
                            paramList =resp.getParameters().getStudents_splitups();
                            Log.d("paramlist",""+paramList.size());
                            recyclerView.setAdapter(new ManagementClassWiseFeeAdapter(ManagementClassWiseFeeActivity.this, paramList,
                                    sectionID));
                        } else {
                            // Reached when the call succeeded but carried no parameters; the
                            // server's message is toasted and the old figures stay.
                            MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, resp.getMessage());
                        }
                    } else {
                        // The server reported failure; its message is toasted and earlier values
                        // remain on screen.
                        MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, resp.getMessage());
                    }
                } else {
                    MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<FeeDetailsByScheduleAndClassResponse> call, Throwable t) {
                // Covers network or conversion errors. The exception message is toasted, the
                // loader is hidden, and previous values stay visible.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
    }
}
