/*
 * Shows a timetable menu screen with a collapsing toolbar and tiles leading to per-student and
 * per-teacher views. The student tile reuses the class progress report screen and the teacher tile
 * reuses the staff list, each marked with its own "timetable" extra. The back image simply
 * triggers normal back navigation.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

public class ManagementTimeTable extends BaseActivity {

  @BindView(R.id.back_IMG)
  ImageView backIMG;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.classwise_FL)
  FrameLayout classwiseFL;
  @BindView(R.id.studentwise_FL)
  FrameLayout studentwiseFL;
  @BindView(R.id.teacherwise_FL)
  FrameLayout teacherwiseFL;


  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.management_timetable);
    // Binding must follow setContentView so the tiles and toolbar fields exist before listeners
    // and styling use them.
    ButterKnife.bind(this);

    Window window = getWindow();
    // Passes the collapsing toolbar, toolbar and app bar together so the status bar styling can
    // act on them all.
    MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, ManagementTimeTable.this);

    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    studentwiseFL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Extra key "adminStudentTimetable" is how this launch is told apart from other uses of
        // the same screen.
        startActivity(new Intent(ManagementTimeTable.this, ManagementClassProgressReportActivity.class).putExtra("adminStudentTimetable", "timetable"));
        // Stored after startActivity but before the new screen is created, since that happens only
        // after this handler returns.
        MyFunctions.setSharedPrefs(getApplicationContext(), "classTimetable", "Timetable");

      }
    });

    teacherwiseFL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Staff list gets its own key, "adminTeacherTimetable", rather than the student tile's
        // key.
        startActivity(new Intent(ManagementTimeTable.this, ManagementStaffListActivity.class).putExtra("adminTeacherTimetable", "timetable"));
      }
    });

  }

}
