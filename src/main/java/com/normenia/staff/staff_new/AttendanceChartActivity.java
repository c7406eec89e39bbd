/*
 * Shows a menu of two tappable panels that each open another attendance screen. The monthly-report
 * panel starts AttendanceReport, the calendar panel starts AttendanceViewActivity, and the back
 * image behaves like the system back button. ButterKnife fills the view fields after the layout is
 * inflated, and both panels route their taps to this activity's single onClick.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.davinder.bdpszirkapur.R;

public class AttendanceChartActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.lay_monthly_report)
    RelativeLayout layMonthlyReport;
    @BindView(R.id.lay_calender_view)
    RelativeLayout layCalenderView;
    @BindView(R.id.lay_profile)
    RelativeLayout layProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_chart);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the layout
        // just inflated.
        ButterKnife.bind(this);
        // Only these two panels get this activity as their listener, so onClick sees only their
        // ids.
        findViewById(R.id.lay_monthly_report).setOnClickListener(this);
        findViewById(R.id.lay_calender_view).setOnClickListener(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any id without a case falls through and nothing is started.
        switch (v.getId()) {
            case R.id.lay_monthly_report:

                Intent intent = new Intent(AttendanceChartActivity.this, AttendanceReport.class);
                startActivity(intent);

                break;
            case R.id.lay_calender_view:

                startActivity(new Intent(AttendanceChartActivity.this, AttendanceViewActivity.class));

                break;
        }
    }
}
