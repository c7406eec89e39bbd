/*
 * Shows a management attendance dashboard for one chosen day: student present, absent and leave
 * counts, their percentages and a four-slice pie chart of those shares, plus tiles that open other
 * attendance screens. onCreate binds the views, picks studentId from shared preferences, requests
 * the current academic year and wires the date picker. Writing the date text fires a TextWatcher
 * that calls loadFromServer, whose JSON goes through parseJson. parseJson stores student, staff,
 * fee and homework figures in float fields, which setDataToTextView, initialize_graph_values and
 * setData then read. The TextWatcher is attached before the first date is written, and that
 * ordering is what triggers the opening load.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ManagementAttendanceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Percentage strings are copied verbatim from the dashboard response; student_percent is shown
     * unchanged as the present percentage.
     */
    String student_percent,fees_percent,staff_percent,hw_percent;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.student_IMG)
    ImageView studentIMG;
    @BindView(R.id.attendance_BTN)
    LinearLayout attendanceBTN;
    String total_payments, daily_collected;
    @BindView(R.id.studentsClass_IMG)
    ImageView studentsClassIMG;
    @BindView(R.id.dailyAttendance_IMG)
    ImageView dailyAttendanceIMG;
    @BindView(R.id.attendanceReport_IMG)
    ImageView attendanceReportIMG;
    @BindView(R.id.consolidatedReport_IMG)
    ImageView consolidatedReportIMG;
    @BindView(R.id.calendarView_IMG)
    ImageView calendarViewIMG;
    @BindView(R.id.leaveApplication_IMG)
    ImageView leaveApplicationIMG;
    @BindView(R.id.attendanceChart_IMG)
    ImageView attendanceChartIMG;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    String selected_month_position;
    /**
     * Counts parsed from the dashboard response are kept as floats so the share calculations in
     * initialize_graph_values divide in floating point, e.g. 3 of 4 gives 75 rather than the 0 an
     * int division would give.
     */
    float
            total_stud = 0, present_stud = 0, absent_students = 0, leave_students = 0,
            total_staff = 0, present_staff = 0, absent_staff = 0, leave_staff = 0,
            fees_assessed = 0, fees_collected = 0, fees_pending = 0, fees_over_due = 0;


    ArrayList<String> hw_lables,
            fees_lables;

    /**
     * Endpoint path relative to the base_url string resource; loadFromServer rebuilds it from the
     * current date text on every request.
     */
    String relative_url;
    /**
     * Chosen by initialize() from shared preferences; loadSubjects and the cached attendance
     * lookup send it, so initialize must run before them.
     */
    String studentId;
    List<SubjectsListResponse.ParametersEntity> subjects;
    /**
     * Visible while the dashboard request is in flight.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;

    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.student_more_btn)
    TextView studentMoreBtn;
    private int day, month, year;
    /**
     * Holds the last date picked in the dialog so the dialog reopens on it; datePicker() creates
     * it at the current time.
     */
    Calendar myCalendar;

    @BindView(R.id.selectDate)
    TextView selectDate;


    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.chart_attendence)
    PieChart chartAttendence;

    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.reportDetail_LL)
    LinearLayout reportDetailLL;
    /**
     * Carries the server's message when the chosen day has no data, and is hidden after a
     * successful load.
     */
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    /**
     * stud_attendance_values holds the four pie shares in the same order as
     * stud_attendance_labeles; initialize_graph_values replaces both lists on each successful
     * load.
     */
    ArrayList<Float> staff_attendance_values, fees_values,
            hw_values, stud_attendance_values = new ArrayList<Float>(),
            stud_attendance_value
            ;

    ArrayList<String> staff_attendance_labeles, stud_attendance_labeles;
    /**
     * Homework totals from the same dashboard response, parsed alongside the attendance counts.
     */
    float hw_total = 0, hw_punched = 0, hw_not_given = 0, hw_not_punched = 0;


    /**
     * Slice colors in entry order: index 0 colors Present, 1 Absent, 2 Leave and 3 Not Punched,
     * and setData paints the percentage texts with the same indexes.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72), Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)};


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_attendance_activity_new);
        // Fills every @BindView field and hooks the @OnClick handler; the fields are null until
        // this runs, so it must precede any view access below.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        // Status bar and toolbar styling go through the shared helper with this window and the
        // bound toolbar.
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        // initialize runs before loadSubjects below because that request sends studentId.
        initialize();
        loadAcademicYear();
        // Creates myCalendar and the click handlers on the date text and the calendar icon.
        datePicker();

        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the report screen the date text exactly as displayed, in whichever format
                // the last write used.
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentAttendanceReportActivity.class)
                        .putExtra("studentAttendanceReport", tvDatepick.getText().toString()));
            }
        });

        calendarViewIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile and the consolidated report tile open the same student list screen;
                // only the extra's key differs.
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentListActivity.class).putExtra("calendar", "viewAttendance"));
            }
        });

        consolidatedReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same target and value as the calendar tile, under the key "calendarReport".
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementStudentListActivity.class).putExtra("calendarReport", "viewAttendance"));
            }
        });
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        attendanceBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceActivity.this, ManagementClassProgressReportActivity.class));
            }
        });

        attendanceReportIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(ManagementAttendanceActivity.this, ConsolidatedAttendanceActivity.class));
            }
        });
        leaveApplicationIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab extra is passed as the string "2", not as an int.
                startActivity(new Intent(ManagementAttendanceActivity.this, AttendenceActivity.class)
                        .putExtra("tab", "2"));

            }
        });
        attendanceChartIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFunctions.toastShort(ManagementAttendanceActivity.this, "Under Construction");
            }
        });
        // Styles the chart once at start; parseJson styles it again before each redraw.
        initializeChartProperties(chartAttendence);

        // The preference falls back to an empty string, so with no stored year the label reads
        // "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(ManagementAttendanceActivity.this, "academic_year", "") + ")");

        if (MyFunctions.isNetworkAvailable(this)) {
            // Subjects are requested only when the "is_college" preference is true and a network
            // is available.
            if (MyFunctions.getSharedPrefs(this, "is_college", false)) {
                if (MyFunctions.isNetworkAvailable(ManagementAttendanceActivity.this)) {
                    loadSubjects();
                }
            }
        }

        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the date text, from the picker or from the initial write below,
                // starts a new dashboard request; with no network nothing is loaded and no message
                // is shown.
                if (MyFunctions.isNetworkAvailable(ManagementAttendanceActivity.this)) {
                    loadFromServer();
                }
            }
        });
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1. The parts are not zero-padded, so day 5
        // appears as "5" here, while the picker's dd-MM-yyyy format writes "05". This write fires
        // the TextWatcher above and so performs the first load.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        // Builds the same URL that loadFromServer builds; that method rebuilds it from the text on
        // every call anyway.
        relative_url = "v4/adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");


        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));
    }


    private void datePicker() {
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picked parts are kept in myCalendar for the next time the dialog opens;
                // monthOfYear is zero-based, as Calendar expects.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                System.currentTimeMillis();


                tvDatepick.setText(sdf.format(myCalendar.getTime()));

                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };

        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the date text behaves exactly like tapping the calendar icon.
                calendarImg.performClick();
            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens on the date held in myCalendar, which starts as today.
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementAttendanceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so future days cannot be chosen.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();
            }
        });


    }

    private void loadFromServer() {
        // Shown before the request; both the success and error listeners hide it again.
        loading.setVisibility(View.VISIBLE);
        // The server date is derived from the displayed text by dateReverseFormatter; login_id
        // comes from shared preferences with an empty default.
        relative_url = "v4/adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        MyFunctions.sop(relative_url);
        Log.d("dash", "loadFromServer: url" + getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                // Volley delivers responses on the main thread, so parseJson can update views
                // directly.
                parseJson(json);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                // On failure the error is only logged; the views keep the previous figures.
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });

        // Lets Volley keep this response in its cache.
        obj.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(obj);
    }

    private void parseJson(JSONObject json) {

        /*
             *PARSING JSON OBJECTS FOR SETTING STATIC VALUES FOR  DASHBOARD
             * */
        try {
            // "message" is read even when success is true, so a response without it throws
            // JSONException and nothing at all is updated.
            boolean success = json.getBoolean("success");
            String message = json.getString("message");
            if (success) {
                JSONObject obj = json.getJSONObject("parameters");
                total_payments = obj.getString("total_payments");
                daily_collected = obj.getString("daily_collected");

                // Each count arrives as a string and is parsed. A missing key or non-numeric value
                // throws, and the catches below leave the fields assigned before it changed but
                // the views untouched, since the display calls come last.
                total_stud = Float.parseFloat(obj.getString("total_students"));
                present_stud = Float.parseFloat(obj.getString("tot_stu_present"));
                absent_students = Float.parseFloat(obj.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(obj.getString("tot_stu_leave"));
               student_percent = obj.getString("stud_percent");

                Log.d("daycollectedCheck",daily_collected);
                total_staff = Float.parseFloat(obj.getString("total_staffs"));
                present_staff = Float.parseFloat(obj.getString("tot_staff_present"));
                absent_staff = Float.parseFloat(obj.getString("tot_staff_absent"));
                leave_staff = Float.parseFloat(obj.getString("tot_staff_leave"));
                staff_percent = obj.getString("staff_percent");



                fees_assessed = Float.parseFloat(obj.getString("assessed"));
                fees_collected = Float.parseFloat(obj.getString("collected"));
                fees_pending = Float.parseFloat(obj.getString("pending"));
                fees_over_due = Float.parseFloat(obj.getString("overdue"));
                fees_percent = obj.getString("fees_percent");


                hw_total = Float.parseFloat(obj.getString("total_homeworks"));
                hw_punched = Float.parseFloat(obj.getString("punched"));
                hw_not_given = Float.parseFloat(obj.getString("no_given"));
                hw_not_punched = Float.parseFloat(obj.getString("no_punched"));
                hw_percent = obj.getString("homework_percent");

                setDataToTextView();
                // Must run before setData below, which reads the value and label lists this
                // builds; setData is then given 100 as its range.
                initialize_graph_values();
                initializeChartProperties(chartAttendence);
                setData(100, stud_attendance_values, stud_attendance_labeles, chartAttendence);
                tvEmpty.setVisibility(View.GONE);
            } else {
                // The figures below are an earlier day's; the server's message says why the chosen
                // day has none.
                tvEmpty.setText(message);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // Each failure is only printed; tvEmpty keeps its previous visibility and the earlier
            // figures stay on screen.
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    private void setDataToTextView() {
        // Floats are truncated to int for display, so 40.0 shows as 40; the "Total Days" text
        // carries the total student count.
        tvTotalDays.setText("Total Days - " + (int) total_stud);
        tvPresentDays.setText("Present -" + (int) present_stud);
        tvAbsentDays.setText("Absent -" + (int) absent_students);
        tvLeaveDays.setText("Leave -" + (int) leave_students);
        // The present percentage is the server's string, while the absent and leave percentages
        // are computed locally in initialize_graph_values.
        tvPresentPercent.setText(student_percent);

    }


    private void initialize_graph_values() {
        // Clears the chart first; with an empty list setData's loops never run, so its null labels
        // are never read.
        stud_attendance_values = new ArrayList<Float>();
        setData(100, stud_attendance_values, null, chartAttendence);
        stud_attendance_values = new ArrayList<Float>();

        stud_attendance_labeles = new ArrayList<>();
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        // Each share is count / total * 100. For 40 students with 30 present, 6 absent and 2 on
        // leave this gives 75, 15 and 5, and the remaining 2 make Not Punched 5. When total_stud
        // is 0, float division yields NaN for a zero count and Infinity otherwise.
        stud_attendance_values.add(present_stud / total_stud * 100);
        stud_attendance_values.add(absent_students / total_stud * 100);
        stud_attendance_values.add(leave_students / total_stud * 100);
        stud_attendance_values.add((total_stud - (present_stud + absent_students + leave_students)) / total_stud * 100);

        // The locally computed share is formatted by the shared helper and a "%" is appended.
        String AbsentPercentage = MyFunctions.DecimalFormater((absent_students / total_stud * 100)) + "%";
        tvAbsentPercent.setText(AbsentPercentage);


        String LeavePercentage = MyFunctions.DecimalFormater((leave_students / total_stud * 100)) + "%";
        tvLeavePercent.setText(LeavePercentage);
    }

    /**
     * Changes the toolbar as the app bar collapses: when fully collapsed it sets the title and the
     * collapsing bar color, and on the next offset change after that it turns the toolbar
     * transparent again.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context c, final AppBarLayout appbar, final TextView tvToolbarTitle, final Toolbar toolbar, final String title) {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 down to minus the range, so with a 300 px range the
                // bar is fully collapsed at -300, where the sum is 0.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, R.color.collapsingbar_color));
                    isShow = true;

                } else if (isShow) {
                    // Guarded by isShow, so the transparent reset happens once per collapse rather
                    // than on every scroll step.
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, android.R.color.transparent));

                    isShow = false;
                }
            }
        });
    }


    /**
     * Applies the display options; runs once in onCreate and again before every redraw in
     * parseJson.
     */
    private void initializeChartProperties(PieChart mChart) {

        // Shows slice values as percentages, matching the PercentFormatter set in setData.
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        mChart.setDrawSliceText(false);

        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // setData later disables this legend, so it is hidden once data is shown.
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
    }


    /**
     * Builds one pie entry per value, using the list index as the x position and the label at the
     * same index. labeles must hold at least as many items as values, and may be null only when
     * values is empty.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, PieChart mChart) {

        int count = values.size();


        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry(values.get(i), i));
        }

        ArrayList<String> xVals = new ArrayList<String>();

        for (int i = 0; i < count; i++) {
            xVals.add(labeles.get(i));
        }
        Log.d("valuesssss", "setData" + xVals.size() + "  " + yVals1.size());

        // create pie data set
        PieDataSet dataSet = new PieDataSet(yVals1, "");

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The colors are applied in entry order; if a data set has more than four entries, the
        // chart starts again from the first color.
        for (int c : MY_COLORS) colors.add(c);

        dataSet.setColors(colors);
        // Each percentage text takes the color of its slice; the holiday text takes index 3, the
        // Not Punched slice color.
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));


        // instantiate pie data object now
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);


        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);

        mChart.getLegend().setEnabled(false);

        mChart.invalidate();
        // Redraws, then animates the slices in along the Y axis over 1500 ms with ease-in-out.
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);


    }

    private void loadSubjects() {
        // Asynchronous Retrofit call for the subjects of studentId; on Android its callbacks run
        // on the main thread.
        MyFunctions.getApi(ManagementAttendanceActivity.this).listAllSubjectsByStudents(studentId).enqueue(new retrofit2.Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, retrofit2.Response<SubjectsListResponse> subjectsListResponseResponse) {
                SubjectsListResponse body = subjectsListResponseResponse.body();
                // A null body, as Retrofit returns for an unsuccessful HTTP status, is ignored
                // without any message.
                if (body != null) {
                    if (body.isSuccess()) {
                        subjects = body.getParameters();
                        new ArrayAdapter<SubjectsListResponse.ParametersEntity>(ManagementAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, subjects);
                    } else {
                        MyFunctions.toastShort(ManagementAttendanceActivity.this, body.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                // Network or conversion failures show the throwable's message as a toast.
                MyFunctions.toastShort(ManagementAttendanceActivity.this, t.getMessage());
            }
        });
    }

    /*--------------             Load Cached Attendance Details     ---------------------*/
    private void loadCachedAttendanceDetails() {
        if (MyFunctions.chechVolleyCacheByUrl(this, getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position) + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "") != null) {
            try {
                setDataAttendanceDataToTable(MyFunctions.getVolleyCacheEntryByUrl(this, "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "")));
            } catch (NullPointerException e) {
                // A NullPointerException escaping the cache lookup is shown as "No Data to Load".
                MyFunctions.toastShort(this, "No Data to Load");
            }

        }
    }

    /*--------------             Set Fetched Attendance Details to Table     ---------------------*/
    private void setDataAttendanceDataToTable(JSONObject json) {
        try {
            // Both keys are required; a missing one throws JSONException, which is reported as
            // "Bad Response From Server".
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    Double.valueOf(Double.parseDouble(obj.getString("total_days")) - Double.parseDouble(obj.getString("present_days")));

                }

            } else {
                // The server may send the literal text "null" as its message; that case gets a
                // generic alert instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementAttendanceActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(ManagementAttendanceActivity.this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementAttendanceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /*--------------             Load Cached Academic Year     ---------------------*/
    private void loadCachedAcademicYear() {
        // Looks up the cached academic year response by base_url plus "CurrentAcademicYear.php";
        // if present, its raw bytes are decoded with the platform default charset and parsed as
        // JSON.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php") != null) {
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "CurrentAcademicYear.php").data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                setAcademicYear(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void setAcademicYear(JSONObject json) {
        MyFunctions.sop(json.toString());
        try {
            // Both keys are required; a missing one leads to the "Bad Response" alert.
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    obj.getString("from_year").substring(0, 4);
                    obj.getString("to_year").substring(0, 4);
                }
            } else {
                // When success is false, the server's message is shown as an alert.
                MyFunctions.croutonAlert(ManagementAttendanceActivity.this, msg);
            }
        } catch (JSONException e) {

            e.printStackTrace();
            MyFunctions.croutonAlert(ManagementAttendanceActivity.this, "Bad Response");
        }
    }

    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("apiKey", MyFunctions.getSharedPrefs(ManagementAttendanceActivity.this, "apiKey", ""));
        // Sends the apiKey preference both as a POST parameter and in the query string; the
        // response is cached and passed to setAcademicYear.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(ManagementAttendanceActivity.this, "apiKey", ""), params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                setAcademicYear(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // If the server cannot be reached an alert is shown; the academic year label keeps
                // the preference value set in onCreate.
                MyFunctions.croutonAlert(ManagementAttendanceActivity.this, "Could't Contact the Sever");

            }
        });
        obj.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(obj);


    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Picks studentId from shared preferences by role, with each lookup falling back to its
     * default string.
     */
    private void initialize() {

        // When "from_user_type_id" (default "4") is "3", selectedStudentForDetails is used.
        // Otherwise a "loginType" of "4" selects from_user_id (default "3"), and any other value
        // selects selected_student_id (default "0").
        String from_user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "4");
        if (from_user_type_id.equals("3")) {

            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        } else {
            String loginType = MyFunctions.getSharedPrefs(this, "loginType", "");
            if (loginType.equals("4")) {
                studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "3");

            } else {
                studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
            }
        }
    }

    /**
     * Opens the daily attendance screen in admin mode through the "from_management_attendance"
     * extra.
     */
    @OnClick(R.id.dailyAttendance_IMG)
    public void daily() {

        startActivity(new Intent(ManagementAttendanceActivity.this, AttendenceActivity.class)
                .putExtra("from_management_attendance", "attendance"));

    }

}
