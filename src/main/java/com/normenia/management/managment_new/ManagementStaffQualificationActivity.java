/*
 * Shows the same staff header as the profile screen (name, class and section, phone, round photo)
 * on a qualification layout. It reads the staff record that the profile screen posts as a sticky
 * EventBus event just before opening it. onCreate binds the views, fills the header and attaches
 * the back and photo listeners; there are no other handlers.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.student.students_new.DetailProfileActivity;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class ManagementStaffQualificationActivity extends BaseActivity {
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    Toolbar rlTopBar;
    @BindView(R.id.teachers_IMG)
    ImageView teachers_IMG;
    @BindView(R.id.class_sec)
    TextView class_sec;
    @BindView(R.id.phoneHeader_tv)
    TextView phoneHeader_tv;
    @BindView(R.id.teacherHeaderName_tv)
    TextView teacherHeaderName_tv;

    ListAllTeachersResponse.ParametersBean teacher;
    /**
     * Starts empty, so if the getter throws, the photo tap still finds a path it treats as no
     * image.
     */
    String imageUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_staff_qualification);
        // Fills the six @BindView fields, which every later view call depends on.
        ButterKnife.bind(this);
        rlTopBar.setVisibility(View.VISIBLE);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reads the sticky record, which stays for a recreated screen; without one (a process
        // restart) the screen closes.
        teacher = EventBus.getDefault().getStickyEvent(ListAllTeachersResponse.ParametersBean.class);
        if (teacher == null) {
            finish();
            return;
        }
        class_sec.setText(teacher.getStandard_description() + " - " + teacher.getSection_description());
        phoneHeader_tv.setText(teacher.getPhone_number());
        teacherHeaderName_tv.setText(teacher.getFirst_name());

        try{
            imageUrl=teacher.getImage_path();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Prefixes the relative stored path with the image base URL resource; the placeholder
        // shows while the image loads, and the transform crops it round.
        Glide.with(ManagementStaffQualificationActivity.this).load(getResources().getString(R.string.image_base_url) +
                imageUrl).placeholder(R.drawable.student_profile_pic) .transform(new GlideCircleTransform(ManagementStaffQualificationActivity.this)).into(teachers_IMG);

        teachers_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty path shows a toast instead of opening the full-size screen.
                if (imageUrl.length()==0){
                    Toast.makeText(ManagementStaffQualificationActivity.this, "No Images Available", Toast.LENGTH_SHORT).show();
                }
                else {
                    Intent profileIntent = new Intent(ManagementStaffQualificationActivity.this, DetailProfileActivity.class);
                    // The extra carries the bare path, not the prefixed URL.
                    profileIntent.putExtra("image", imageUrl);
                    startActivity(profileIntent);
                }

            }
        });

    }
}
