/*
 * Shows a chapter test result as tabs over a ViewPager. On create it reads the "test_id" extra and
 * requests the result from the smart-class API; on success it builds a ScoreViewPagerAdapter from
 * the whole response body and links the TabLayout to the pager. It then tallies the answer details
 * into three counter fields and replaces the first three tabs with custom views showing a title
 * and count. The counters are set only in the callback, so createTabIcons must run after the tally
 * and after setupWithViewPager has created the tabs.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.ScoreViewPagerAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartScoreActivity extends BaseActivity {

    ScoreViewPagerAdapter scoreViewPagerAdapter;
    ViewPager mViewPager;
    String test_id;
    TabLayout tabLayout;

    /**
     * Start at zero and are only incremented by the tally loop in the result callback.
     */
    int correctCount = 0, incorrectCount = 0, unansweredCount = 0;

    ImageView ivNavImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // this change status bar color for lolipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // Clearing the translucent flag and asking the window to draw system bar backgrounds
            // are both needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.smart_score_orange));

        }
        setContentView(R.layout.activity_smart_score);
        // Looked up after setContentView so the id exists in the inflated layout.
        ivNavImage = findViewById(R.id.ivNavImage);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartScoreActivity.this.onBackPressed();
            }
        });

        if (getIntent()!=null){
            // May still be null when the extra is absent; it is passed to the request as is.
            test_id = getIntent().getStringExtra("test_id");
        }

        getResult();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // builds the custom tab views with the answer counts
    private void createTabIcons() {


        // Inflated with no parent because the tab takes ownership of the view through
        // setCustomView.
        View correctTab = LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);

        TextView correctTitle = correctTab.findViewById(R.id.txt_tab);
        TextView correctCountText = correctTab.findViewById(R.id.txt_count);
        correctCountText.setText(""+correctCount+"");
        correctTitle.setText("CORRECT");
        // The adapter must supply at least three pages so tabs 0, 1 and 2 exist here.
        tabLayout.getTabAt(0).setCustomView(correctTab);

        // The cast requires the root of custom_tab_title to be a LinearLayout.
        LinearLayout incorrectTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView incorrectTitle = incorrectTab.findViewById(R.id.txt_tab);
        TextView incorrectCountText = incorrectTab.findViewById(R.id.txt_count);
        incorrectCountText.setText(""+incorrectCount+"");
        incorrectTitle.setText("INCORRECT");
        tabLayout.getTabAt(1).setCustomView(incorrectTab);

        LinearLayout unansweredTab = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView unansweredTitle = unansweredTab.findViewById(R.id.txt_tab);
        TextView unansweredCountText = unansweredTab.findViewById(R.id.txt_count);
        unansweredCountText.setText(""+unansweredCount+"");
        unansweredTitle.setText("UNANSWERED");
        tabLayout.getTabAt(2).setCustomView(unansweredTab);



    }

    private void getResult() {
        // The request is built from this activity and the test id read in onCreate.
        Call<ChapterTestResultResponse> call = MyFunctions.getSmartClassApi(this).getTestResult(new ChapterTetQuestionRequest(this,test_id));
        call.enqueue(new Callback<ChapterTestResultResponse>() {
            @Override
            public void onResponse(Call<ChapterTestResultResponse> call, Response<ChapterTestResultResponse> response) {
                // A null body shows nothing and leaves the screen without tabs.
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        scoreViewPagerAdapter = new
                                ScoreViewPagerAdapter(getSupportFragmentManager(), response.body());
                        // Views are looked up only here because the pager is populated just once a
                        // successful result arrives.
                        mViewPager = findViewById(R.id.viewpager);
                        mViewPager.setAdapter(scoreViewPagerAdapter);

                        test_id = getIntent().getStringExtra("test_id");

                        tabLayout = findViewById(R.id.tabs);
                        // Creates one tab per adapter page, so it must come before createTabIcons
                        // replaces their views.
                        tabLayout.setupWithViewPager(mViewPager);

                        // Copying into a local list means a null answer_details gives an empty
                        // loop and all three counts stay zero; getParameters itself must be
                        // non-null.
                        ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> answerDetailsBeans = new ArrayList<>();
                        if (response.body().getParameters().getAnswer_details()!=null){
                            answerDetailsBeans.addAll(response.body().getParameters().getAnswer_details());
                        }


                        // A matching selected id counts as correct; any other given answer counts
                        // as incorrect; a blank answer counts as unanswered only. For example,
                        // answers right, wrong and blank give 1, 1 and 1. Every item needs a
                        // non-null correct answer id.
                        for (int i = 0; i < answerDetailsBeans.size(); i++) {

                            if (answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id())) {
                                correctCount++;
                            }

                            if (!answerDetailsBeans.get(i).getCorrect_answer_id().equals(answerDetailsBeans.get(i).getSelected_answer_id())
                                    && answerDetailsBeans.get(i).getSelected_answer_id() != null && !answerDetailsBeans.get(i).getSelected_answer_id().equals("")) {
                                incorrectCount++;
                            }

                            if (answerDetailsBeans.get(i).getSelected_answer_id()==null||answerDetailsBeans.get(i).getSelected_answer_id().equals("")){
                                unansweredCount++;
                            }

                        }

                        // Called after the loop so each custom tab shows the final totals.
                        createTabIcons();


                    }else {
                        // Server message shown when the success flag is false.
                        Toast.makeText(SmartScoreActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ChapterTestResultResponse> call, Throwable t) {
                // Failure is only logged; no tabs or counts appear.
                Log.d("IStudySubjectChapters", t.toString());
            }
        });
    }
}
