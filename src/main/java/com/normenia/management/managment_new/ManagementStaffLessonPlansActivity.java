/*
 * Screen that lists lesson plans in a vertical list. After inflating its layout it binds the three
 * views and makes the top-left image act as the back button. The list gets a linear layout manager
 * and an adapter built with no arguments, so any rows come from that adapter itself.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.management_adapter.ManagementLessonPlanAdapter;
import com.davinder.bdpszirkapur.R;

public class ManagementStaffLessonPlansActivity extends BaseActivity {
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.RecyclerviewLessonPlan)
    RecyclerView RecyclerviewLessonPlan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_management_staff_lesson_plans);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagementStaffLessonPlansActivity.this.onBackPressed();
            }
        });
        RecyclerviewLessonPlan.setLayoutManager(new LinearLayoutManager(this));
        RecyclerviewLessonPlan.setAdapter(new ManagementLessonPlanAdapter());

    }
}
