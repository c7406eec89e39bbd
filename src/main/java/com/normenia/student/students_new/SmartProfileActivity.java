/*
 * Shows one student's profile and score summary. On create it picks a student id, requests the
 * profile from one API and the scores from the smart-class API, and fills the bound views when
 * each asynchronous Retrofit response arrives. A dashboard launch uses the "from_user_id"
 * preference; any other launch uses the "studentId" intent extra. Scores always use the
 * "smart_class_user_id" preference, whichever id the profile uses. The two requests write to
 * separate views, so they may finish in either order; the profile callback also stores the image
 * path that the photo's click listener later reads.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartProfileActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.student_img)
    ImageView studentImg;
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
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;

    ListStudentsResponse.ParametersBean studentsList;
    /**
     * Id sent to the profile API; starts empty and is replaced in onCreate, becoming null when a
     * non-dashboard launch lacks the "studentId" extra.
     */
    String studentId = "";

    /**
     * Relative image path from the profile response, written just before the photo click listener
     * is attached; that listener treats null or empty as no image.
     */
    String imageUrl = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_profile);
        ButterKnife.bind(this);


        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);

        ivNavImage = findViewById(R.id.ivNavImage);

        // The toolbar arrow goes through onBackPressed so it behaves like the system back key.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmartProfileActivity.this.onBackPressed();
            }
        });

        Intent getIDintent = getIntent();


        // Either extra being present with any value picks the dashboard path; only null counts as
        // absent, so an empty string still selects it.
        String student_dashboard = getIntent().getStringExtra("dashboard_student");
        String dashboard = getIntent().getStringExtra("dashboard");

        // opened from a dashboard: show the logged-in user's profile
        if (student_dashboard != null || dashboard != null) {
            studentId = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            // When offline the profile is not requested and the views keep their layout defaults,
            // with no message here.
            if (MyFunctions.isNetworkAvailable(SmartProfileActivity.this))
                studentsProfile(studentId);
        } else {
            studentId = getIDintent.getStringExtra("studentId");
            if (MyFunctions.isNetworkAvailable(SmartProfileActivity.this))
                studentsProfile(studentId);
        }
        // This preference key differs from the one used for the profile. The score request is sent
        // without a network check, and a failure only prints a stack trace.
        String student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");

        getScores(student_id);

    }

    /**
     * Posts a ViewScoresRequest to the smart-class API and, on a successful body with parameters,
     * fills the total marks, medal count and champion count. A null body or a failed flag leaves
     * those views unchanged and shows nothing.
     */
    private void getScores(String student_id) {
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            ViewScoresResponse.ParametersBean params = resp.getParameters();
                            // Concatenating with an empty string turns the value into text
                            // whatever its type.
                            headInboxNoTV.setText(params.getTotal_marks()+"");
                            // Medal count is the sum of three numeric strings, e.g. "2", "1" and
                            // "0" give 3. If any one fails to parse, null included, the whole sum
                            // is skipped and medalTv keeps its old text.
                            try {
                                int gold = Integer.parseInt(params.getNo_of_gold());
                                int silver = Integer.parseInt(params.getNo_of_silver());
                                int bronze = Integer.parseInt(params.getNo_of_bronze());
                                int totMedal = gold + silver + bronze;
                                Log.d("totMedal", totMedal + "");
                                medalTv.setText(totMedal + "");
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Kept outside the try so the champion count still shows when medal
                            // parsing fails.
                            championsTv.setText(params.getNo_of_champion() + "");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    //---------------------Students Profile API-----------------------\\

    private void studentsProfile(String studentId) {
        // Uses the main API from getApi, not the smart-class API used for scores. Only the first
        // entry of the returned list is shown.
        Call<StudentsProfileResponse> call = MyFunctions.getApi(this).getStudentProfile(new StudentsProfileRequest(studentId));


        call.enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                StudentsProfileResponse resp = response.body();

                if (resp != null) {
                    if (resp.isSuccess()) {
                        // An empty list is handled like a failure and shows the server message.
                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                            List<StudentsProfileResponse.ParametersBean> param = resp.getParameters();
                            admissionNoTv.setText("ADMISSION NO. " + param.get(0).getAdmission_number());

                            dobTv.setText(param.get(0).getDate_of_birth());
                            aadharTv.setText(param.get(0).getAadhar_card_no());

                            stuName.setText(param.get(0).getFirst_name());
                            studentNameTv.setText(param.get(0).getFirst_name());

                            Log.d("firstnameee", param.get(0).getFirst_name() + "");
                            emailTv.setText(param.get(0).getFather_mail_id());
                            fatherNameTv.setText(param.get(0).getFather_name());
                            motherNameTv.setText(param.get(0).getMother_name());
                            // Concatenation turns mobile and roll values into text whatever their
                            // type.
                            mobileTv.setText(param.get(0).getFather_mobile_phone() + "");
                            rollnumberTv.setText(param.get(0).getRoll_number() + "");
                            addressTv.setText(param.get(0).getPermanent_address());
                            // Standard and section are joined with a hyphen, e.g. "5" and "A" give
                            // "5-A".
                            classSecTv.setText(param.get(0).getStandard_description() + "-" + param.get(0).getSection_description());

                            // Link colour changes only when the base_url string resource contains
                            // this fragment; otherwise the theme's link colour stays.
                            if (getResources().getString(R.string.base_url).contains(".teqidea")) {
                                emailTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                                mobileTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                            }

                            // Full URL is the image_base_url resource plus the relative path,
                            // cropped to a circle, with the default picture as placeholder. The
                            // catch keeps a load error from stopping the rest of this callback,
                            // including attaching the click listener.
                            try {
                                Glide.with(SmartProfileActivity.this)
                                        .load(getString(R.string.image_base_url) + param.get(0).getImage_path())
                                        .placeholder(R.drawable.student_profile_pic)
                                        .transform(new GlideCircleTransform(SmartProfileActivity.this))
                                        .into(studentImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // The toast in the catch shows only if reading the path throws; a
                                // null or empty path is handled at click time instead.
                                imageUrl = param.get(0).getImage_path();
                            } catch (Exception e) {
                                MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");
                                e.printStackTrace();
                            }

                            // Attached only after a successful profile response, so until then
                            // tapping the photo does nothing.
                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (imageUrl == null || imageUrl.length() == 0) {
                                        MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");
                                    } else {
                                        Intent intent = new Intent(SmartProfileActivity.this, DetailProfileActivity.class);
                                        // Passes the relative path without image_base_url, so the
                                        // receiving screen gets the same value the server
                                        // returned.
                                        intent.putExtra("image", imageUrl);
                                        startActivity(intent);
                                    }
                                }
                            });


                        } else {
                            // Server message shown when parameters are null or empty.
                            MyFunctions.toastShort(SmartProfileActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(SmartProfileActivity.this, resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                // Network or conversion failure: logged and shown as a short toast with the
                // throwable's message.
                t.printStackTrace();
                MyFunctions.toastShort(SmartProfileActivity.this, t.getMessage());
            }
        });
    }


}
