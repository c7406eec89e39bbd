/*
 * Shows one homework item in full: a toolbar title, an HTML description, an optional zoomable
 * image and a download button for an optional attachment. onCreate picks exactly one of four
 * sources by testing intent extras in a fixed order: staff date-wise, student date-wise, student
 * subject-wise, and otherwise staff class-wise. Each source first takes a sticky EventBus event.
 * It then fills the views either from that event or from values saved in shared preferences under
 * fixed keys, so the matching keys or event must exist before this screen starts.
 */
package com.normenia.staff.staff_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeWorkDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_VW)
    WebView webVW;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.hw_IMG)
    TouchImageView hwIMG;
    @BindView(R.id.HomeWorkDesTv)
    TextView HomeWorkDesTv;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    StaffHomeWorkDetailsActivity activity;

    /**
     * At most one of these four fields is filled per launch, matching the branch onCreate takes;
     * the others stay null.
     */
    StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean homeworkDates;
    StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean homeworkDetails;
    HwByDateEntity studentDatePojo;
    HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity studentSubjectHomeworkPojo;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_homework_details_activity);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // inflated; every view access below depends on it.
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These extras act only as flags: their values are never read, only tested for null. The
        // first non-null one in this order wins, so an intent carrying both staff_datewise and
        // studentDateHomework shows the staff date-wise view.
        final String staff_datewise = getIntent().getStringExtra("staff_datewise");
        final String studentDateHomework = getIntent().getStringExtra("studentDateHomework");
        String studentSubjectHomework = getIntent().getStringExtra("studentSubjectHomework");

////////////////////////////////////////////////////////////////////////  for staff /////////////////////////////////////////////////////////////////////////////////////////////////////////////
        if (staff_datewise != null) {
            homeworkDates = EventBus.getDefault().getStickyEvent(StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean.class);

            String homework_description = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");
            if (homework_description != null) {
                // Html.fromHtml turns the stored markup into styled text before it reaches the
                // TextView.
                HomeWorkDesTv.setText(Html.fromHtml(homework_description));
            }

            String staffHomeworkImage = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkImage", "");
            String standard = MyFunctions.getSharedPrefs(getApplicationContext(), "standardDesc", "");
            String section = MyFunctions.getSharedPrefs(getApplicationContext(), "sectionDesc", "");
            String staffHomeworkSubjects = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjects", "");
            final String staffHomeworkAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkAttach", "");
            // Title joins subject, class and section, e.g. subjects "Maths", standard "5", section
            // "B" gives "Maths (5-B)"; with all three keys empty it reads " (-)".
            tvToolbarTitle.setText(staffHomeworkSubjects + " (" + standard + "-" + section + ")");

            // The image loads only for a non-empty URL. The emptiness check uses the raw value,
            // but Picasso gets the trimmed one and shows the launcher icon while loading.
            if (staffHomeworkImage != null && !staffHomeworkImage.equals("")) {
                Picasso.with(this)
                        .load(staffHomeworkImage.trim())
                        .placeholder(R.drawable.ic_launcher)
                        .into(hwIMG);
            }
            Log.d("staffHomeworkImgAttach", staffHomeworkAttach);
            // The download button shows only when an attachment URL was saved; GONE also frees its
            // space in the layout. The URL is a final local so the click listener can capture it.
            if (staffHomeworkAttach != null && !staffHomeworkAttach.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkAttach);
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }
        } else if (studentDateHomework != null) {
            // Student date-wise homework reads its own "studentHomework…" preference keys,
            // distinct from the staff keys used in the other branches.
            studentDatePojo = EventBus.getDefault().getStickyEvent(HwByDateEntity.class);
            String studentHomeworkDescription = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkDescription", "");
            String studentHomeworkSUbject = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkSUbject", "");
            String studentHomeworkImage = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkImage", "");
            final String attachment = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkAttach", "");

            Log.d("sharedHomeworkDesc", studentHomeworkDescription);
            Log.d("sharedHomeworkSubject", studentHomeworkSUbject);
            Log.d("sharedHomeworkImagestu", studentHomeworkImage.trim());

            // The description and title are set with no null test in this branch, unlike the staff
            // branches.
            HomeWorkDesTv.setText(Html.fromHtml(studentHomeworkDescription));
            tvToolbarTitle.setText(studentHomeworkSUbject);

            if (!studentHomeworkImage.equals("")) {
                Picasso.with(this)
                        .load(studentHomeworkImage.trim())
                        .placeholder(R.drawable.ic_launcher)
                        .into(hwIMG);
            }
            if (attachment != null && !attachment.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, attachment);
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }
        } else if (studentSubjectHomework != null) {
            // Subject-wise student homework takes description, image and attachment straight from
            // the sticky HomeWorksEntity; only the subject name comes from preferences. The event
            // must therefore be posted as sticky before launch, because every line below
            // dereferences it.
            studentSubjectHomeworkPojo = EventBus.getDefault().getStickyEvent(HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity.class);
            String subjectName = MyFunctions.getSharedPrefs(getApplicationContext(), "studentSubjectName", "");
            tvToolbarTitle.setText(subjectName);
            HomeWorkDesTv.setText(Html.fromHtml(studentSubjectHomeworkPojo.getHomeworkDescription()));
            Log.d("sharedDesc", studentSubjectHomeworkPojo.getHomeworkDescription());

            if (studentSubjectHomeworkPojo.getImage_path() != null && !studentSubjectHomeworkPojo.getImage_path().equals("")) {
                Picasso.with(this)
                        .load(studentSubjectHomeworkPojo.getImage_path().trim())
                        .placeholder(R.drawable.ic_launcher)
                        .into(hwIMG);
            }
            Log.d("studentSubHomeworkImg", String.valueOf(studentSubjectHomeworkPojo.getImage_path()));
            if (studentSubjectHomeworkPojo.getAttachment() != null && !studentSubjectHomeworkPojo.getAttachment().equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener reads the field at click time, so no final copy is needed
                        // here.
                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, studentSubjectHomeworkPojo.getAttachment());
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }

        } else {
            // Fallback for when none of the three extras is present: staff class-wise homework.
            // The title comes from the sticky ClassBean, so that event must exist before launch.
            // Image and attachment use the "staffHomeworkSubject…" keys, while the description
            // shares the "staffHomeworkDescription" key with the staff date-wise branch.
            homeworkDetails = EventBus.getDefault().getStickyEvent(StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean.class);
            tvToolbarTitle.setText(homeworkDetails.getSubject_name() + " (" + homeworkDetails.getStandard() + "-" + homeworkDetails.getSection() + ")");
            String homework_description = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");
            String staffHomeworkSubjectImage = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectImage", "");
            final String staffHomeworkSubjectAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectAttach", "");

            if (homework_description != null) {
                HomeWorkDesTv.setText(Html.fromHtml(homework_description));
            }
            if (staffHomeworkSubjectImage != null && !staffHomeworkSubjectImage.equals("")) {
                Picasso.with(this)
                        .load(staffHomeworkSubjectImage.trim())
                        .placeholder(R.drawable.ic_launcher)
                        .into(hwIMG);
            }
            Log.d("staffHomeworkSubImage", staffHomeworkSubjectImage);
            Log.d("staffHomeworkSubAttach", staffHomeworkSubjectAttach);
            // Same rule as the other branches: an empty or null attachment hides the button, so no
            // click can start a download with nothing to fetch.
            if (staffHomeworkSubjectAttach != null && !staffHomeworkSubjectAttach.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkSubjectAttach);
                    }
                });
            } else {
                fab.setVisibility(View.GONE);
            }
        }
    }
}
