/*
 * Shows a management dashboard for one chosen date: student and staff attendance and homework
 * completion as pie charts with counts and percentages, plus the day's fee collection. The date
 * text view drives everything. Setting its text, in onCreate or from the date picker, fires a
 * TextWatcher that calls loadFromServer when the network is available. The JSON reply goes to
 * parseJson, which stores the counts in float fields, fills the text views, builds the chart lists
 * in initialize_graph_values and draws each chart with setData. The "more" buttons and the
 * collection panel pass the current date text on to other screens, so that text is both shown and
 * sent.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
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

/**
 * Parsed dashboard values live in fields so that parseJson, setDataToTextView and
 * initialize_graph_values share them without parameters. Each successful response overwrites them
 * all.
 */
public class ManagementAttendanceChartActivity extends Activity implements View.OnClickListener {
    /**
     * Holds the last date picked so the dialog reopens on it. It is created in datePicker, which
     * must run before the calendar icon can be clicked.
     */
    Calendar myCalendar;
    String daily_collected;

    String student_percent,staff_percent,fees_percent,hw_percent;
    /**
     * Raw count strings from the response. They are kept as text and parsed again wherever a sum
     * or difference is needed.
     */
    String present_students,absent_student,leave_student,student_absent;
    String present_staffs,absent_staffs,leave_staffs;

    String total_payments,str_is_sub_admin;
    private int year, month, day;
    String studentId;
    /**
     * Counts are floats so that the divisions below keep fractions. With ints, 45 / 50 would give
     * 0 instead of 0.9 before the multiplication by 100.
     */
    float total_stud, present_stud,absent_students,leave_students,fees_collected,fees_pending,fees_over_due,fees_assessed,hw_not_punched,hw_punched,hw_not_given,hw_total;
    float total_staff, present_staff, absent_staff, leave_staff;
    ArrayList<Float> fees_values,hw_values;
    /**
     * Chart inputs, rebuilt on every response. Their index order must match MY_COLORS so each
     * slice gets its intended color.
     */
    ArrayList<Float> stud_attendance_values=null, staff_attendance_values=null;

    ArrayList<String> student_values;
    ArrayList<String> stud_attendance_labeles=null;
    ArrayList<String> staff_attendance_labeles=null;
    ArrayList<String> fees_lables=null;
    ArrayList<String> hw_lables=null;


