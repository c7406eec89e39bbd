/*
 * Shows a student's profile screen by inflating one layout, binding its views and starting three
 * independent Retrofit calls whose callbacks fill those views and attach tap listeners.
 * onViewCreated starts the dashboard call with the "from_user_id" preference and wires the result
 * and personal tiles. onActivityCreated then starts the scores call with the "smart_class_user_id"
 * preference and the profile call with "from_user_id". Each call is kept in a field so that
 * onDestroyView can cancel it before the bindings are cleared, because every callback writes to
 * bound views. The dashboard response supplies the id that the rank and analytics taps forward.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentsProfileFragment extends Fragment {


    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;
    @BindView(R.id.studentName_tv)
    TextView studentNameTv;
    @BindView(R.id.class_sec_tv)
    TextView classSecTv;
    @BindView(R.id.rollnumber_tv)
    TextView rollnumberTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.motherName_tv)
    TextView motherNameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.rank_LL)
    LinearLayout rank_LL;
    @BindView(R.id.analytics_LL)
    LinearLayout analytics_LL;
    @BindView(R.id.lay_personal_info)
    LinearLayout lay_personal_info;
    @BindView(R.id.ViewResult_tv)
    TextView ViewResult_tv;

    /**
     * Image path from the profile response, read by the photo tap handler; that handler is only
     * attached once the profile arrives.
     */
    String imageUrl = "";

    /**
     * Set in onCreateView and released in onDestroyView; the binding throws if it is unbound a
     * second time.
     */
    Unbinder unbinder;

    /**
     * Kept so onDestroyView can cancel pending requests; each is overwritten whenever its method
     * starts a new call.
     */
    Call<StudentsProfileResponse> profileCall;
    Call<ViewScoresResponse> scoresCall;
    Call<GetDashboardResponse> dashboardCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_smart_profile, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    /**
     * Filled from the dashboard response and read only when rank or analytics is tapped, so a tap
     * uses the latest value.
     */
    String smartClassStudentId;

    /**
     * First dashboard entry, set only after a successful response with a non-empty parameter list.
     */
    GetDashboardResponse.Parameter dashboard;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The three tiles are shown and the inline personal-info block is hidden; tapping the
        // personal tile opens SmartProfileActivity.
        personal_LL.setVisibility(View.VISIBLE);
        rank_LL.setVisibility(View.VISIBLE);
        analytics_LL.setVisibility(View.VISIBLE);
        lay_personal_info.setVisibility(View.GONE);

    // A missing preference yields an empty string, and that empty id is still sent to the
    // dashboard call.
    String studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
    getDashboardParameters(studentId);

        ViewResult_tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(getActivity(), ResultWebViewActivity.class));

        }
    });

        personal_LL.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // The local studentId is captured by the anonymous listener, which Java allows because it
        // is effectively final.
        startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("studentId", studentId));
        }
    });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The scores service takes a different id from the profile and dashboard calls, read from
        // its own preference key.
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");

        Log.d("smartclassStuId","" + student_id);
        getScores(student_id);

        String studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        studentsProfile(studentId);
    }

    private void studentsProfile(String studentId) {
        // Uses the main API client, while getScores goes through the smart-class client.
        Call<StudentsProfileResponse> call = MyFunctions.getApi(getActivity()).getStudentProfile(new StudentsProfileRequest(studentId));
        profileCall = call;
        call.enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                // Retrofit leaves body() null for non-2xx responses, and in that case nothing is
                // shown and no toast appears.
                StudentsProfileResponse resp = response.body();

                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            // Only the first entry is read; an empty list throws
                            // IndexOutOfBoundsException at the first get(0).
                            List<StudentsProfileResponse.ParametersBean> param = resp.getParameters();
                            admissionNoTv.setText("ADMISSION NO. " + param.get(0).getAdmission_number());
                            stuName.setText(param.get(0).getFirst_name());
                            studentNameTv.setText(param.get(0).getFirst_name());
                            Log.d("firstnameee","" + param.get(0).getFirst_name());
                            emailTv.setText(param.get(0).getFather_mail_id());
                            aadharTv.setText(param.get(0).getAadhar_card_no());
                            dobTv.setText(param.get(0).getDate_of_birth());
                            fatherNameTv.setText(param.get(0).getFather_name());
                            motherNameTv.setText(param.get(0).getMother_name());
                            // Prefixing "" turns the value into a String, so setText gets text
                            // rather than an int, which would pick its resource-id overload.
                            mobileTv.setText("" + param.get(0).getFather_mobile_phone());
                            rollnumberTv.setText("" + param.get(0).getRoll_number());
                            addressTv.setText(param.get(0).getPermanent_address());
                            // For example, standard "5" and section "A" display as "5-A".
                            classSecTv.setText(param.get(0).getStandard_description() + "-" + param.get(0).getSection_description());

                            // The relative image path is appended to the image base URL, the
                            // placeholder shows while it loads, and the circle transform crops it
                            // round.
                            Glide.with(getActivity()).load(getString(R.string.image_base_url) + param.get(0).getImage_path()).placeholder(R.drawable.student_profile_pic)
                                    .transform(new GlideCircleTransform(getActivity()))
                                    .into(studentImg);


                            // Link colours change only when the configured base URL contains
                            // ".vendorhost".
                            if (getResources().getString(R.string.base_url).contains(".vendorhost")) {
                                emailTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                                mobileTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                            }


                            try {
                                // A null path stores null here, and the tap handler treats it like
                                // an empty path and shows the toast.
                                imageUrl = param.get(0).getImage_path();
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                            }

                            // The listener is attached only after a successful profile load, so
                            // taps on the photo before then do nothing.
                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (imageUrl == null || imageUrl.length() == 0) {
                                        MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                                    } else {
                                        // Passes the raw stored path, not the full URL that was
                                        // built for Glide.
                                        Intent intent = new Intent(getActivity(), DetailProfileActivity.class);
                                        intent.putExtra("image", imageUrl);
                                        startActivity(intent);
                                    }
                                }
                            });

                        } else
                            MyFunctions.toastShort(getActivity(), resp.getMessage());
                    } else
                        MyFunctions.toastShort(getActivity(), resp.getMessage());

                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                t.printStackTrace();
                // Calls cancelled in onDestroyView arrive here too; returning early avoids a toast
                // for a screen that is gone.
                if (call.isCanceled()) return;
                MyFunctions.toastShort(getActivity(), t.getMessage());

            }
        });
    }

    private void getScores(String student_id) {
        // Sends the smart-class id through the smart-class API client.
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(student_id));
        scoresCall = call;
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                // A failed, null or unsuccessful response leaves the score, medal and champion
                // tiles unchanged.
                if (resp != null && resp.isSuccess()) {
                    if (resp.getParameters() != null) {

                        ViewScoresResponse.ParametersBean params = resp.getParameters();
                        headInboxNoTV.setText("" + params.getTotal_marks());

                        int gold, silver, bronze, totMedal;
                        // Each count must be a decimal integer string; null or a non-numeric value
                        // throws NumberFormatException, and the medal tile keeps what it showed.
                        try {
                            gold = Integer.parseInt(params.getNo_of_gold());
                            silver = Integer.parseInt(params.getNo_of_silver());
                            bronze = Integer.parseInt(params.getNo_of_bronze());
                            // For example, "2" gold, "1" silver and "0" bronze give 3.
                            totMedal = gold + silver + bronze;
                            Log.d("totMedal", "" + totMedal);
                            medalTv.setText("" + totMedal);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Runs even when medal parsing failed, because it sits outside the try
                        // block.
                        championsTv.setText("" + params.getNo_of_champion());

                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                // Failures, cancellation included, are only logged and never shown to the user.
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending calls, then clears the bound views.
        if (profileCall != null) profileCall.cancel();
        if (scoresCall != null) scoresCall.cancel();
        if (dashboardCall != null) dashboardCall.cancel();
        // unbind nulls every bound field; it must come after the cancels so that no callback
        // writes to a released view.
        unbinder.unbind();
    }

    private void getDashboardParameters(String studentId) {
        // The raw studentId is passed as the argument, not wrapped in a request object like the
        // other two calls.
        Call<GetDashboardResponse> call = MyFunctions.getApi(getActivity()).getDashboardParameters(studentId);
        dashboardCall = call;
        call.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                GetDashboardResponse body = response.body();

                if (body != null) {
                    Log.d("response", "" + response);
                    if (body.getSuccess() && this != null && !body.getParameters().isEmpty()) {


                        // Only the first parameter entry is read; an empty list is skipped
                        // above, where a null one throws.
                        dashboard = body.getParameters().get(0);
                        if (dashboard != null) {
                            smartClassStudentId = dashboard.getSmartClassUserId();

                            // Both listeners read smartClassStudentId when tapped, so a later
                            // dashboard response changes what they send.
                            rank_LL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Sends the fixed tag "profileActivity" under "smartStudent"
                                    // together with the smart-class id.
                                    startActivity(new Intent(getActivity(), RankingActivity.class).putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
                                }
                            });

                            analytics_LL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same id as the rank tap, but the tag goes under the key
                                    // "smartStudentProfile".
                                    startActivity(new Intent(getActivity(), PointsEarnedActivity.class).putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", smartClassStudentId));

                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
