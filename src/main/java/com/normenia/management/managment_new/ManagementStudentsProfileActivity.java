/*
 * Shows a profile hub for one student picked on another screen: the student comes from a sticky
 * EventBus event, the header shows first name and round photo, and each tile opens a detail screen
 * with the student id passed as an intent extra. The keys and types of that extra differ by
 * screen. While the tiles are wired up, a dashboard request runs in the background; its reply sets
 * smartClassStudentId, which the rank and analytics tiles read at click time, and also writes it
 * to shared preferences. When no sticky student is posted the activity finishes before doing any
 * of this.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStudentsProfileActivity extends BaseActivity {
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
  @BindView(R.id.personal_LL)
  LinearLayout personalLL;
  @BindView(R.id.attendance_LL)
  LinearLayout attendanceLL;
  @BindView(R.id.conduct_LL)
  LinearLayout conductLL;
  @BindView(R.id.achievements_LL)
  LinearLayout achievementsLL;
  @BindView(R.id.communication_LL)
  LinearLayout communicationLL;
  @BindView(R.id.performance_LL)
  LinearLayout performanceLL;
  @BindView(R.id.assessment_LL)
  LinearLayout assessmentLL;
  @BindView(R.id.rank_LL)
  LinearLayout rankLL;
  @BindView(R.id.analytics_LL)
  LinearLayout analyticsLL;
  @BindView(R.id.head_IMG)
  ImageView headIMG;
  @BindView(R.id.headName_TV)
  TextView headNameTV;
  @BindView(R.id.fees_LL)
  LinearLayout fees_LL;
  /**
   * Fixed category strings handed to the conduct, communication and achievement screens as their
   * type extras.
   */
  String type="CONDUCT";
  String typeCommunication="COMMUNICATION";
  String typeAchievements="ACHIEVEMENTS";
  /**
   * First entry of the last successful dashboard reply; stays null until the callback sets it.
   */
  GetDashboardResponse.Parameter dashboard;

  /**
   * Filled only by the dashboard callback, so a rank or analytics tap before the reply arrives, or
   * after a failed request, passes null.
   */
  String smartClassStudentId;
  Gson gson;
  String dashboardString, hiddenModuleString, sliderString;
  /**
   * Student read from the sticky event; everything in onCreate after the null check depends on it.
   */
  ListStudentsResponse.ParametersBean student;

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.management_students_profile_activity);
    // Must follow setContentView so the annotated fields can be found, and precede every use of
    // them below.
    ButterKnife.bind(this);

    // Created before getDashboardParameters because the response callback serializes with it.
    gson = new Gson();

    Window window = getWindow();
    MyFunctions.statusbarColorOnly(window, ManagementStudentsProfileActivity.this);

    // The sticky event stays posted, so a recreated activity reads it again; after a process
    // restart it is gone and the screen closes.
    student = EventBus.getDefault().getStickyEvent(ListStudentsResponse.ParametersBean.class);
    if (student == null) {
        // The return matters: the code below dereferences student and would throw on null even
        // though finish() was called.
        finish();
        return;
    }


    // Concatenating with an empty string turns the id into text, for example 42 becomes "42"; the
    // same text is captured by every click listener below.
    String studentId = student.getStudent_id() + "";

    Log.d("TAG", "onCreate: before-apply->" + studentId);
    // Retrofit delivers the reply later on the main thread, so the header and listeners are set up
    // before any dashboard field is filled.
    getDashboardParameters(studentId);

    String headTitle = student.getFirst_name();

    headNameTV.setText(headTitle);


    // The placeholder shows until the photo loads or if loading fails, and the circle transform
    // crops whichever image is shown.
    Glide.with(this).load(student.getImage_path()).placeholder(R.drawable.student_profile_pic)
        .transform(new GlideCircleTransform(this)).into(headIMG);


    ivNavImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Top bar image acts like the system back button.
        onBackPressed();
      }
    });

    personalLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Profile, attendance, conduct, communication, achievements and performance screens all
        // receive the id as text under "studentId".
        startActivity(new Intent(ManagementStudentsProfileActivity.this, SmartProfileActivity.class).putExtra("studentId", studentId));

      }
    });
    attendanceLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(ManagementStudentsProfileActivity.this, AttendanceViewActivity.class).putExtra("studentId", studentId));
        Log.d("profileStuId", studentId);
      }
    });

    fees_LL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Fees screen expects the id as an Integer under "studentID", so the text is parsed back,
        // for example "42" gives 42; text that is not a number makes Integer.valueOf throw.
        startActivity(new Intent(ManagementStudentsProfileActivity.this, FeesListActivity.class).putExtra("studentID",Integer.valueOf(studentId)));
        // Written after startActivity, yet the new screen is only created after this handler
        // returns, so the value is already stored by then.
        MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this, "fromStudentReportList", "to_feesDetails");

        Log.d("stu_id",studentId);

      }
    });

    assessmentLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Assessment uses the key "student_id", unlike the "studentId" key used elsewhere.
        startActivity(new Intent(ManagementStudentsProfileActivity.this, AssessmentActivity.class).putExtra("student_id", studentId));

      }
    });
    rankLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // smartClassStudentId is read from the field when tapped, so it reflects whatever the
        // dashboard reply has set by then.
        startActivity(new Intent(ManagementStudentsProfileActivity.this, RankingActivity.class).putExtra("smartStudent", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
      }
    });

    analyticsLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Same timing as the rank tile: the id sent is null unless the dashboard reply already
        // arrived.
        startActivity(new Intent(ManagementStudentsProfileActivity.this, PointsEarnedActivity.class).putExtra("smartStudentProfile", "profileActivity").putExtra("smartStudentId", smartClassStudentId));
      }
    });

    conductLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementConductActivity.class).putExtra("conductType", type).putExtra("studentId", studentId));
        Log.d("TAG", "onClick: Conduct-val->" + studentId);
      }
    });


    communicationLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementCommunicationActivity.class).putExtra("communicationType", typeCommunication).putExtra("studentId", studentId));
      }
    });
    achievementsLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Log.d("TAG", "onClick: achieve-val->" + studentId);
        startActivity(new Intent(ManagementStudentsProfileActivity.this, ManagementAchievementActivity.class).putExtra("achievementType", typeAchievements).putExtra("studentId", studentId));
      }
    });
    performanceLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Progress report gets a fixed "perform" type along with the text id.
        startActivity(new Intent(ManagementStudentsProfileActivity.this, ProgressReportActivity.class).putExtra("PerformanceType", "perform").putExtra("studentId", studentId));
      }
    });

  }

  /**
   * Fetches dashboard parameters for the given student id asynchronously and stores the first
   * entry's smart class user id; nothing is returned.
   */
  private void getDashboardParameters(String studentId){
    Call<GetDashboardResponse> call = MyFunctions.getApi(this).getDashboardParameters(studentId);
    call.enqueue(new Callback<GetDashboardResponse>() {
      @Override
      public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
        // Retrofit leaves body() null for unsuccessful HTTP responses, so those replies are
        // ignored like failures.
        GetDashboardResponse serverResponse = response.body();
        if (serverResponse != null) {
          Log.d("response", "" + response);
          // The comparison with the outer instance is always true; only getSuccess() and the
          // empty check actually filter.
          if (serverResponse.getSuccess() && ManagementStudentsProfileActivity.this != null && !serverResponse.getParameters().isEmpty()) {
            // Takes only the first parameter entry; an empty list is skipped above.
            dashboard = serverResponse.getParameters().get(0);
            // Guards against a null element inside a non-empty list.
            if (dashboard != null) {
              // Keeps a JSON copy of the chosen entry alongside the parsed object.
              dashboardString = gson.toJson(dashboard);
              // Persisted so the id outlives this activity, then mirrored into the field that the
              // rank and analytics tiles read.
              MyFunctions.setSharedPrefs(ManagementStudentsProfileActivity.this, "smart_class_user_id", dashboard.getSmartClassUserId());
              smartClassStudentId = dashboard.getSmartClassUserId();
              Log.d("smartStuId", "" + dashboard.getSmartClassUserId());
            }
          }
        }
      }

      @Override
      public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
        // Failures are only printed; smartClassStudentId keeps its previous value, which is null
        // on first load.
        t.printStackTrace();
      }
    });
  }
}
