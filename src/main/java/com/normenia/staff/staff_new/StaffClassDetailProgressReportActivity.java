/*
 * Shows the class tests for one section and subject, with the labels and ids taken from the
 * launching intent. onCreate binds the views, resolves the ids and labels, and decides whether the
 * add button shows. onResume then requests the tests whenever the screen comes back into view and
 * the network is available. The reply either fills the list with an adapter that also receives the
 * admin flag, class label and subject, or clears the list and shows the empty text; the add button
 * opens a create screen carrying the class label.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffDetailProgressReportAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StaffClassDetailProgressReportActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * class_sec and subjects come from optional extras and stay null when those extras are
     * missing; both are handed on to the adapter, and class_sec also goes to the create screen.
     */
    String class_sec;
    List<StaffClassTestResponse.ParametersBean> classTests;
    String teacherWise,subjects;
    /**
     * These ids are resolved once in onCreate and sent as strings with every request, so a missing
     * id becomes 0 and is sent as "0".
     */
    Integer section_id, subject_id;

    String currentModule;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    String teacherWiseAdmin;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_detail_progressreport_activity);
        ButterKnife.bind(this);

        Window w = getWindow();
        MyFunctions.statusbarToolbarColor(w,toolbar,StaffClassDetailProgressReportActivity.this);

        currentModule = MyFunctions.getSharedPrefs(getApplicationContext(), "CURRENT_MODULE", "");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        teacherWiseAdmin = intent.getStringExtra("admin_teacher_wise");

        // The sec_ID and sub_ID extras take precedence, and 0, the value for a missing extra,
        // falls through to section_id and subject_id; for example, with sec_ID absent and
        // section_id set to 12, the section id becomes 12.
        int mngSectionId = intent.getIntExtra("sec_ID", 0);
        int mngSubjectId = intent.getIntExtra("sub_ID", 0);
        if (mngSectionId != 0) {
            section_id = mngSectionId;
        } else {
            section_id = getIntent().getIntExtra("section_id", 0);
        }

        if (mngSubjectId != 0) {
            subject_id = mngSubjectId;
        } else {
            subject_id = getIntent().getIntExtra("subject_id", 0);
        }

        // These log the raw preferred extras, not the resolved ids, so they show 0 whenever the
        // fallback was used.
        Log.d("id_subject",""+mngSubjectId);
        Log.d("id_section",""+mngSectionId);

        String sec_des = getIntent().getStringExtra("sec_des");
        String std_des = getIntent().getStringExtra("std_des");
        String sub = getIntent().getStringExtra("sub");
        // Sets a label built from the descriptions, but the "class_section" and "subject" extras
        // below overwrite both text views when they are present.
        if (sec_des != null && std_des != null) {
            classTv.setText(std_des + " - " + sec_des);
        }
        if (sub != null) {
            subjectNameTv.setText(sub);
        }

        class_sec = getIntent().getStringExtra("class_section");
        if (class_sec != null) {
            classTv.setText(class_sec);
        }

        subjects = getIntent().getStringExtra("subject");
        if (subjects != null) {
            subjectNameTv.setText(subjects);
        }

        teacherWise = getIntent().getStringExtra("teacherWise");
        Log.d("TW",""+teacherWise);

        // The module, login-type and admin checks each set the button's visibility outright, so
        // the admin_teacher_wise check, which runs last, decides what is shown.
        if (currentModule.equals("Progress Report")) {
            fab.setVisibility(View.GONE);
        } else {
            fab.setVisibility(View.VISIBLE);
        }

        // A missing preference reads as "4".
        String loginTp = MyFunctions.getSharedPrefs(StaffClassDetailProgressReportActivity.this,
                "loginType", "4");
        if (loginTp.equals("3")) {
            fab.setVisibility(View.VISIBLE);
        }else {
            fab.setVisibility(View.GONE);
        }

        if (teacherWiseAdmin!=null){
            fab.setVisibility(View.GONE);
        }else {
            fab.setVisibility(View.VISIBLE);
        }

        // Only the layout manager is set here; the adapter arrives with the first reply that has a
        // non-empty list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffClassDetailProgressReportActivity.this, StaffCreateClassProgressTestActivity.class)
                        .putExtra("class_sec", class_sec));
            }
        });

    }

    /**
     * Loading here rather than in onCreate refreshes the list each time the screen resumes, such
     * as after returning from the create screen; while offline, no request is made and the list
     * keeps what it last showed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTests();
        }
    }

    private void getClassTests() {
        loading.setVisibility(View.VISIBLE);
        Call<StaffClassTestResponse> call = MyFunctions.getApi(this).getClassTestsByStaffId(
                new StaffClassTestRequest(this, section_id+"", subject_id+""));
        call.enqueue(new retrofit2.Callback<StaffClassTestResponse>() {
            @Override
            public void onResponse(Call<StaffClassTestResponse> call, Response<StaffClassTestResponse> response) {
                // The spinner is hidden before the body is checked, so it goes away even when the
                // body is null and nothing else changes.
                loading.setVisibility(View.GONE);
                StaffClassTestResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        classTests = body.getParameters();
                        // A null or empty list shows the empty text and clears any earlier adapter.
                        if (classTests != null && classTests.size() > 0) {
                            recyclerView.setAdapter(new StaffDetailProgressReportAdapter(StaffClassDetailProgressReportActivity.this,
                                    teacherWiseAdmin,classTests, class_sec,subjects));
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setAdapter(null);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-success reply also clears the list, so tests from an earlier load
                        // are not left showing beside the message.
                        recyclerView.setAdapter(null);
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffClassTestResponse> call, Throwable t) {
                // A transport failure leaves the current list and the empty text as they were.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, t.getMessage());
            }
        });
    }
}
