/*
 * Builds a screen with two gradient tiles. onCreate inflates the layout, binds the two
 * FrameLayouts, fills listOfFeatures and reads the stored login type. It then colours each tile
 * and attaches its click handler. The first tile opens AssessmentActivity only when the login type
 * equals "4", and the second tile always shows a "Coming Soon" toast. The click handlers read
 * login_type, which onCreate sets before either listener is attached.
 */
package com.normenia.student.students_new.NewAssesmentScreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAttendanceChartActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.student.students_new.AssessmentActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class NewAssesmentActivity extends BaseActivity {

    /**
     * Stays null until ButterKnife.bind runs in onCreate, so no code may touch it earlier.
     */
    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollection_FL;
    @BindView(R.id.feeStatus_FL)
    FrameLayout feeStatus_FL;
    /**
     * Read once in onCreate and not refreshed afterwards, so a change to the stored preference
     * only shows after the activity is recreated.
     */
    String login_type;
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_assesment);
        // Must follow setContentView, because the view lookups search the inflated content view.
        ButterKnife.bind(this);

        populateFeaturesList();
        // "4" is passed as the fallback, which is the same value the first tile's click handler
        // tests for.
        login_type = MyFunctions.getSharedPrefs(NewAssesmentActivity.this, "loginType", "4");

        // Colours run left to right from the first entry to the second.
        GradientDrawable assessmentTileBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#154BFF"), Color.parseColor("#06C4E2")});
        todaysCollection_FL.setBackground(assessmentTileBackground);
        todaysCollection_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any other login type the tap does nothing and shows no message.
                if (login_type.equals("4")) {
                    startActivity(new Intent(NewAssesmentActivity.this, AssessmentActivity.class));
                }
            }
        });

        GradientDrawable comingSoonTileBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#D500FF"), Color.parseColor("#D54EFF")});
        feeStatus_FL.setBackground(comingSoonTileBackground);
        feeStatus_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(NewAssesmentActivity.this, "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Appends two FeaturesData entries on each call, so a second call would leave four entries
     * with duplicates. Only the first entry passes the extra Constants.FLIP_DAILY argument.
     */
    private void populateFeaturesList() {

        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Dashboard", R.drawable.dash_management_icn, R.drawable.icn_attendance_back, "#E91E63", ManagementAttendanceChartActivity.class, "dashboard", Constants.FLIP_DAILY));

        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back, "#3F51B5", ManagementNoticeBoardActvity.class, "noticeboard"));

    }

}
