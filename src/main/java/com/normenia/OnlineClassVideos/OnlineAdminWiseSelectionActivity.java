/*
 * Shows a menu of three coloured tiles, each starting another screen with one string extra that
 * names the mode: a class list, a staff list, or OnlineClassActivity in date order. onCreate
 * inflates the layout, binds the fields with ButterKnife, colours the status bar and toolbar, and
 * sets the click listeners. Last, it paints each tile with a two-colour gradient running left to
 * right.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.davinder.bdpszirkapur.R;

public class OnlineAdminWiseSelectionActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * The field name differs from its id: the tile bound to todaysCollection_FL is the class-wise
     * entry, and feeStatus_FL below is the teacher-wise one.
     */
    @BindView(R.id.todaysCollection_FL)
    FrameLayout classwise;

    @BindView(R.id.feeStatus_FL)
    FrameLayout teacher_wise;

    @BindView(R.id.Date_FL)
    FrameLayout Date_FL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_admin_wise_selection);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; every annotated field is null before this line.
        ButterKnife.bind(this);
        // Any exception from the colouring is printed and skipped, so the screen still opens with
        // the layout's own colours.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        classwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this,ManagementAndStaffSmartClass_ClassList.class)
                .putExtra("smart_class","mgn"));
            }
        });

        teacher_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this,ManagementStaffListActivity.class)
                .putExtra("teacherWise","online_Teacher"));
            }
        });

        Date_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineAdminWiseSelectionActivity.this,OnlineClassActivity.class)
                .putExtra("type","datewise"));
            }
        });

        // setBackground replaces whatever background the layout gave each tile. Colours run from
        // the first array entry on the left to the second on the right, for example 0bab64 to
        // 08e1ae on the date tile.
        GradientDrawable dateGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#0bab64"),Color.parseColor("#08e1ae")});
        Date_FL.setBackground(dateGradient);
        GradientDrawable classWiseGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#ff0080"),Color.parseColor("#bf2500")});
        classwise.setBackground(classWiseGradient);
        GradientDrawable teacherWiseGradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor("#0027bf"),Color.parseColor("#108dc7")});
        teacher_wise.setBackground(teacherWiseGradient);
    }
}
