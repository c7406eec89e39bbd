/*
 * Shows one section's class-test results for one subject, with an overall percentage. onCreate
 * binds the views, reads the section and subject ids from the launching Intent and, only when a
 * network is available, calls getClassTestSection. That method sends both ids as strings, sums
 * obtained and maximum marks over the returned tests, derives the percentage from those sums and
 * hands the test list and percentage to ProgressReportAdapter. The running totals, the percentage
 * and the test list are fields that the response callback writes.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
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

import com.normenia.api.request.ClassTestSectionRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.SubjectListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one subject's class-test results in one section; the views are filled only after the
 * asynchronous request answers.
 */
public class ManagementProgressReportActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    List<SubjectListResponse.ParametersEntity> subjects;
    Integer sec_id;
    Integer sub_id;
    /**
     * Last test list received from the server; set only when the response reports success.
     */
    List<ClassTestResponse.ParametersBean> classTests;
    String classWise = "";
    /**
     * Running sums filled by the loop in getClassTestSection; they start at 0 and nothing resets
     * them, so each response adds onto what is already stored.
     */
    int totalOfObtainedMarks = 0, totalOfMaxMarks = 0;
    /**
     * Text form of result that is passed to the adapter; it stays empty until a non-empty test
     * list arrives.
     */
    String totalPercentage = "";
    Double result;
    String student_id;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);

        // Must run before any view field is used, since the bound fields are null until this call.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A vertical list: one row per class test.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fab.setVisibility(View.GONE);

        // A missing extra falls back to 0, which is then sent to the server as the string "0".
        sub_id = getIntent().getIntExtra("sub_ID", 0);
        sec_id = getIntent().getIntExtra("sec_ID", 0);

        // With no network no request is sent, so the loader and the empty views keep their layout
        // state.
        if (MyFunctions.isNetworkAvailable(this)) {
            getClassTestSection();
        }
    }

    /**
     * Requests the class tests for sec_id and sub_id, then either fills the list and header or
     * shows the empty state or the server's message.
     */
    private void getClassTestSection() {
        // Shown here and hidden again at the start of both onResponse and onFailure.
        loading.setVisibility(View.VISIBLE);
        // Concatenating with "" turns each Integer id into its decimal text, e.g. 7 becomes "7".
        MyFunctions.getApi(this).getClassTestSection(new ClassTestSectionRequest(sec_id + "", sub_id + "")).enqueue(new Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTestResponse classTestResponse = response.body();
                // Retrofit gives a null body for a non-2xx reply; in that case only the loader is
                // hidden.
                if (classTestResponse != null) {
                    if (classTestResponse.isSuccess()) {
                        classTests = classTestResponse.getParameters();
                        // A null list and an empty list both fall to the else branch and show
                        // emptyLL.
                        if (classTests != null && classTests.size() > 0) {
                            Log.d("classTestSize", classTests.size() + "");
                            double sumObtained = totalOfObtainedMarks, sumMax = totalOfMaxMarks;
                            for (int i = 0; i < classTests.size(); i++) {
                                // The running sums are kept as doubles, so fractional marks such
                                // as 12 + 7.5 give 19.5; only the int fields below are truncated.
                                sumObtained += classTests.get(i).getMarks_obtained();
                                sumMax += classTests.get(i).getMax_mark();
                            }
                            totalOfObtainedMarks = (int) sumObtained;
                            totalOfMaxMarks = (int) sumMax;
                            // Example: tests scored 18/20 and 30/50 give totals 48 and 70, and
                            // result = 48 / 70 * 100 ≈ 68.57; the double sums keep the
                            // division from being integer division, and a max total of 0 gives NaN
                            // or Infinity rather than an exception.
                            Log.d("totalOfObtainedMarks", totalOfObtainedMarks + "");
                            Log.d("totalOfMaxMarks", totalOfMaxMarks + "");

                            // overall percentage across all class tests
                            result = sumObtained / sumMax * 100;
                            Log.d("totalresult", "" + result);
                            // String.valueOf does no rounding, so the adapter receives text such
                            // as "68.57142857142857".
                            totalPercentage = String.valueOf(result);

                            // The header shows how many tests were returned.
                            headInboxNoTV.setText(classTests.size() + "");
                            recyclerView.setAdapter(new ProgressReportAdapter(ManagementProgressReportActivity.this, classWise, classTests, totalPercentage,student_id));
                            emptyLL.setVisibility(View.GONE);
                        } else {
                            emptyLL.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // success false: the tvEmpty view is shown and the server's message is
                        // toasted.
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(ManagementProgressReportActivity.this, classTestResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                // On a network or parsing failure the loader is hidden and the throwable's message
                // toasted; no empty view is shown.
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementProgressReportActivity.this, t.getMessage());
            }
        });
    }


}
