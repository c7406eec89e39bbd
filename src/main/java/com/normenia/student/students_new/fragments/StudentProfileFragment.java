/*
 * Two independent calls start together once the view exists. studentsProfile fills name and photo
 * from the main API; getScores fills marks, medals and champions from the smart-class API, in
 * whichever order the replies come. Either reply may arrive after the view is gone: onDestroyView
 * unbinds, setting the bound fields to null, and each callback first checks one of those fields
 * and stops if it is null. The three tiles only start activities and share nothing with the calls.
 */
package com.normenia.student.students_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Score card of the stored student (pref "from_user_id"): photo, name, total smart-class marks,
 * medal and champion counts, and three tiles that open the full profile, the points and badges
 * earned, and the leaderboard. The smart-class screens use the stored "smart_class_user_id".
 */
public class StudentProfileFragment extends Fragment {

    @BindView(R.id.student_IMG)
    ImageView studentIMG;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_profile)
    RelativeLayout lay_profile;
    @BindView(R.id.lay_achievements)
    RelativeLayout lay_achievements;
    @BindView(R.id.lay_leaderboard)
    RelativeLayout lay_leaderboard;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which all
     * bound fields are null.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_profile, container, false);
        // Binding here, before onViewCreated runs, is what makes the layouts non-null when their
        // listeners are set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Declared final so the profile tile's listener can pass it. An unset pref gives an empty
        // string, sent as is in both the profile request and the extra.
        final String studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        lay_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("studentId", studentId));
            }
        });
        lay_achievements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PointsEarnedActivity.class));
            }
        });
        lay_leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RankingActivity.class));
            }
        });

        studentsProfile(studentId);
        // Scores are looked up by a separate pref, the smart-class account id, not the id used for
        // the profile.
        getScores(MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""));
    }

    private void studentsProfile(String studentId) {
        MyFunctions.getApi(getActivity()).getStudentProfile(new StudentsProfileRequest(studentId)).enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                StudentsProfileResponse resp = response.body();
                // stuName is null once the view has been destroyed, so a late reply returns
                // without touching views; a null body also returns silently.
                if (resp == null || stuName == null)
                    return;
                if (resp.isSuccess() && resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                    // Only the first entry is shown; any further entries are ignored.
                    StudentsProfileResponse.ParametersBean param = resp.getParameters().get(0);
                    stuName.setText(param.getFirst_name());
                    // The photo URL is the image base URL string with the reply's image path
                    // appended, drawn cropped to a circle, with a placeholder while it loads.
                    Glide.with(getActivity()).load(getString(R.string.image_base_url) + param.getImage_path()).placeholder(R.drawable.student_profile_pic)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(studentIMG);
                } else {
                    MyFunctions.toastShort(getActivity(), resp.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                // Shows the exception's own message, which Throwable allows to be null.
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    private void getScores(String smartClassUserId) {
        MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(smartClassUserId)).enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                // Any failed check returns silently, so the three counters keep their layout
                // values. headInboxNoTV also serves as the check that the view still exists.
                if (resp == null || !resp.isSuccess() || resp.getParameters() == null || headInboxNoTV == null)
                    return;
                ViewScoresResponse.ParametersBean params = resp.getParameters();
                // Concatenating with an empty string turns the total into text whatever its type;
                // a null total would show as "null".
                headInboxNoTV.setText("" + params.getTotal_marks());
                // The medal count is gold + silver + bronze, as on the student's own profile tab;
                // a count that is not a number leaves the medal tile as it was.
                try {
                    // Example: gold "2", silver "1" and bronze "0" give 3. A null count also
                    // throws NumberFormatException and lands in the catch.
                    int medals = Integer.parseInt(params.getNo_of_gold()) + Integer.parseInt(params.getNo_of_silver())
                            + Integer.parseInt(params.getNo_of_bronze());
                    medalTv.setText("" + medals);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The champion count is shown as sent, without parsing.
                championsTv.setText("" + params.getNo_of_champion());
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                // Network failures only print the stack trace; the score card keeps its layout
                // values.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound fields, which the callbacks' null checks rely on; a second call would
        // throw.
        unbinder.unbind();
    }
}
