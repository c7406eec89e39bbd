/*
 * Shows a homework dashboard for one chosen day, driven entirely by the date text in tvDatepick. A
 * text watcher on that view requests the dashboard JSON for the date and login, then hands the
 * reply to parseJson. parseJson fills the count fields and text views, initialize_graph_values
 * turns the counts into percentage lists, initializeChartProperties styles the pie, and setData
 * draws the homework slices. The date dialog writes a newly formatted date back into tvDatepick,
 * which starts another load, so picker, watcher, request and parser form one loop over shared
 * activity fields. Buttons open teacher-wise, class-wise and report screens, and the report screen
 * receives the current date text.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ManagementHomeWorkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.selectDate)
    TextView selectDate;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_arrow)
    ImageView dateArrow;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_assigned_days)
    TextView tvAssignedDays;
    @BindView(R.id.tv_unpunched_days)
    TextView tvUnpunchedDays;
    @BindView(R.id.tv_homework_days)
    TextView tvHomeworkDays;
    @BindView(R.id.tv_assigned_percent)
    TextView tvAssignedPercent;
    @BindView(R.id.tv_unpunched_percent)
    TextView tvUnpunchedPercent;
    @BindView(R.id.tv_homework_percent)
    TextView tvHomeworkPercent;
    @BindView(R.id.tv_extra_days)
    TextView tvExtraDays;
    @BindView(R.id.tv_extra_percent)
    TextView tvExtraPercent;

    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.chart_homework)
    PieChart chartHomework;
    @BindView(R.id.more_BTN)
    TextView moreBTN;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.teacherwise_BTN)
    TextView teacherwiseBTN;
    @BindView(R.id.classwise_BTN)
    TextView classwiseBTN;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;

    /**
     * Raw counts parsed from the server reply. They keep their last values between loads and are
     * read only after parseJson has set them in the same call.
     */
    float total_stud, present_stud, absent_students, leave_students;
    float total_staff, present_staff, absent_staff, leave_staff;
    float fees_assessed, fees_collected, fees_pending, fees_over_due;
    /**
     * Homework counts. hw_total is the divisor for all three homework shares; a zero total shows
     * each share as 0% and leaves the homework chart without slices.
     */
    float hw_total, hw_punched, hw_not_given, hw_not_punched;
    /**
     * Percentage strings copied from the reply as they arrive. The homework percentages on screen
     * are instead computed from the counts.
     */
    String hw_percent, staff_percent, fees_percent, student_percent;

    /**
     * initialize_graph_values rebuilds the value and label lists in parallel, so index i of a
     * value list belongs to index i of its label list.
     */
    ArrayList<Float> stud_attendance_values;
    ArrayList<String> stud_attendance_labeles;
    ArrayList<Float> staff_attendance_values;
    ArrayList<String> staff_attendance_labeles;

    ArrayList<Float> fees_values;
    ArrayList<String> fees_lables;

    /**
     * The only pair that is drawn. Its entries are ordered punched, not punched, not given, which
     * fixes which MY_COLORS slot each slice gets.
     */
    ArrayList<Float> hw_values;
    ArrayList<String> hw_lables;

    /**
     * Holds the date last confirmed in the dialog, so reopening the picker starts from it. It is
     * reset to the current time whenever datePicker() runs.
     */
    Calendar myCalendar;
    /**
     * Today's date, captured in onCreate. month is Calendar's zero-based value, hence the +1 when
     * it is formatted.
     */
    private int year, month, day;
    String studentId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * setData assigns these colours by index: entry 0 takes the first colour, entry 1 the second,
     * and so on.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)};
    List<SubjectsListResponse.ParametersEntity> subjects;
    String relative_url;
    /**
     * The preference file and key written in onCreate. The value is stored before any button here
     * can launch a follow-on screen.
     */
    public static final String SHARED_PREF_NAME = "mysharedpref";
    public static final String KEY_NAME = "admin_homework";
    /**
     * Counts kept as the strings received, so the text views show them exactly as the server sent
     * them.
     */
    String homeworkNoPunched, homeworkGiven, homeworkPunchedCount;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_homework_activity);

        // Binding must come before every use of the annotated views below, including the status
        // bar helper, which receives the bound toolbar and app bar.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        SharedPreferences sp = getSharedPreferences(SHARED_PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Written on every creation, replacing whatever the key held before.
        editor.putString(KEY_NAME, "ClassHomeWorks");
        editor.apply();
        // Installs the date dialog listeners before the initial date text is set further down.
        datePicker();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        teacherwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementStaffListActivity.class).putExtra("from_management_homework_activity_teacher", "TeacherWise"));
            }
        });
        classwiseBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementClassProgressReportActivity.class).putExtra("classwiseAdminHomework", "homework"));
            }
        });

        // Shows the academic year stored in shared preferences, in parentheses. With nothing
        // stored, the view shows just "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(ManagementHomeWorkActivity.this, "academic_year", "") + ")");

        moreBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the date text exactly as displayed. That is either the unpadded form set
                // in onCreate or the dd-MM-yyyy form produced by the picker.
                startActivity(new Intent(ManagementHomeWorkActivity.this, ManagementHomeWorkReportActivity.class).putExtra("studentHomeworkReport", tvDatepick.getText().toString()));

            }
        });


        // Reload the dashboard whenever the selected date changes
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Any text change triggers a reload, including the one made in onCreate. With no
            // network the text still changes, but no request is sent and the old figures remain.
            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(ManagementHomeWorkActivity.this)) {
                    loadFromServer();
                }
            }
        });

        // Setting the text after the watcher is registered is what fires the first load. In the
        // reverse order the screen would stay empty until the user picks a date.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Produces an unpadded day-month-year string; for example, day 5 of month index 2 becomes
        // "5-3-" followed by the year. The picker instead produces the zero-padded "05-03-" form.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        relative_url = "adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementHomeWorkActivity.this, "login_id", "");
        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));
    }

    private void datePicker() {
        // Starts at the current moment, and each confirmed choice is stored back into it.
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Calendar's MONTH is zero-based, like the dialog's monthOfYear, so the value is
                // stored without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // Setting the text is the only step needed: the watcher on tvDatepick performs the
                // reload.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
            }
        };
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the date text forwards the tap to the calendar icon, whose listener
                // opens the dialog.
                calendarImg.performClick();
                dateArrow.performClick();
            }
        });
        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(ManagementHomeWorkActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the selectable date at the current time, so no future day can be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });
    }

    /**
     * Reads the success flag and message first, then, on success, every count from "parameters". A
     * missing key throws JSONException, which is caught below with a generic alert. Fields
     * assigned before the failing key keep their new values, while later ones keep their old
     * values.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONObject obj = json.getJSONObject("parameters");
                total_stud = Float.parseFloat(obj.getString("total_students"));
                present_stud = Float.parseFloat(obj.getString("tot_stu_present"));
                absent_students = Float.parseFloat(obj.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(obj.getString("tot_stu_leave"));
                student_percent = obj.getString("stud_percent");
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
                //Homework counts
                homeworkPunchedCount = obj.getString("punched");
                homeworkGiven = obj.getString("no_given");
                homeworkNoPunched = obj.getString("no_punched");
                // Shows the counts as received. setDataToTextView writes the same values again a
                // few steps later.
                tvAssignedDays.setText(homeworkPunchedCount);
                tvUnpunchedDays.setText(homeworkNoPunched);
                tvHomeworkDays.setText(homeworkGiven);
                //Percentage
                hw_total = Float.parseFloat(obj.getString("total_homeworks"));
                hw_punched = Float.parseFloat(obj.getString("punched"));
                hw_not_given = Float.parseFloat(obj.getString("no_given"));
                hw_not_punched = Float.parseFloat(obj.getString("no_punched"));
                hw_percent = obj.getString("homework_percent");
                // Each share is count / total * 100 in float. For example, 1 of 3 gives 33.333…,
                // which the "##.##" pattern shows as "33.33%". 30 of 40 shows as "75%", because
                // the pattern drops trailing zeros.
                double hw_punch = hw_total == 0 ? 0 : hw_punched / hw_total * 100;
                double hw_notgiven = hw_total == 0 ? 0 : hw_not_given / hw_total * 100;
                double hw_notpunch = hw_total == 0 ? 0 : hw_not_punched / hw_total * 100;

                tvAssignedPercent.setText(new DecimalFormat("##.##").format(hw_punch) + "%");
                // The header shows the punched share, the same figure as tvAssignedPercent.
                headInboxNoTV.setText(new DecimalFormat("##.##").format(hw_punch) + "%");
                tvUnpunchedPercent.setText(new DecimalFormat("##.##").format(hw_notpunch) + "%");
                tvHomeworkPercent.setText(new DecimalFormat("##.##").format(hw_notgiven) + "%");
                // Order matters here: the value lists must be rebuilt from the fresh counts before
                // setData reads hw_values.
                setDataToTextView();
                initialize_graph_values();
                initializeChartProperties(chartHomework);
                setData(100, hw_values, hw_lables, chartHomework);
            } else {
                // On an unsuccessful reply the previous figures and chart stay on screen, and only
                // an alert appears. The message is compared with the text "null", which getString
                // returns for a JSON null value.
                tvEmpty.setVisibility(View.GONE);
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NumberFormatException e) {
            MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    /**
     * Re-renders the three counts. Concatenating with "" turns a null count into the word null.
     */
    private void setDataToTextView() {
        tvAssignedDays.setText("" + homeworkPunchedCount);
        tvUnpunchedDays.setText("" + homeworkNoPunched);
        tvHomeworkDays.setText("" + homeworkGiven);
    }


    private void loadFromServer() {
        // The spinner stays visible until one of the two callbacks below hides it.
        loading.setVisibility(View.VISIBLE);
        // Rebuilt from the current text on every call, so the request always matches the date on
        // screen. The displayed date passes through MyFunctions.dateReverseFormatter before it
        // goes into the query.
        relative_url = "adminDashboard.php?date=" + MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementHomeWorkActivity.this, "login_id", "");
        MyFunctions.sop(relative_url);

        // Volley delivers both callbacks on the main thread, so they can update views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                // The spinner is hidden before parsing, so a reply that fails to parse still does
                // not leave it showing.
                parseJson(json);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a network or server error the previously displayed data stays unchanged.
                MyFunctions.croutonAlert(ManagementHomeWorkActivity.this, "Could't Contact the Sever");
            }

        });
        // Lets Volley's cache answer a repeat of the same URL, which is identical for the same
        // date and login.
        obj.setShouldCache(true);
        // Requests go through the shared queue from AppController, and each reply is applied when
        // it arrives.
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Converts each group of counts into percentages of its own total. Only hw_values and
     * hw_lables are drawn; the other lists are computed alongside them.
     */
    private void initialize_graph_values() {
        stud_attendance_values = new ArrayList<>();
        // Draws an empty dataset onto the homework chart before the lists are rebuilt.
        setData(100, stud_attendance_values, null, chartHomework);

        stud_attendance_values = new ArrayList<>();
        stud_attendance_labeles = new ArrayList<>();
        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        stud_attendance_values.add(present_stud / total_stud * 100);
        stud_attendance_values.add(absent_students / total_stud * 100);
        stud_attendance_values.add(leave_students / total_stud * 100);
        // Not Punched is the remainder. For example, a total of 100 with 80 present, 10 absent and
        // 5 on leave gives 5.
        stud_attendance_values.add((total_stud - (present_stud + absent_students + leave_students)) / total_stud * 100);

        staff_attendance_values = new ArrayList<>();
        staff_attendance_labeles = new ArrayList<>();
        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        staff_attendance_values.add(present_staff / total_staff * 100);
        staff_attendance_values.add(absent_staff / total_staff * 100);
        staff_attendance_values.add(leave_staff / total_staff * 100);

        fees_values = new ArrayList<>();
        fees_lables = new ArrayList<>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        fees_values.add(fees_collected / fees_assessed * 100);
        fees_values.add(fees_pending / fees_assessed * 100);
        fees_values.add(fees_over_due / fees_assessed * 100);

        hw_values = new ArrayList<>();
        hw_lables = new ArrayList<>();
        hw_lables.add("Punched");
        hw_lables.add("Not Punched");
        hw_lables.add("Not Given");
        // Shares of hw_total, in entry order. A total of 40 with 30 punched, 6 not punched and 4
        // not given gives 75, 15, 10.
        if (hw_total != 0) {
            hw_values.add(hw_punched / hw_total * 100);
            hw_values.add(hw_not_punched / hw_total * 100);
            hw_values.add(hw_not_given / hw_total * 100);
        }
    }

    /**
     * Styling only; no data is set here, so this must run before setData draws.
     */
    private void initializeChartProperties(PieChart mChart) {

        // With percent values on, the chart shows each entry as a share of the sum of all entries.
        // Slices therefore match the passed percentages only when those add up to 100.
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // With the hole disabled and its radius set to zero, the chart draws a full pie.
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(true);
        // Slice text is switched off, and the x values supplied in setData are empty strings
        // anyway.
        mChart.setDrawSliceText(false);
        mChart.getLegend().setWordWrapEnabled(true);
        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        Legend l = mChart.getLegend();
        // These legend settings apply to the chart, but setData disables the legend after each
        // draw.
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, PieChart mChart) {
        // Creates one Entry per value, using the list position as its x index. The labels argument
        // is never read; empty x strings are supplied instead, so no names appear on the slices.
        int count = values.size();
        List<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry(values.get(i), i));
        }
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            xVals.add("");
        }
        // create a dataset
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colours repeat when entries outnumber them. MY_COLORS has four, enough for every list
        // built here.
        for (int c : MY_COLORS)
            colors.add(c);
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        // PercentFormatter appends a percent sign to each slice value.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Clears any earlier highlighted slice, so it does not carry over to the new data.
        mChart.highlightValues(null);
        mChart.getLegend().setEnabled(false);
        // invalidate redraws the chart, and animateY replays the slices growing over 1500 ms on
        // every load.
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);

    }

    @Override
    public void onClick(View v) {
        // Handles only tv_datepick. Calling datePicker() resets myCalendar to the current time and
        // reinstalls the click listeners.
        switch (v.getId()) {

            case R.id.tv_datepick:
                datePicker();
                break;

        }

    }
}