    String total_students, total_staffs;
    List<SubjectsListResponse.ParametersEntity> subjects;
    Unbinder unbinder;

    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollectionFL;
    @BindView(R.id.aDayCollection_TV)
    TextView aDayCollectionTV;
    @BindView(R.id.students_TV)
    TextView studentsTV;
    @BindView(R.id.chart_attendence)
    PieChart chartAttendence;
    @BindView(R.id.chart_homework)
    PieChart chartHomework;
    @BindView(R.id.reportDetail_LL)
    LinearLayout reportDetailLL;
    @BindView(R.id.spn_month)
    Spinner spnMonth;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;

    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.chart_attendence_staff)
    PieChart chartAttendenceStaff;
    @BindView(R.id.reportDetail_LL_staff)
    LinearLayout reportDetailLLStaff;
    /**
     * Slice colors in entry order. setData also uses these indices for the percent labels: 0
     * present, 1 absent, 2 leave, 3 not punched. The homework chart has three entries, so it uses
     * only the first three colors.
     */
    final int MY_COLORS[] = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72), Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};

    @BindView(R.id.tv_total_days_staff)
    TextView tvTotalDaysStaff;
    @BindView(R.id.tv_present_days_staff)
    TextView tvPresentDaysStaff;
    @BindView(R.id.tv_absent_days_staff)
    TextView tvAbsentDaysStaff;
    @BindView(R.id.tv_leave_days_staff)
    TextView tvLeaveDaysStaff;
    @BindView(R.id.tv_holiday_days_staff)
    TextView tvHolidayDaysStaff;
    @BindView(R.id.tv_present_percent_staff)
    TextView tvPresentPercentStaff;
    @BindView(R.id.tv_absent_percent_staff)
    TextView tvAbsentPercentStaff;
    @BindView(R.id.tv_leave_percent_staff)
    TextView tvLeavePercentStaff;
    @BindView(R.id.tv_holiday_percent_staff)
    TextView tvHolidayPercentStaff;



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

    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;

    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.selectDate)
    TextView selectDate;

    @BindView(R.id.calendar_img)
    ImageView calendarImg;

    String dateString;

    String selected_month_position;
    @BindView(R.id.reportDetail_LL_homework)
    LinearLayout reportDetailLLHomework;
    @BindView(R.id.student_more_btn)
    TextView studentMoreBtn;
    @BindView(R.id.staff_more_btn)
    TextView staffMoreBtn;
    @BindView(R.id.home_more_btn)
    TextView homeMoreBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.tv_homework)
    TextView tvHomework;
    @BindView(R.id.tv_homework_day)
    TextView tvHomeworkDay;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Path and query appended to the base_url string resource. loadFromServer rebuilds it from the
     * date text shown at the moment of the call.
     */
    String relative_url;


    /**
     * Order matters here. Views are bound before any is touched, and the TextWatcher is registered
     * before the initial setText, so writing today's date starts the first load.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_attendance_chart_fragment);

        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar, ManagementAttendanceChartActivity.this);

        // Reads the stored sub-admin flag, with an empty string as the default when none is saved.
        str_is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");

        // A stored value of "1" hides the daily collection panel. Any other value, including the
        // empty default, shows it.
        if ((str_is_sub_admin.equals("1")) || (str_is_sub_admin == null)) {

            Log.d("Login", "onActivityCreated: null->" + str_is_sub_admin);
            todaysCollectionFL.setVisibility(View.GONE);
        } else {

            Log.d("Login", "onActivityCreated: iD->" + str_is_sub_admin);
            todaysCollectionFL.setVisibility(View.VISIBLE);
        }
        // Wires the date text and calendar icon to the picker and creates myCalendar, which the
        // dialog reads for its starting date.
        datePicker();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        todaysCollectionFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the currently displayed date text as an extra, so the collection screen
                // opens on the same day as the dashboard.
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementTodaysCollectionActivity.class).putExtra("admin_date_pick",tvDatepick.getText().toString()));
            }
        });

        studentMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each report screen gets the displayed date under its own extra key.
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementStudentAttendanceReportActivity.class).putExtra("studentAttendanceReport",tvDatepick.getText().toString()));
            }
        });


        staffMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementStaffAttendanceReportActivity.class).putExtra("staffAttendanceReport",tvDatepick.getText().toString()));
            }
        });


        homeMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementAttendanceChartActivity.this, ManagementHomeWorkReportActivity.class).putExtra("studentHomeworkReport",tvDatepick.getText().toString()));
            }
        });

        // Shows the stored academic year in parentheses. If nothing is stored, only "()" appears.
        tvAcademicYear.setText("("+MyFunctions.getSharedPrefs(this,"academic_year","")+")");


        // every date change reloads the dashboard
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Without a network connection a date change does nothing, and the previous day's
                // figures stay on screen.
                if (MyFunctions.isNetworkAvailable(ManagementAttendanceChartActivity.this))
                    loadFromServer();
            }
        });

        // Starts from today. Calendar.MONTH is zero-based, so March gives 2, which is why one is
        // added below.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Writes the date unpadded, so the 5th of March shows as "5-3-" plus the year, while the
        // picker writes "05-03-" plus the year. Both forms pass through dateReverseFormatter. This
        // setText fires the watcher and so the first request.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        relative_url = "v4/adminDashboard.php?"+"date="+ MyFunctions.dateReverseFormatter((tvDatepick.getText().toString()).trim())+"&login_id="+MyFunctions.getSharedPrefs(ManagementAttendanceChartActivity.this,"login_id","");



        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter((tvDatepick.getText().toString()).trim()));

    }


    /**
     * Creates a fresh calendar set to now and attaches click handlers. The text view and the icon
     * both open the same dialog.
     */
    private void datePicker() {

        myCalendar = Calendar.getInstance();
        // Writes the picked day into myCalendar so the next dialog opens on it. It then writes the
        // date as dd-MM-yyyy into tvDatepick, and that text change triggers a reload.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Formats with Locale.US, so the digits stay ASCII for the request.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                System.currentTimeMillis();

                tvDatepick.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }

        };

        // Clicking the date text forwards to the icon's handler, so there is a single place that
        // builds the dialog.
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarImg.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts at myCalendar, which is today until a date has been picked.
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementAttendanceChartActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

                // Caps selection at the current moment, so future dates cannot be chosen.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();
            }
        });

    }

    /**
     * Reads the "success" flag and, when it is true, every dashboard figure from "parameters".
     * Each getX throws JSONException on a missing key. That exception is caught at the bottom, so
     * a missing key stops the update partway: earlier views show new values while later ones keep
     * old ones.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            // The value is not kept, but the key must exist, or getString throws and parsing ends
            // here.
            json.getString("message");
            if (success) {
                JSONObject obj = json.getJSONObject("parameters");
                total_students = obj.getString("total_students");
                total_staffs = obj.getString("total_staffs");

                Log.d("staffs_total", total_staffs);
                total_payments = obj.getString("total_payments");
                daily_collected = obj.getString("daily_collected");
                // Counts arrive as strings and are parsed to floats. The same keys are also stored
                // as strings for later arithmetic and display.
                total_stud = Float.parseFloat((obj.getString("total_students")));
                present_stud = Float.parseFloat(obj.getString("tot_stu_present"));
                present_staffs=obj.getString("tot_staff_present");
                absent_staffs=obj.getString("tot_staff_absent");
                leave_staffs=obj.getString("tot_staff_leave");

                Log.d("staffPresent", present_staffs);

                present_students = obj.getString("tot_stu_present");
                absent_student = obj.getString("tot_stu_absent");
                leave_student = obj.getString("tot_stu_leave");

                // Not punched is the total minus the sum of marked staff. The sum goes through a
                // string and back. For example, present 40, absent 3 and leave 2 give "45.0", and
                // a total of 50 leaves 5.0, which is shown as "5.0" because a float is
                // concatenated.
                String staff_entry=String.valueOf((Float.parseFloat(present_staffs))+(Float.parseFloat(absent_staffs))+(Float.parseFloat(leave_staffs)));
                float staff_not_punched= Float.parseFloat(total_staffs)-Float.parseFloat(staff_entry);
                tvHolidayDaysStaff.setText(staff_not_punched+"");


                // Same derivation for students. A total of 200 with 170 + 20 + 6 marked gives 4.0,
                // shown as "4.0".
                String student_entry=String.valueOf(Float.parseFloat(present_students)+Float.parseFloat(absent_student)+Float.parseFloat(leave_student));
                float student_not_punched= Float.parseFloat(total_students)-Float.parseFloat(student_entry);
                tvHolidayDays.setText(student_not_punched+"");
                Log.d("staffNotPunched",student_entry+"");
                Log.d("present_stu", present_students);

                absent_students = Float.parseFloat(obj.getString("tot_stu_absent"));

                leave_students = Float.parseFloat(obj.getString("tot_stu_leave"));


                // Formats the day's collection string with IndianNumberFormat before showing it.
                aDayCollectionTV.setText(MyFunctions.IndianNumberFormat(daily_collected));
                Log.d("daycollectedCheck", daily_collected);
                // The total_payments value is shown with a "Students" suffix.
                studentsTV.setText(total_payments + " Students");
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
                hw_punched=Float.parseFloat(obj.getString("punched"));
                hw_not_given=Float.parseFloat(obj.getString("no_given"));
                hw_not_punched=Float.parseFloat(obj.getString("no_punched"));
                hw_percent=obj.getString("homework_percent");

                homeworkPunchedCount=obj.getString("punched");
                homeworkGiven=obj.getString("no_given");
                homeworkNoPunched=obj.getString("no_punched");
                Log.d("hwGiven",""+homeworkGiven);

                // Each share is count / total * 100. With a total of 200 and 170 present, that is
                // 85. "Not punched" takes whatever is left of 100.
                double student_present_percent = (present_stud / total_stud) * 100;
                double student_absent_percent = (absent_students / total_stud) * 100;
                double student_leave_percent = (leave_students / total_stud) * 100;
                double total_percent_students = (total_stud - (present_stud + absent_students + leave_students)) / total_stud * 100;

                Log.d("tt_stuPresent", present_stud + "");
                Log.d("totStuAbsent", absent_students + "");
                Log.d("tt_StuLeave", leave_students + "");

                Log.d("tpstu", total_percent_students + "");

                Log.d("percentOfPresentStu", new DecimalFormat("##.##").format(total_percent_students) + "");

                // The "##.##" format prints up to two decimals with no trailing zeros. 85.0 shows
                // as "85" and 200/3 as "66.67".
                tvPresentPercent.setText(new DecimalFormat("##.##").format(student_present_percent) + "%");
                tvAbsentPercent.setText(new DecimalFormat("##.##").format(student_absent_percent) + "%");
                tvLeavePercent.setText(new DecimalFormat("##.##").format(student_leave_percent) + "%");

                tvHolidayPercent.setText(new DecimalFormat("##.##").format(total_percent_students) + "%");
                Log.d("percentOfPresentStudent", new DecimalFormat("##.##").format(student_present_percent) + "");

                // Staff shares use the same formulas over total_staffs. Present 40 of 50 gives 80.
                double staff_present_percent = (present_staff / total_staff) * 100;
                double staff_absent_percent = (absent_staff / total_staff) * 100;
                double staff_leave_percent = (leave_staff / total_staff) * 100;
                double total_percent_staff = (total_staff - (present_staff + absent_staff + leave_staff)) / total_staff * 100;

                Log.d("tt_staffPresent", staff_present_percent + "");
                Log.d("totStaffAbsent", staff_absent_percent + "");
                Log.d("tt_SyaffLeave", staff_leave_percent + "");

                Log.d("tpstaff", total_percent_staff + "");

                Log.d("percentOfPresentStaff", new DecimalFormat("##.##").format(total_percent_staff) + "");

                tvPresentPercentStaff.setText(new DecimalFormat("##.##").format(staff_present_percent) + "%");
                tvAbsentPercentStaff.setText(new DecimalFormat("##.##").format(staff_absent_percent) + "%");
                tvLeavePercentStaff.setText(new DecimalFormat("##.##").format(staff_leave_percent) + "%");

                tvHolidayPercentStaff.setText(new DecimalFormat("##.##").format(total_percent_staff) + "%");



                // homework
                float hw_punch = hw_total == 0 ? 0 : (hw_punched / hw_total) * 100;
                // Homework shares are taken over total_homeworks. With 20 homeworks and 15
                // punched, punched shows "75%".
                float hw_notgiven = hw_total == 0 ? 0 : (hw_not_given/hw_total) * 100;
                float hw_notpunch = hw_total == 0 ? 0 : (hw_not_punched / hw_total) * 100;



                // Pairing of labels to values: the "assigned" view shows punched, "unpunched"
                // shows not punched, and "homework" shows not given. The count views in
                // setDataToTextView follow the same pairing.
                tvAssignedPercent.setText(new DecimalFormat("##.##").format(hw_punch) + "%");
                tvUnpunchedPercent.setText(new DecimalFormat("##.##").format(hw_notpunch) + "%");
                tvHomeworkPercent.setText(new DecimalFormat("##.##").format(hw_notgiven) + "%");


            // This must follow the field assignments above, because these calls read the fields.
            // initialize_graph_values must run before the setData calls, since it creates the
            // lists they draw.
            setDataToTextView();
            initialize_graph_values();
            chartData(chartAttendence);

            initializeChartProperties(chartAttendence);
            initializeChartProperties(chartAttendenceStaff);
            initializeChartProperties(chartHomework);

            // Draws each chart from the lists just built. The chart is set to use percent values,
            // so each slice is its value's share of the list's sum. Lists that already sum to
            // about 100 keep their numbers.
            setData(100, stud_attendance_values, stud_attendance_labeles, chartAttendence);
            setData(100, staff_attendance_values, staff_attendance_labeles, chartAttendenceStaff);
            setData(100, hw_values, hw_lables, chartHomework);

            } else {
                tvEmpty.setVisibility(View.GONE);
            }

        } catch (JSONException e1) {
            // JSON errors are only printed. The spinner is already hidden, and the views keep
            // whatever had been set before the failing key.
            e1.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows counts truncated to whole numbers, so 45.0 displays as "Present -45". Homework counts
     * are shown as the raw strings from the response.
     */
    private void setDataToTextView() {

        tvTotalDays.setText("Total -" + ((int) total_stud));
        tvPresentDays.setText("Present -" + ((int) present_stud));
        tvAbsentDays.setText("Absent -" + ((int) absent_students));
        tvLeaveDays.setText("Leave -" + ((int) leave_students));

        tvTotalDaysStaff.setText("Total -" + ((int) total_staff));
        tvPresentDaysStaff.setText("Present -" + ((int) present_staff));
        tvAbsentDaysStaff.setText("Absent -" + ((int) absent_staff));
        tvLeaveDaysStaff.setText("Leave -" + ((int) leave_staff));




        tvAssignedDays.setText( homeworkPunchedCount + "");
        tvUnpunchedDays.setText(homeworkNoPunched + "");
        tvHomeworkDays.setText(homeworkGiven + "");
    }


    /**
     * Raw homework counts, set in parseJson just before setDataToTextView reads them.
     */
    String homeworkGiven,homeworkNoPunched,homeworkPunchedCount;

    /**
     * Shows the spinner and rebuilds the request URL from the current date text and the stored
     * login_id. It then sends a GET through CustomJsonObjRequest on the shared AppController
     * queue. Volley delivers the callbacks on the main thread, which is why they can update views
     * directly.
     */
    private void loadFromServer() {

        loading.setVisibility(View.VISIBLE);
        // The date text is converted by dateReverseFormatter before it goes into the query string.
        // An empty login_id preference yields an empty login_id parameter.
        relative_url = "v4/adminDashboard.php?"+"date="+ MyFunctions.dateReverseFormatter((tvDatepick.getText().toString()).trim())+"&login_id="+MyFunctions.getSharedPrefs(ManagementAttendanceChartActivity.this,"login_id","");

        MyFunctions.sop(relative_url);
        Log.d("dash-", "loadFromServer: url" + relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {

                        MyFunctions.sop(json.toString());
                        // The spinner is hidden before parsing, so it disappears even if parseJson
                        // stops early.
                        loading.setVisibility(View.GONE);
                        parseJson(json);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the spinner is hidden. The dashboard keeps the figures from the
                // previous successful load.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        // Lets Volley keep the response in its cache for this URL. Each date produces a different
        // URL.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }


    private void chartData(PieChart chartAttendence) {

    }


    /**
     * Builds the percent lists in slice order for all charts. It first draws the student chart
     * from an empty list, which clears it before the new lists are built.
     */
    private void initialize_graph_values() {

        /*Attendance*/
        stud_attendance_values = new ArrayList<>();
        setData(100, stud_attendance_values, null, chartAttendence);

        stud_attendance_values = new ArrayList<>();
        student_values = new ArrayList<>();

        stud_attendance_labeles = new ArrayList<>();

        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");

        // Same formulas as parseJson. The fourth value is the remainder, so with consistent counts
        // the four values sum to 100.
        stud_attendance_values.add((present_stud / total_stud) * 100);
        stud_attendance_values.add((absent_students /total_stud) * 100);
        stud_attendance_values.add((leave_students/total_stud) * 100);
        stud_attendance_values.add(((total_stud-(present_stud+absent_students+leave_students))/total_stud) * 100);

        staff_attendance_values = new ArrayList<>();
        staff_attendance_labeles = new ArrayList<>();


        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        staff_attendance_labeles.add("Not Punched");

        // Staff values, in the same order as the staff labels and the colors.
        staff_attendance_values.add((present_staff/total_staff) * 100);
        staff_attendance_values.add((absent_staff/total_staff) * 100);
        staff_attendance_values.add((leave_staff/total_staff) * 100);
        staff_attendance_values.add(((total_staff-(present_staff+absent_staff+leave_staff))/total_staff) * 100);

        /*fees*/
        fees_values = new ArrayList<>();
        fees_lables = new ArrayList<>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        // Fee shares are taken over the assessed amount. With 1000 assessed and 600 collected, the
        // first value is 60.
        fees_values.add((fees_collected / fees_assessed) * 100);
        fees_values.add((fees_pending /fees_assessed) * 100);
        fees_values.add((fees_over_due/fees_assessed) * 100);

        /*hw*/
        hw_values = new ArrayList<>();
        hw_lables = new ArrayList<>();
        hw_lables.add("Punched");
        hw_lables.add("Not Punched");
        hw_lables.add("Not Given");
        // Homework order is Punched, Not Punched, Not Given, which matches colors 0 to 2 and the
        // three homework percent views.
        if (hw_total != 0) {
            hw_values.add((hw_punched / hw_total) * 100);
            hw_values.add((hw_not_punched /hw_total) * 100);
            hw_values.add((hw_not_given/hw_total) * 100);
        }
    }


    /**
     * One-time style setup applied to each chart before data is set. It turns off the center hole
     * and slice labels, enables touch rotation with friction 0.95, sets a white background and a
     * legend to the right of center.
     */
    private void initializeChartProperties(final PieChart mChart) {
        mChart.setUsePercentValues(true);
        mChart.setDescription("");
        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setDrawHoleEnabled(false);
        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0f);
        mChart.setTransparentCircleRadius(61f);
        mChart.setDrawCenterText(false);

        mChart.setRotationAngle(0);

        mChart.setRotationEnabled(true);
        mChart.setDrawSliceText(false);

        mChart.getLegend().setWordWrapEnabled(true);

        mChart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Legend l = mChart.getLegend();

        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

    }

    /**
     * Turns a value list into one Entry per value, with x index i, on a single unnamed PieDataSet.
     * The x labels are blank strings, one per entry, because PieData here takes an x label list of
     * the same length as the entries. Every call also recolors both sets of attendance percent
     * views, whichever chart is passed.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, PieChart mChart) {
        int count = values.size();

        List<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            MyFunctions.sop("Student chart: " + String.valueOf(values.get(i)));
            yVals1.add(new Entry(values.get(i), i));

        }

        ArrayList<String> xVals = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            xVals.add("");
        }

        PieDataSet dataSet = new PieDataSet(yVals1, "");

        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : MY_COLORS) colors.add(c);
        // The data set takes the color array directly. The boxed list is only used to color the
        // text views so they match the slices.
        dataSet.setColors(MY_COLORS);
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));


        tvPresentPercentStaff.setTextColor(colors.get(0));
        tvAbsentPercentStaff.setTextColor(colors.get(1));
        tvHolidayPercentStaff.setTextColor(colors.get(3));
        tvLeavePercentStaff.setTextColor(colors.get(2));

        // PercentFormatter appends a percent sign to each slice value. The values are drawn as
        // white text at size 11.
        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // Clears any touched slice, hides the legend, redraws, and animates the slices in over
        // 1500 ms.
        mChart.highlightValues(null); // undo all highlights
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);

    }

    /**
     * Only the date text's id is handled. It calls datePicker again, which reattaches the handlers
     * and resets myCalendar to now.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_datepick:
                datePicker();
                break;
        }
    }
}
