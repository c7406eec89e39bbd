/*
 * Shows a student's score summary and a ranked list of students, filtered by class or school and
 * by subject. onCreate picks the student id, then starts three independent requests: getScores
 * fills the score, medal and champion counts, loadSubjectList fills the subject spinner, and
 * getRank fills the ranking list. The fields student_id, subject_id and ranking_type are shared
 * state that each getRank call reads. The class and school tiles and the spinner change them and
 * call getRank again, which cancels any rank request still running so only the latest answer
 * reaches the list.
 */
package com.normenia.student.students_new;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.RankRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.RankFragment;
import com.davinder.bdpszirkapur.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingActivity extends BaseActivity implements RankFragment.OnFragmentInteractionListener {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.student_img)
    ImageView studentImg;

    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;

    @BindView(R.id.lay_score)
    LinearLayout layScore;

    @BindView(R.id.lay_badges)
    LinearLayout layBadges;

    @BindView(R.id.lay_champion)
    LinearLayout layChampion;

    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.medal_tv)
    TextView medalTv;

    @BindView(R.id.champion_tv)
    TextView championTv;

    @BindView(R.id.classrank_RL)
    RelativeLayout classrankRL;

    @BindView(R.id.schoolrank_RL)
    RelativeLayout schoolrankRL;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.subject_spinner)
    MaterialSpinner subjectSpinner;

    @BindView(R.id.classBg_tv)
    TextView classBgTv;

    @BindView(R.id.class_tv)
    TextView classTv;

    @BindView(R.id.schoolBg_tv)
    TextView schoolBgTv;

    @BindView(R.id.school_tv)
    TextView schoolTv;

    /**
     * Last rank list shown; replaced each time a current rank answer is accepted.
     */
    List<RankResponse.ParametersBean> params;
    /**
     * Server subjects with a placeholder inserted at index 0, so a spinner position is also an
     * index into this list.
     */
    private List<SmartSubjectsResponse.ParametersBean> parameters;
    /**
     * subject_id stays null until a subject is picked, so the first rank request is sent without
     * one.
     */
    String subject_id, student_id;
    String ranking_type = "1";//1= class , 2 = school
    /**
     * Most recent rank request; getRank's callbacks compare against it to drop answers to calls
     * that were replaced.
     */
    private Call<RankResponse> rankCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the status bar colour needs API 21; on older devices the window keeps its
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.rank_status_bar));
        }

        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Spaces in the stored path become %20 so the URL is valid; an empty path is passed as
        // null, so Picasso shows only the placeholder.
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ","%20");
        Picasso.with(this)
                .load(imagePath.isEmpty() ? null : imagePath)
                .transform(new CircleTransformPicasso())
                .placeholder(R.drawable.pic)
                .into(studentImg);

        // When the intent carries smartStudent, the student id comes from the intent; otherwise
        // the id saved in shared preferences is used.
        String smartStudent = getIntent().getStringExtra("smartStudent");
        if (smartStudent != null) {
            student_id = getIntent().getStringExtra("smartStudentId");
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        }

        // Choosing class ranking shows the class highlight, hides the school one and reloads ranks
        // with type 1.
        classrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ranking_type = "1";
                classBgTv.setVisibility(View.VISIBLE);
                schoolBgTv.setVisibility(View.GONE);
                schoolTv.setVisibility(View.VISIBLE);
                getRank();
            }
        });

        // Choosing school ranking mirrors the class handler: it swaps the highlights and reloads
        // ranks with type 2.
        schoolrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ranking_type = "2";
                schoolBgTv.setVisibility(View.VISIBLE);
                classBgTv.setVisibility(View.GONE);
                classTv.setVisibility(View.VISIBLE);
                getRank();
            }
        });

        // All three requests use student_id, so it must be set above first; their answers may
        // arrive in any order.
        getScores();
        loadSubjectList();
        getRank();
    }

    /**
     * Each call cancels the previous rank request and replaces the list adapter when its answer
     * arrives; answers to older requests are ignored.
     */
    private void getRank(){
        Log.d("rankType", "" + ranking_type);
        // subject_id logs as null until the spinner has a selection.
        Log.d("subjectID", "" + subject_id);
        Call<RankResponse> call = MyFunctions.getSmartClassApi(this).getRank(new RankRequest(student_id, subject_id, ranking_type));
        // The old call is cancelled before the new one starts. Its onFailure still runs but sees a
        // different rankCall and returns. Example: tapping School and then a subject quickly sends
        // two requests, and only the second answer sets the adapter.
        if (rankCall != null) rankCall.cancel();
        rankCall = call;
        call.enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                if (call != rankCall) return;
                RankResponse resp = response.body();
                // A null body, as on an unsuccessful HTTP status, leaves the list unchanged.
                if (resp != null){
                    if(resp.isSuccess())
                    {
                        // Success without parameters shows the server message and keeps the
                        // previous list.
                        if (resp.getParameters() != null){
                            params = resp.getParameters();
                            recyclerview.setAdapter(new RankingAdapter(RankingActivity.this, params));
                        }else {
                            MyFunctions.toastShort(RankingActivity.this, resp.getMessage());
                        }
                    }else {
                        // An unsuccessful result clears the list with an empty adapter instead of
                        // keeping stale ranks.
                        params = new ArrayList<>();
                        recyclerview.setAdapter(new RankingAdapter(RankingActivity.this, params));
                    }

                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable throwable) {
                if (call != rankCall) return;
                throwable.printStackTrace();
                MyFunctions.toastShort(RankingActivity.this,throwable.getMessage());
            }
        });
    }

    /**
     * Loads the subject list once and wires the spinner to reload ranks; the failure callback is
     * empty, so on failure the spinner stays unfilled and subject_id stays null.
     */
    private void loadSubjectList() {
        Call<SmartSubjectsResponse> subjectCall = MyFunctions.getSmartClassApi(this).getSubjectsOnly(new SmartSubjectsRequest(this));
        subjectCall.enqueue(new Callback<SmartSubjectsResponse>() {
            @Override
            public void onResponse(Call<SmartSubjectsResponse> call, Response<SmartSubjectsResponse> response) {
                if (response != null) {
                    if (response.body() != null && response.body().isSuccess() && response.body().getParameters() != null) {
                        parameters = response.body().getParameters();
                        ArrayList<String> subjectName = new ArrayList<>();
                        // Prepends a prompt entry so spinner positions line up with list indices.
                        // Example: the server returns Maths and Science; the list becomes Select
                        // Subject, Maths, Science, and picking position 2 reads Science's id.
                        SmartSubjectsResponse.ParametersBean param = new SmartSubjectsResponse.ParametersBean();
                        param.setSubject_name("Select Subject");
                        parameters.add(0, param);
                        for (int i = 0; i < parameters.size(); i++) {
                            subjectName.add(parameters.get(i).getSubject_name());
                        }
                        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(RankingActivity.this, android.R.layout.simple_spinner_item, subjectName);
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        subjectSpinner.setAdapter(spinnerArrayAdapter);
                        subjectSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                if (parameters != null && parameters.size() > 0) {
                                    // Concatenating with an empty string turns the id into the
                                    // text form the rank request takes.
                                    subject_id = "" + parameters.get(position).getSubject_id();
                                    Log.d("subject_id", "" + subject_id);
                                    getRank();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<SmartSubjectsResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Fetches the student's totals; the loader is visible only while this request runs and is
     * hidden on both an answer and a failure.
     */
    private void getScores() {

        loader.setVisibility(View.VISIBLE);
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                loader.setVisibility(View.GONE);
                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            ViewScoresResponse.ParametersBean params = resp.getParameters();

                            // Total marks go into the header counter.
                            headInboxNoTV.setText(params.getTotal_marks() + "");

                            // Medal counts arrive as strings; a null or non-numeric value throws
                            // NumberFormatException, and the medal tile keeps what it showed.
                            try {
                                int goldCount = Integer.parseInt(params.getNo_of_gold());
                                int silverCount = Integer.parseInt(params.getNo_of_silver());
                                int bronzeCount = Integer.parseInt(params.getNo_of_bronze());
                                // Example: gold 2, silver 1 and bronze 4 give 7 medals.
                                int totMedal = goldCount + silverCount + bronzeCount;
                                Log.d("totMedal", ""+totMedal);
                                medalTv.setText(totMedal + "");
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // The champion count is shown as sent, even when the medal parse above
                            // failed.
                            championTv.setText(params.getNo_of_champion() + "");

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Required by RankFragment's listener interface; the body is empty, so fragment callbacks have
     * no effect here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
