/*
 * Shows the class tests of one subject for a student. onCreate reads the subject, student and
 * result data from the launching Intent. getClassTests then fetches the tests through the Retrofit
 * API and hands them to a ProgressReportAdapter in the RecyclerView. The student id either comes
 * from the Intent or falls back to the stored "from_user_id" preference. When the network is
 * unavailable nothing is fetched and the list stays empty, with the empty-state text untouched.
 * The callback runs after onCreate and updates the bound views and the classTests field.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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

import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.normenia.student.students_new.students_adapter.ProgressReportSubjectsAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProgressReportSubjectsActivity extends BaseActivity {

    @BindView(R.id.img_prbook)
    ImageView imgPrbook;
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.pr_recyclerview)
    RecyclerView prRecyclerview;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.subject_LL)
    LinearLayout subjectLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    List<ClassTestResponse.ParametersBean> classTests;
    ProgressReportSubjectsAdapter adapter;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    String classWise = "";
    /**
     * student_id is the id sent to the server and to the adapter; studentMgmtId only holds the raw
     * Intent extra used to choose it.
     */
    String student_id, studentMgmtId, subjectName = "", chart = "", totalPercentage = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report_details);
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // An explicit "student_id" extra takes precedence; without it the stored "from_user_id"
        // preference, or an empty string, is used.
        studentMgmtId = getIntent().getStringExtra("student_id");
        if (studentMgmtId != null) {
            student_id = studentMgmtId;
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subject_name");
        subTv.setText(subjectName);

        classWise = intent.getStringExtra("from_classWise");
        totalPercentage = intent.getStringExtra("result");
        // A missing "id_sub" extra yields 0, and the request then asks for subject "0"; an id of
        // 7, for example, is sent as the string "7".
        Integer subject_id = intent.getIntExtra("id_sub",0);
        Log.d("subject_iddd",""+subject_id);
        chart = intent.getStringExtra("chart_activity");
        fab.setVisibility(View.GONE);
        prRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTests(""+subject_id);
        }


    }

    private void getClassTests(String subject_id) {
        // Shown here and hidden in both callbacks, so it stays visible only while the call is in
        // flight.
        loading.setVisibility(View.VISIBLE);
        StudClassTestRequest studClassTestRequest = new StudClassTestRequest(student_id,subject_id);
        Call<ClassTestResponse> call = MyFunctions.getApi(this).getClassTestsByStudents(studClassTestRequest);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callback on the main thread, so views can be updated directly.
        call.enqueue(new retrofit2.Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTestResponse classTestResponse = response.body();
                // A null body, as Retrofit returns for a non-2xx HTTP response, only hides the
                // spinner; neither the list nor the empty text changes.
                if (classTestResponse != null) {
                    if (classTestResponse.isSuccess()){
                        classTests = classTestResponse.getParameters();
                        if (classTests != null && classTests.size() > 0){
                            // The adapter gets classWise, totalPercentage and student_id exactly
                            // as read in onCreate, including null when an extra was absent.
                            prRecyclerview.setAdapter(new ProgressReportAdapter(ProgressReportSubjectsActivity.this, classWise, classTests,totalPercentage,student_id));
                            tvEmpty.setVisibility(View.GONE);
                        } else
                            tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(ProgressReportSubjectsActivity.this,classTestResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ProgressReportSubjectsActivity.this,t.getMessage());
            }
        });
    }

}
