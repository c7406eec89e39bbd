/*
 * Shows a chapter's tests in a horizontal list along with the student's medal counts, and for the
 * selected test either its results or a way to start it. Each onResume sends two Retrofit
 * requests: one fills the medal counters, the other loads the chapter's tests, splits them by
 * their taken flag and builds the adapter. The adapter's click callback writes the shared fields
 * testId, timeAllowed and testTaken and switches which panels are visible. The start card reads
 * testId to open a confirmation dialog that launches QuizActivity, while the see-details link
 * opens SmartScoreActivity for the selected test.
 */
package com.normenia.student;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.SmartScoreActivity;
import com.normenia.student.students_new.TestStartInterface;
import com.normenia.student.students_new.students_adapter.TestStartAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestStartActivity extends BaseActivity {

    @BindView(R.id.recycle_test_start)
    RecyclerView recycle_test_start;
    /**
     * Holds the most recent chapter test body; each call to loadTestList replaces it.
     */
    ChapterTestResponse chapterTestResponse;
    @BindView(R.id.card_start)
    CardView card_start;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.lay_test)
    LinearLayout lay_test;
    @BindView(R.id.progresbar)
    ProgressBar progresbar;
    @BindView(R.id.lay_no_item)
    LinearLayout lay_no_item;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.tot_points_tv)
    TextView totPointsTv;
    @BindView(R.id.bouts_tv)
    TextView boutsTv;
    @BindView(R.id.gold_count_tv)
    TextView goldCountTv;
    @BindView(R.id.silver_count_tv)
    TextView silverCountTv;
    @BindView(R.id.bronze_count_tv)
    TextView bronzeCountTv;
    @BindView(R.id.champions_count_tv)
    TextView championsCountTv;
    @BindView(R.id.accuracy_tv)
    TextView accuracyTv;
    @BindView(R.id.timeSpent_tv)
    TextView timeSpentTv;
    @BindView(R.id.avgTime_tv)
    TextView avgTimeTv;
    @BindView(R.id.quesAttended_tv)
    TextView quesAttendedTv;
    @BindView(R.id.testDetails_LL)
    LinearLayout testDetailsLL;
    @BindView(R.id.startTest_LL)
    LinearLayout startTestLL;
    @BindView(R.id.see_details_tv)
    TextView seeDetailsTv;
    String title_name;
    Intent intent;
    /**
     * Starts empty, so the start card does nothing until a load or an adapter click supplies an
     * id.
     */
    String testId = "";
    String timeAllowed;
    /**
     * Both lists are rebuilt from scratch on every successful load; CompletedTest drives the bouts
     * counter.
     */
    List<ChapterTestResponse.ParametersBean> CompletedTest, RemainingTest;
    String testTaken, login_type, student_id;
    @BindView(R.id.TestNotTaken_LL)
    LinearLayout TestNotTaken_LL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays; the
        // condition compares two equal literals, so the flag is set on every creation.
        if ("true".equalsIgnoreCase("true")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_test_start);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the decor view that the layout populates.
        ButterKnife.bind(this);
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->" + ts);
        // Tests scroll sideways, one card after another, in layout order.
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(TestStartActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycle_test_start.setLayoutManager(horizontalLayoutManagaer);
        title_name = MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", "");
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv.setText(title_name);
        card_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any test id is known, for example while the list is still
                // loading, is ignored.
                if (testId.length() != 0) {
                    showDialog();
                }
            }
        });
        // A view keeps a single click listener, so this one replaces the onBackPressed listener
        // set above.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TestStartActivity.super.onBackPressed();
            }
        });
        // The student id is read here, before onResume, so getScores always has it when it builds
        // its request.
        student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
    }

    /**
     * Both requests run on every resume, so returning from QuizActivity refreshes the taken flags,
     * the bouts count and the medals.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTestList();
        getScores();
    }

    /**
     * On failure, or on a body that is null or not successful, the medal counters keep whatever
     * text they already show.
     */
    private void getScores() {
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                if (resp != null && resp.isSuccess() && resp.getParameters() != null) {
                    ViewScoresResponse.ParametersBean params = resp.getParameters();
                    goldCountTv.setText(params.getNo_of_gold());
                    silverCountTv.setText(params.getNo_of_silver());
                    bronzeCountTv.setText(params.getNo_of_bronze());
                    championsCountTv.setText(params.getNo_of_champion());
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
            }
        });
    }

    /**
     * The QuizActivity intent is built when the dialog opens, but its extras are added only on the
     * start click, so they carry the testId and timeAllowed current at that moment.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.start_test_dialog_layout);
        // The window is widened to the full screen width and given a transparent background, so
        // the layout's own shape shows instead of the default dialog frame.
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        intent = new Intent(TestStartActivity.this, QuizActivity.class);
        TextView txt_start = dialog.findViewById(R.id.txt_start);
        txt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                intent.putExtra("test_id", testId);
                intent.putExtra("time_allowed", timeAllowed);
                intent.putExtra("chapter_name", title_name);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * The spinner is shown before the request and hidden on every outcome: success, empty or
     * unsuccessful body, and failure.
     */
    private void loadTestList() {
        progresbar.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getChapterTest(new IStudyNotesRequest(this)).enqueue(new Callback<ChapterTestResponse>() {
            @Override
            public void onResponse(Call<ChapterTestResponse> call, Response<ChapterTestResponse> response) {
                if (response != null) {
                    Log.d("TAG", "onResponse:json->" + response.toString());
                    chapterTestResponse = response.body();
                    if (response.body() != null && response.body().isSuccess() && response.body().getParameters() != null) {
                        if (chapterTestResponse.getParameters() != null) {
                            // Each pass reads element 0, so testId and timeAllowed end up holding
                            // the first test's values whatever the list size; an empty list leaves
                            // them unchanged.
                            for (int i = 0; i < chapterTestResponse.getParameters().size(); i++) {
                                testId = chapterTestResponse.getParameters().get(0).getTest_id();
                                timeAllowed = chapterTestResponse.getParameters().get(0).getTime_allowed();
                            }
                        }
                        CompletedTest = new ArrayList<>();
                        RemainingTest = new ArrayList<>();
                        // Reached only when getParameters is non-null, so the list is read
                        // directly here.
                        for (int j = 0; j < chapterTestResponse.getParameters().size(); j++) {
                            chapterTestResponse.getParameters().get(j).getIs_test_taken();
                            // Only the exact string "1" counts as taken; any other value puts the
                            // test in RemainingTest.
                            if (chapterTestResponse.getParameters().get(j).getIs_test_taken().equals("1")) {
                                CompletedTest.add(chapterTestResponse.getParameters().get(j));
                            } else {
                                RemainingTest.add(chapterTestResponse.getParameters().get(j));
                            }
                        }
                        Log.d("size", CompletedTest.size() + "CompletedTest");
                        Log.d("size", RemainingTest.size() + "RemainingTest");
                        // With 5 tests of which 3 are flagged "1", this reads "Bouts Played : 3 /
                        // 5".
                        boutsTv.setText("Bouts Played : " + CompletedTest.size() + " / " + chapterTestResponse.getParameters().size());
                        TestStartAdapter testStartAdapter = new TestStartAdapter(TestStartActivity.this,
                                chapterTestResponse.getParameters(), new TestStartInterface() {
                            @Override
                            public void onTestclicked(final String test_id, String time_allowed, String is_test_taken, String accuracy, String quesAttempted, String avgTime, String totMarks, String timeSpent, String bonusMarks) {
                                testId = test_id;
                                Log.d("testIdCheck", "" + test_id);
                                timeAllowed = time_allowed;
                                testTaken = is_test_taken;
                                // A taken test shows its results panel and hides both start views,
                                // so the dialog cannot be opened for it from here.
                                if (testTaken.equals("1")) {
                                    testDetailsLL.setVisibility(View.VISIBLE);
                                    TestNotTaken_LL.setVisibility(View.GONE);
                                    accuracyTv.setText(accuracy + " %");
                                    quesAttendedTv.setText(quesAttempted + " questions");
                                    // avgTime must parse as a double and is formatted by
                                    // MyFunctions.DecimalFormat before the unit is appended.
                                    avgTimeTv.setText(MyFunctions.DecimalFormat(Double.valueOf(avgTime)) + " Seconds");
                                    totPointsTv.setText("Total Coins Earned : " + totMarks);
                                    // For timeSpent "125" this gives 2 minutes and 5 seconds,
                                    // shown as "2 Minutes : 5 Second"; "45" is under 60 and is
                                    // shown as "45 Seconds".
                                    int Minutes = (Integer.valueOf(timeSpent)) / 60;
                                    int seconds = (Integer.valueOf(timeSpent)) % 60;
                                    if (Integer.valueOf(timeSpent) < 60) {
                                        timeSpentTv.setText(timeSpent + " Seconds");
                                    } else {
                                        timeSpentTv.setText(String.valueOf(Minutes) + " Minutes : " + String.valueOf(seconds) + " Second");
                                    }
                                    startTestLL.setVisibility(View.GONE);
                                    card_start.setVisibility(View.GONE);
                                    // The listener reads the field testId when clicked, not the
                                    // argument captured now, so it opens scores for whichever test
                                    // was selected last.
                                    seeDetailsTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent scoreIntent = new Intent(TestStartActivity.this, SmartScoreActivity.class);
                                            scoreIntent.putExtra("test_id", testId);
                                            startActivity(scoreIntent);
                                        }
                                    });
                                } else {
                                    // When no login type is stored, "4" is assumed, so the start
                                    // card is shown; any other type sees the not-taken panel
                                    // instead.
                                    login_type = MyFunctions.getSharedPrefs(TestStartActivity.this, "loginType", "4");
                                    if (login_type.equals("4")) {
                                        testDetailsLL.setVisibility(View.GONE);
                                        card_start.setVisibility(View.VISIBLE);
                                        startTestLL.setVisibility(View.VISIBLE);
                                    } else {
                                        testDetailsLL.setVisibility(View.GONE);
                                        TestNotTaken_LL.setVisibility(View.VISIBLE);
                                    }
                                }
                                // An empty or null id from the adapter switches the screen to the
                                // no-item layout, overriding the visibility set just above.
                                if (test_id == null || test_id.equals("")) {
                                    lay_no_item.setVisibility(View.VISIBLE);
                                    lay_test.setVisibility(View.GONE);
                                } else {
                                    lay_no_item.setVisibility(View.GONE);
                                    lay_test.setVisibility(View.VISIBLE);
                                }

                                Log.d("testTakenCheck", "" + testTaken);
                                Log.d("istestTaken", "" + is_test_taken);
                            }
                        }
                        );

                        // The adapter is attached right after creation, so the list first renders
                        // from this call rather than from the notify.
                        testStartAdapter.notifyDataSetChanged();
                        recycle_test_start.setAdapter(testStartAdapter);
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);
                    } else {
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                } else {
                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);

                }
                progresbar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ChapterTestResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });
    }
}
