/*
 * Shows a student's payment schedule as a list. onCreate works out which student id to use and
 * sets up the list. Each onResume, when a network is available, asks the server for that student's
 * schedule and puts the returned entries into a FeesListAdapter. setTopText fills the header with
 * the title, formatted amount and status of one entry.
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.FeesListAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesListActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.back_IMG) ImageView backIMG;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @BindView(R.id.main_content) CoordinatorLayout mainContent;
    FeesListAdapter adapter;
    /**
     * Last list of schedule entries returned by the server, also handed to the adapter. It stays
     * null until a successful response with entries arrives.
     */
    List<PaymentScheduleResponse.ParametersEntity> parameters;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(info.androidhive.barcode.R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_fees_type) TextView tvFeesType;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.newspaper_IMG) ImageView newspaperIMG;
    @BindView(R.id.newsno_TV) TextView newsnoTV;
    @BindView(R.id.newspaper_LL) LinearLayout newspaperLL;
    @BindView(com.payu.payuui.R.id.loading) ProgressBar loading;
    /**
     * Student id sent with every schedule request, as a string; set once in onCreate and reused by
     * each onResume.
     */
    String studentID;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_list);
        // Binding must follow setContentView, because the fields are looked up among the window's
        // views.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar, toolbar,appbar,FeesListActivity.this);
        String classWiseFee = getIntent().getStringExtra("classWiseFee");
        // When the stored from_user_type_id is "4", the id comes from the stored from_user_id;
        // otherwise it comes from the intent. Intents carrying a classWiseFee extra give it under
        // student_id, and all others under studentID. A missing int extra yields 0, so the request
        // is then sent for "0".
        if (MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_type_id", "").equals("4")) {
            studentID = "" + MyFunctions.getSharedPrefs(this, "from_user_id", "");
            Log.d("stuuudentIddd", studentID);
        }else  if(classWiseFee!=null){
            int studentId = getIntent().getIntExtra("student_id",0);
            studentID = String.valueOf(studentId);
        }

        else {
            int studentId = getIntent().getIntExtra("studentID",0);
            studentID = String.valueOf(studentId);
            Log.d("id_student", studentID);
        }
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The schedule is reloaded on every resume, so the list is rebuilt after returning from
        // another screen. With no network nothing is requested and no message is shown.
        if (MyFunctions.isNetworkAvailable(this)) {
            getPaymentSchedule(studentID);
        }
    }

    public void setTopText(PaymentScheduleResponse.ParametersEntity selFees) {

        tvFeesType.setText(selFees.getPaymentScheduleTitle());
        // The amount is turned into a string first and then passed to IndianNumberFormat for
        // display.
        newsnoTV.setText(MyFunctions.IndianNumberFormat(""+selFees.getAmount()));
        tvTitle.setText(selFees.getStatus());

    }

    private void getPaymentSchedule(String  studentID) {

        // The spinner is shown here and hidden in both callbacks, so it goes away whether the call
        // succeeds or fails.
        loading.setVisibility(View.VISIBLE);
        Call<PaymentScheduleResponse> call = MyFunctions.getApi(this).getPaymentSchedule( studentID);
        call.enqueue(new Callback<PaymentScheduleResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleResponse> call, Response<PaymentScheduleResponse> response) {

                loading.setVisibility(View.GONE);
                // body() is null for an unsuccessful HTTP status. In that case only the spinner is
                // hidden, and the list keeps whatever it showed before.
                PaymentScheduleResponse body = response.body();
                if (body != null) {

                    if (body.isSuccess()) {
                        parameters = body.getParameters();
                        if (parameters != null) {
                            // A new adapter replaces the old one on each successful load rather
                            // than updating it.
                            adapter = new FeesListAdapter(FeesListActivity.this, parameters,studentID);
                            recyclerView.setAdapter(adapter);
                        }
                    } else {
                        MyFunctions.toastShort(FeesListActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentScheduleResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(FeesListActivity.this, "Couldn't contact server");
                t.printStackTrace();
            }
        });
    }

}
