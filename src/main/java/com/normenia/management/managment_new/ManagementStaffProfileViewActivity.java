/*
 * Shows one staff member's profile header (name, class and section, phone, round photo) from the
 * record that other screens leave as a sticky EventBus event, and sends taps on its section rows
 * to follow-up screens. onCreate binds the views, reads the record into the teacher field and
 * closes the screen when there is none. The photo listener and click() then both rely on that
 * field and on imageUrl. Before opening the personal, qualification and homework screens, click()
 * posts the record again as a sticky event so those screens can read it back.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.student.students_new.DetailProfileActivity;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffProfileViewActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.performance_Details)
    LinearLayout performance_Details;
    @BindView(R.id.qualification_LL)
    LinearLayout qualification_LL;
    @BindView(R.id.TimeTable_LL)
    LinearLayout TimeTable_LL;
    @BindView(R.id.attendance_LL)
    LinearLayout attendance_LL;
    @BindView(R.id.homeWorkAssigned_LL)
    LinearLayout homeWorkAssigned_LL;
    @BindView(R.id.LessonPlan_LL)
    LinearLayout LessonPlan_LL;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;
    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;

    /**
     * Starts empty, so if the getter throws, the photo tap still sees a path it treats as no
     * image.
     */
    String imageUrl = "";
    /**
     * Set once in onCreate from the sticky event and read again by click() when it forwards the
     * record or the staff id.
     */
    ListAllTeachersResponse.ParametersBean teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_detail_view);
        // Must come before any view access, because it fills the @BindView fields and wires
        // click() to the seven section rows.
        ButterKnife.bind(this);

        rlTopBar.setVisibility(View.VISIBLE);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The record stays on the bus, so a second onCreate (rotation) finds it again; after a
        // process restart it is gone and the screen closes. Each follow-up screen below reposts
        // it.
        teacher = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teacher == null) {
            finish();
            return;
        }

        teacherHeaderName_tv.setText(teacher.getFirst_name());
        // Joins the two descriptions with a spaced dash, so "VII" and "B" give "VII - B".
        class_sec.setText(teacher.getStandard_description() + " - " + teacher.getSection_description());
        phoneHeader_tv.setText(teacher.getPhone_number());
        // The catch only covers a throwing getter; a null return is kept, and a tap treats it like
        // an empty path.
        try {
            imageUrl = teacher.getImage_path();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stored path is relative, so it is prefixed with the image base URL resource: path
        // "staff/1.jpg" loads the resource string followed by "staff/1.jpg". The placeholder shows
        // until the image arrives, and the circle transform crops it round.
        Glide.with(ManagementStaffProfileViewActivity.this).load(getResources().getString(R.string.image_base_url) +
                imageUrl).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(ManagementStaffProfileViewActivity.this)).into(teachers_IMG);


        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty path shows a toast instead of opening the full-size screen.
                if (imageUrl == null || imageUrl.length() == 0) {
                    Toast.makeText(ManagementStaffProfileViewActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                } else {
                    Intent profileIntent = new Intent(ManagementStaffProfileViewActivity.this, DetailProfileActivity.class);
                    // Passes the bare path, not the prefixed URL that Glide loaded, so the
                    // receiving screen gets "staff/1.jpg" rather than the full address.
                    profileIntent.putExtra("image", imageUrl);
                    startActivity(profileIntent);
                }

            }
        });
    }

    /**
     * One handler serves all seven rows and dispatches on the tapped view's id; the bindings
     * deliver clicks through a debouncing listener.
     */
    @OnClick({R.id.personal_LL, R.id.performance_Details, R.id.qualification_LL, R.id.TimeTable_LL, R.id.attendance_LL, R.id.homeWorkAssigned_LL, R.id.LessonPlan_LL})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.personal_LL:
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, ManagementStaffListDetailsActivity.class).putExtra("managementStaffDetail", "managementOnly"));
                // Posting after startActivity still works because the new screen is created only
                // after this handler returns, and by then the sticky event is in place for it to
                // read.
                EventBus.getDefault().postSticky(teacher);
                break;
            case R.id.performance_Details:
                break;
            case R.id.qualification_LL:
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, ManagementStaffQualificationActivity.class));
                EventBus.getDefault().postSticky(teacher);
                break;
            case R.id.TimeTable_LL:
                // The timetable screen gets the staff id as an intent extra instead of reading the
                // sticky record.
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, StaffTimeTableActtivity.class).putExtra("adminStaff_id", teacher.getStaff_id()));
                break;
            case R.id.attendance_LL:
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, ManagementStaffAttendanceRecordActivity.class));
                break;
            case R.id.homeWorkAssigned_LL:
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, StaffHomeworkActivity.class).putExtra("TeacherWise", "TeacherWise").putExtra("admin_homework", "fabHide"));
                EventBus.getDefault().postSticky(teacher);
                break;
            case R.id.LessonPlan_LL:
                startActivity(new Intent(ManagementStaffProfileViewActivity.this, ManagementStaffLessonPlansActivity.class));
                break;
        }
    }
}
