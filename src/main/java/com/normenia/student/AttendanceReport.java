/*
 * One student's attendance for a month picked in the spinner: a pie chart of present, absent,
 * leave and holidays, their percentages and day counts, the days whose attendance was not punched
 * and the month's working days. Opened from the management student list (int extra "student_id"),
 * from the staff attendance charts menu and from the student's attendance calendar; without the
 * extra the student comes from shared preferences, as on ManagementClassAttendanceActivity.
 */
package com.normenia.student;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity and binds its views with Butter Knife; every figure comes from the first
 * parameters entry of a single server response.
 */
public class AttendanceReport extends BaseActivity {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    /**
     * The progress bar is bound with an id from the com.payu.payuui R class, so the layout must
     * use that id.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.chrt_attendence)
    PieChart chartAttendence;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_report_status)
    TextView tvReportStatus;
    @BindView(R.id.ll_percentage)
    LinearLayout llPrecentage;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.daysUnPuchedattendance_tv)
    TextView daysUnPuchedattendanceTv;
    @BindView(R.id.daysUnPuchedPercentattendance_tv)
    TextView daysUnPuchedPercentattendanceTv;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.cv_graph)
    CardView cvGraph;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Slice colours in entry order: present, absent, leave, holiday.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};

    /**
     * The student id as a string. initialize sets it once, and every request sends it.
     */
    String studentId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_report);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvToolbarTitle.setText("Attendance Report");
        // With no academic_year preference the label shows just "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        // initialize runs before the spinner listener is attached, because loadAttendanceDetails
        // reads studentId.
        initialize();
        initializeChartProperties(chartAttendence);

        // The months run January to December, so the spinner index is the Calendar.MONTH value the
        // request sends; the report opens on the current month.
        spMonths.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        // Each selection reloads the report. Without a network, only an alert is shown and
        // whatever was displayed before stays.
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (MyFunctions.isNetworkAvailable(AttendanceReport.this))
                    loadAttendanceDetails();
                else
                    MyFunctions.croutonAlert(AttendanceReport.this, "No Internet Connection");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The "student_id" extra wins; otherwise a staff user sees selectedStudentForDetails, another
     * non-student login selected_student_id, and a student their own id.
     */
    private void initialize() {
        if (getIntent().hasExtra("student_id")) {
            // The extra must be an int; an extra stored under this key with another type reads as
            // 0, which is then sent as "0".
            studentId = getIntent().getIntExtra("student_id", 0) + "";
        } else if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "4").equals("3")) {
            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        } else if (!MyFunctions.getSharedPrefs(this, "loginType", "").equals("4")) {
            studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
        } else {
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }
    }

    /**
     * The chart draws no hole, centre text, slice labels or legend; the coloured text views below
     * it take the legend's place.
     */
    private void initializeChartProperties(PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDrawHoleEnabled(false);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        mChart.setDrawSliceText(false);
        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mChart.getLegend().setEnabled(false);
    }

    private void loadAttendanceDetails() {
        // The spinner position becomes the month parameter, so January is sent as "0" and December
        // as "11".
        String month = spMonths.getSelectedItemPosition() + "";
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, month)).enqueue(new Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                StudentAttendanceDetailsResponse body = response.body();
                if (body == null) {
                    showEmpty("Bad Response From Server");
                } else if (body.getSuccess() != null && body.getSuccess()
                        && body.getParameters() != null && body.getParameters().size() > 0) {
                    showReport(body.getParameters().get(0));
                } else {
                    showEmpty(body.getMessage() == null ? "No data from server" : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // On a network failure the report is hidden and the message is shown in its place.
                showEmpty("Could't Contact the Sever");
            }
        });
    }

    private void showEmpty(String message) {
        // The report block is hidden as a whole, so figures from an earlier month are not left on
        // screen.
        llAttendance.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(message);
    }

    /**
     * Figures are rounded, so 87.5 shows as 88%. Every slice is a percentage, holidays' too, as the
     * chart's slices are shares of their sum.
     */
    private void showReport(StudentAttendanceDetailsResponse.Parameters item) {
        tvEmpty.setVisibility(View.GONE);
        llAttendance.setVisibility(View.VISIBLE);

        // Values and colours are filled in parallel, and addSlice adds to both or to neither, so
        // colours stay matched to their categories. For example, present 80, absent 0, leave 5 and
        // holiday 15 give values [80, 5, 15] and colours [green, blue, orange]; the absent colour
        // is skipped with its value. If every value is 0, both lists stay empty and the chart gets
        // an empty data set.
        ArrayList<Float> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        addSlice(values, colors, value(item.getPresent_percentage()), MY_COLORS[0]);
        addSlice(values, colors, value(item.getTotal_absent_percentage()), MY_COLORS[1]);
        addSlice(values, colors, value(item.getTotal_leave_percentage()), MY_COLORS[2]);
        addSlice(values, colors, value(item.getTotal_holidays_percentage()), MY_COLORS[3]);
        setData(values, colors, chartAttendence);

        tvPresentPercent.setTextColor(MY_COLORS[0]);
        tvAbsentPercent.setTextColor(MY_COLORS[1]);
        tvLeavePercent.setTextColor(MY_COLORS[2]);
        tvHolidayPercent.setTextColor(MY_COLORS[3]);

        // Each day count is followed by a line break and the no_of_days string, for example "12\n"
        // plus that text.
        String days = "\n" + getString(R.string.no_of_days);
        tvTotalDays.setText(getString(R.string.total_days) + " : " + Math.round(value(item.getTotal_working_days())));
        tvPresentPercent.setText(Math.round(value(item.getPresent_percentage())) + "%");
        tvPresentDays.setText(Math.round(value(item.getPresent_days())) + days);
        tvAbsentPercent.setText(Math.round(value(item.getTotal_absent_percentage())) + "%");
        tvAbsentDays.setText(Math.round(value(item.getTotal_absent())) + days);
        tvLeavePercent.setText(Math.round(value(item.getTotal_leave_percentage())) + "%");
        tvLeaveDays.setText(Math.round(value(item.getTotal_leave())) + days);
        tvHolidayPercent.setText(Integer.toString(Math.round(value(item.getTotal_holidays()))));
        tvHolidayDays.setText(Math.round(value(item.getTotal_holidays())) + days);
        daysUnPuchedPercentattendanceTv.setText(Math.round(value(item.getUnpunched_attendance_percentage())) + "%");
        daysUnPuchedattendanceTv.setText(Math.round(value(item.getAttendance_not_punched_days())) + days);
        // The headline attendance figure is the present percentage, rounded like the slice label.
        tvAttendancePercentage.setText(Math.round(value(item.getPresent_percentage())) + "%");
    }

    /** A value the server left out counts as 0. */
    private float value(Float f) {
        return f == null ? 0f : f;
    }

    /** Zero values get no slice, so the chart never draws an empty one. */
    private void addSlice(List<Float> values, List<Integer> colors, float value, int color) {
        // The comparison is exact, so any non-zero value, however small, still gets a slice.
        if (value != 0f) {
            values.add(value);
            colors.add(color);
        }
    }

    private void setData(List<Float> values, List<Integer> colors, PieChart mChart) {
        ArrayList<Entry> yVals = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        // Each entry's x-index i matches a blank label in xVals; blank labels are enough because
        // slice text is turned off.
        for (int i = 0; i < values.size(); i++) {
            yVals.add(new Entry(values.get(i), i));
            xVals.add("");
        }
        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        // Because setUsePercentValues is on, each slice label shows its share of the sum, not the
        // raw value; present 90, leave 10 and holiday 10 show as 81.8%, 9.1% and 9.1%.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Clearing highlights drops any highlight left from the previous month's data before the
        // redraw and the 1500 ms animation.
        mChart.highlightValues(null);
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }
}
