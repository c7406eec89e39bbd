/*
 * Shows one student's attendance for the academic year on a month calendar, colouring each day by
 * attendance type or holiday and counting each type for the month on screen. onCreate picks the
 * student id from the current module, adds the calendar fragment and starts loading. If the year's
 * start and end dates are not in preferences, loadAcademicYear fetches and stores them first;
 * otherwise loadAbsentDates runs at once. The attendance response feeds setDataToCalendar, which
 * then asks for holidays through loadHolidaysFromServer and setHolidaysToCalendar. Both handlers
 * fill the shared date and description lists that onSelectDate reads, and the server arrays that
 * setCountLables recounts on each month change.
 */
package com.normenia.student.students_new;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.CollegeAttendanceResponse;
import com.normenia.custom.CustomGridFragment;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.ApplyLeave;
import com.normenia.student.AttendanceReport;
import com.davinder.bdpszirkapur.R;
import com.roomorama.caldroid.CaldroidListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the click listener itself so that the back, apply-leave and report buttons share the
 * single onClick switch near the end.
 */
public class AttendanceViewActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Calendar grid created in onCreate; the network handlers draw on it and read its shown month
     * to refresh the counts.
     */
    private CustomGridFragment caldroidFragment;
    /**
     * Maps each marked date to the colour resource of its circle; filled by both response handlers
     * alongside the drawables.
     */
    HashMap<Date, Integer> highlightDates = new HashMap<>();
    /**
     * Maps each marked date to white text; the whole map is handed to the calendar after each
     * response, so it grows across both handlers.
     */
    HashMap<Date, Integer> textColors = new HashMap<>();
    Calendar cal;
    /**
     * Per-month counts rebuilt by setCountLables for whichever month the calendar shows.
     */
    int noOfPresent = 0, noOfAbsent = 0, noOfHoliday = 0, noOfLeave = 0;


    /**
     * Raw attendance array from the last successful response; null until then, and setCountLables
     * skips the attendance counts while it is null.
     */
    JSONArray opParams;
    /**
     * Raw holiday array from the last successful holiday response; null until then, which leaves
     * the holiday count untouched.
     */
    JSONArray holidayJsonArray;

    @BindView(R.id.holidayno_TV)
    TextView holidaynoTV;
    @BindView(R.id.holiday_LL)
    LinearLayout holidayLL;
    @BindView(R.id.leaveno_TV)
    TextView leavenoTV;
    @BindView(R.id.leave_LL)
    LinearLayout leaveLL;
    @BindView(R.id.absentno_TV)
    TextView absentnoTV;
    @BindView(R.id.absent_LL)
    LinearLayout absentLL;
    @BindView(R.id.presentno_TV)
    TextView presentnoTV;
    @BindView(R.id.present_LL)
    LinearLayout presentLL;
    @BindView(R.id.btApplyLeave)
    Button btApplyLeave;
    @BindView(R.id.llActionButons)
    LinearLayout llActionButons;

    String academic_id = "";
    @BindView(R.id.btAttendanceReport)
    Button btAttendanceReport;
    /**
     * Incremented once for each LEAVE entry in setDataToCalendar and sent to the leave form as a
     * string.
     */
    int totalLeave;
    /**
     * Parallel to event_desc: entry i here is the yyyy-MM-dd date whose description is event_desc
     * entry i. Both handlers append to the two lists in step, and onSelectDate depends on that
     * pairing.
     */
    ArrayList<String> stored_dates;
    ArrayList<String> event_desc;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.present_TV)
    TextView presentTV;
    @BindView(R.id.absent_TV)
    TextView absentTV;
    @BindView(R.id.leave_TV)
    TextView leaveTV;
    @BindView(R.id.holiday_TV)
    TextView holidayTV;
    @BindView(R.id.calendar_view)
    LinearLayout calendarView;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.tv_present)
    TextView tvPresent;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_absent)
    TextView tvAbsent;
    @BindView(R.id.tv_holiday)
    TextView tvHoliday;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    String studentId;
    /**
     * Parses and formats every date in this class as yyyy-MM-dd, both the server's strings and the
     * calendar's Date values.
     */
    SimpleDateFormat sdf;
    /**
     * Academic-year bounds as sent to the server; an empty value in preferences makes onCreate
     * fetch them first.
     */
    String start_date, end_date;
    Date startDate, endDate;
    AttendanceViewActivity activity;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.student_attendance);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        String currentModule = MyFunctions.getSharedPrefs(getApplicationContext(), "CURRENT_MODULE", "");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        event_desc = new ArrayList<>();
        stored_dates = new ArrayList<>();
        // Login types 1, 2 and 3 hide the apply-leave and report buttons; the default "4" and any
        // other value show them. The module checks below can still override this.
        String loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        if (loginType.equals("3") || loginType.equals("1") || loginType.equals("2"))
            llActionButons.setVisibility(View.GONE);
        else
            llActionButons.setVisibility(View.VISIBLE);
        // Two different extras carry the student id: a String under studentId for the Students
        // module and an int under student_id for the report module.
        String student_id_staff = getIntent().getStringExtra("studentId");
        Log.d("student_id_staff", "" + student_id_staff);
        int students_id = getIntent().getIntExtra("student_id", 0);
        Log.d("calendarStudentId", "" + students_id);
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        // The module decides whose attendance to show. For "Attendance Report" a missing int extra
        // gives "0"; for "Students" a missing string extra turns into the text "null" through
        // string concatenation. Every other module uses the logged-in user's id.
        if (currentModule.equals("Attendance Report")) {
            studentId = students_id + "";
            llActionButons.setVisibility(View.GONE);
        } else if (currentModule.equals("Attendance")) {
            llActionButons.setVisibility(View.VISIBLE);
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        } else if (currentModule.equals("Students")) {
            studentId = student_id_staff + "";
        } else {
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }

        academic_id = MyFunctions.getSharedPrefs(this, "AcademicId", "");
        String logintype = MyFunctions.getSharedPrefs(this, "loginType", "");

        btApplyLeave.setOnClickListener(this);
        btAttendanceReport.setOnClickListener(this);
        // Replaces the anonymous back listener set above, so back clicks now go through onClick;
        // both paths end in a back press.
        backIMG.setOnClickListener(this);
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");
        caldroidFragment = new CustomGridFragment();
        Bundle args = new Bundle();
        // Setting up arguments
        cal = Calendar.getInstance();
        args.putBoolean("squareTextViewCell", true);
        // Calendar.MONTH counts from zero while the calendar arguments count from one, so March,
        // which is 2 here, is passed as 3.
        args.putInt("month", cal.get(Calendar.MONTH) + 1);
        args.putInt("year", cal.get(Calendar.YEAR));
        args.putBoolean("enableSwipe", true);
        // Shows only as many week rows as the month needs instead of a fixed six.
        args.putBoolean("sixWeeksInCalendar", false);

        caldroidFragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.calendar_view, caldroidFragment);
        // The fragment is attached before any data arrives; the response handlers later add
        // backgrounds and text colours to it and refresh it.
        transaction.commit();


        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                boolean isHighighted = false;
                for (int i = 0; i < stored_dates.size(); i++) {
                    try {
                        if (date.compareTo(sdf.parse(stored_dates.get(i))) == 0) {
                            isHighighted = true;
                            MyFunctions.toastShort(AttendanceViewActivity.this,
                                    MyFunctions.myDateFormatter(sdf.format(date)) + " -> " + event_desc.get(i));

                            if (MyFunctions.getSharedPrefs(AttendanceViewActivity.this, "is_college", false))
                                showCollegeAttendance(sdf.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (!isHighighted) {
                    MyFunctions.toastShort(AttendanceViewActivity.this, MyFunctions.myDateFormatter(sdf.format(date)));

                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                setCountLables(month, year);
            }

            @Override
            public void onLongClickDate(Date date, View view) {
            }

            @Override
            public void onCaldroidViewCreated() {
                Button leftButton = caldroidFragment.getLeftArrowButton();
                Button rightButton = caldroidFragment.getRightArrowButton();
                TextView textView = caldroidFragment.getMonthTitleTextView();


                leftButton.setBackgroundResource(R.drawable.chevron_left);
                rightButton.setBackgroundResource(R.drawable.chevron_right);
                textView.setTextColor(ContextCompat.getColor(AttendanceViewActivity.this, R.color.button_color));
            }

        };


        caldroidFragment.setCaldroidListener(listener);

        // An empty start or end date means the year was never stored, so the year request runs
        // first and its handler triggers the attendance load.
        if (start_date.equals("") || end_date.equals("")) {
            this.loadAcademicYear();
        } else {
            loadAbsentDates();
        }
    }

    /**
     * Counts attendance and holidays for one month by substring match on the server's date strings
     * against the year, a hyphen and the padded month. For example, entries ABSENT, PRESENT and
     * OTHERS in the month give absent 1, present 1 and leave 0, since OTHERS and PARTIAL are not
     * counted. Each count goes to two text views, one in the expanded header and one in the
     * collapsed bar.
     */
    private void setCountLables(int month, int year) {

        try {
            if (opParams != null) {
                // Reset before each recount so that switching months does not add to the previous
                // month's totals; the holiday count is reset only when the holiday array exists.
                noOfAbsent = 0;
                noOfLeave = 0;
                noOfPresent = 0;
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    String attendance_date = obj.getString("attendance_date");
                    String attendance_type = obj.getString("attendance");
                    if (attendance_date.contains(year + "-" + MyFunctions.pad(month))) {
                        if (attendance_type.equals("ABSENT"))
                            noOfAbsent++;
                        else if (attendance_type.equals("PRESENT"))
                            noOfPresent++;
                        else if (attendance_type.equals("LEAVE"))
                            noOfLeave++;
                    }

                }
                presentnoTV.setText("" + noOfPresent);
                tvPresent.setText("" + noOfPresent);
                absentnoTV.setText("" + noOfAbsent);
                tvAbsent.setText("" + noOfAbsent);
                leavenoTV.setText("" + noOfLeave);
                tvLeave.setText("" + noOfLeave);
            }
            if (holidayJsonArray != null) {
                noOfHoliday = 0;
                for (int i = 0; i < holidayJsonArray.length(); i++) {

                    JSONObject obj = holidayJsonArray.getJSONObject(i);
                    String holiday_date = obj.getString("date");
                    String title = obj.getString("title");
                    if (holiday_date.contains(year + "-" + MyFunctions.pad(month))) {
                        noOfHoliday++;
                    }

                }

                holidaynoTV.setText("" + noOfHoliday);
                tvHoliday.setText("" + noOfHoliday);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Switches the toolbar between a coloured bar with the title and attendance strip when fully
     * collapsed, and a transparent bar without the strip otherwise.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context context, AppBarLayout appbar,
                                                     final TextView tvToolbarTitle, final Toolbar toolbar, final String title) {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read once, on the first offset callback, and then
                // kept.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 down to minus the range, so the sum is zero only when
                // fully collapsed; with a range of 300 that happens at an offset of -300.
                if (scrollRange + verticalOffset == 0) {
                    //visible
                    tvToolbarTitle.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.collapsingbar_color));
                    llAttendance.setVisibility(View.VISIBLE);
                    isShow = true;

                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                    llAttendance.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });
    }

    /**
     * Asynchronously fetches period-wise attendance for one day through the Retrofit API and opens
     * the list dialog on success. A null body, as from an error status, does nothing; an
     * unsuccessful body shows the server's message; a network failure shows the exception message.
     */
    private void showCollegeAttendance(final String date) {
        Call<CollegeAttendanceResponse> call = MyFunctions.getApi(this).getCollegeAttendance(studentId, date);
        call.enqueue(new retrofit2.Callback<CollegeAttendanceResponse>() {
            @Override
            public void onResponse(Call<CollegeAttendanceResponse> call, Response<CollegeAttendanceResponse> response) {
                CollegeAttendanceResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        List<CollegeAttendanceResponse.ParametersEntity> parameters = body.getParameters();
                        showAttendance(parameters, date);
                    } else {
                        MyFunctions.toastShort(AttendanceViewActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CollegeAttendanceResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(AttendanceViewActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Lists each entry's toString text in a dialog titled with the date; tapping a row opens a
     * second dialog showing that row's text with an Ok button that only closes it.
     */
    private void showAttendance(List<CollegeAttendanceResponse.ParametersEntity> parameters, String date) {
        final AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);

        for (CollegeAttendanceResponse.ParametersEntity parameter : parameters) {
            arrayAdapter.add(parameter.toString());
        }

        builderSingle.setAdapter(arrayAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String entryText = arrayAdapter.getItem(which);
                        AlertDialog.Builder builderInner = new AlertDialog.Builder(
                                AttendanceViewActivity.this);
                        builderInner.setMessage(entryText);
                        builderInner.setTitle("Your Selected Item is");
                        builderInner.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builderInner.show();
                    }
                });
        builderSingle.setTitle("Attendence for " + date);
        builderSingle.show();
    }

    /**
     * Reads the academic year from the server's parameters, stores both bounds in preferences and
     * starts the attendance load. Each entry in the array repeats this, so with several entries
     * the last one is left in preferences and a request is sent for each. A date that fails to
     * parse stops before anything is saved or loaded.
     */
    private void setAcademicYear(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    start_date = obj.getString("from_year");
                    end_date = obj.getString("to_year");
                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);
                    MyFunctions.setSharedPrefs(AttendanceViewActivity.this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(AttendanceViewActivity.this, "to_academic_year", end_date);
                    loadAbsentDates();
                }

            } else {
                if (this != null)
                    MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this != null)
                MyFunctions.croutonAlert(this, "Bad Response");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the student's attendance between the stored year bounds. The success handler fills
     * the calendar first, then asks for holidays only when a network is available, so holidays
     * always arrive after attendance.
     */
    private void loadAbsentDates() {
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getStudAttenadnceByDate.php?" +
                "user_id=" + studentId +
                "&from_date=" + start_date
                + "&to_date=" + end_date
                + "&academic_id=" + academic_id);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getStudAttenadnceByDate.php?" +
                "user_id=" + studentId +
                "&from_date=" + start_date
                + "&to_date=" + end_date
                + "&academic_id=" + academic_id,
                null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToCalendar(json);
                if (MyFunctions.isNetworkAvailable(AttendanceViewActivity.this))
                    loadHolidaysFromServer();
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        }
        );
        // Lets Volley keep the response in its cache, so a repeat request with the same URL may be
        // answered from it.
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Marks every attendance date on the calendar and records its date and description. Each known
     * type draws a white square with a coloured circle inset 15 pixels on each side: orange for
     * ABSENT, green for PRESENT, violet for LEAVE and OTHERS, blue for PARTIAL. The text colour
     * map is applied and the view refreshed once after the loop, and the counts are then computed
     * for the month on screen.
     */
    private void setDataToCalendar(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {
                // Kept in the field so that later month changes can recount without a new request.
                opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    try {
                        if (obj.getString("attendance").equals("ABSENT")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.holo_orange_light);
                            ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                            ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                            outerSquare.getPaint().setColor(Color.WHITE);
                            biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_orange_light));

                            Drawable[] layers = new Drawable[2];
                            layers[0] = outerSquare;
                            layers[1] = biggerCircle;
                            LayerDrawable layerDrawable = new LayerDrawable(layers);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            // For two specific package names an absence is described as having no
                            // detail instead of as absent.
                            if (getApplicationContext().getPackageName().contains("org.sample.schoolone")
                                    || getApplicationContext().getPackageName().contains("org.sample.schooltwo"))
                                event_desc.add("Attendance detail not present");
                            else
                                event_desc.add("Your Ward was Absent");
                        } else if (obj.getString("attendance").equals("PRESENT")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.holo_green_light);
                            ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                            ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                            outerSquare.getPaint().setColor(Color.WHITE);
                            biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_green_light));

                            Drawable[] layers = new Drawable[2];
                            layers[0] = outerSquare;
                            layers[1] = biggerCircle;
                            LayerDrawable layerDrawable = new LayerDrawable(layers);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Present");
                        } else if (obj.getString("attendance").equals("LEAVE")) {
                            totalLeave++;
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.violet);
                            ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                            ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                            outerSquare.getPaint().setColor(Color.WHITE);
                            biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.violet));

                            Drawable[] layers = new Drawable[2];
                            layers[0] = outerSquare;
                            layers[1] = biggerCircle;
                            LayerDrawable layerDrawable = new LayerDrawable(layers);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was on Leave");
                        } else if (obj.getString("attendance").equals("OTHERS")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.violet);
                            ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                            ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                            outerSquare.getPaint().setColor(Color.WHITE);
                            biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.violet));

                            Drawable[] layers = new Drawable[2];
                            layers[0] = outerSquare;
                            layers[1] = biggerCircle;
                            LayerDrawable layerDrawable = new LayerDrawable(layers);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Partially Present");
                        } else if (obj.getString("attendance").equals("PARTIAL")) {
                            highlightDates.put(sdf.parse(obj.getString("attendance_date")), R.color.holo_blue_bright);
                            ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                            ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                            outerSquare.getPaint().setColor(Color.WHITE);
                            biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_blue_bright));

                            Drawable[] layers = new Drawable[2];
                            layers[0] = outerSquare;
                            layers[1] = biggerCircle;
                            LayerDrawable layerDrawable = new LayerDrawable(layers);
                            layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                            caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("attendance_date")));
                            event_desc.add("Your Ward was Partially Present");
                        } else {
                            // Unknown types skip both list appends below, which keeps stored_dates
                            // and event_desc the same length and in step.
                            continue;
                        }
                        // All handled attendance dates get white text so that it reads on the
                        // coloured circle, whatever the handled type.
                        textColors.put(sdf.parse(obj.getString("attendance_date")), R.color.white);
                        stored_dates.add(obj.getString("attendance_date"));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Applying the text colours and refreshing once after the loop avoids redrawing
                // the grid for every entry.
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                setCountLables(caldroidFragment.getMonth(), caldroidFragment.getYear());
            } else {
                if (this != null)
                    MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            if (this != null)
                MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the year's holidays for this student; the logged URL lists the two parameters in a
     * different order from the one sent.
     */
    private void loadHolidaysFromServer() {
        MyFunctions.sop(getResources().getString(R.string.base_url) + "holidays.php?"
                + "student_id=" + studentId +
                "&academic_id=" + academic_id);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "holidays.php?"
                + "academic_id=" + academic_id + "&" +
                "student_id=" + studentId,
                null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setHolidaysToCalendar(json);
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        }
        );
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Colours every holiday date red with white text and appends its date and title to the shared
     * lists. One layered drawable is built and reused for all holiday dates. A date that fails to
     * parse leaves the loop through the outer catch, so the remaining holidays, the refresh and
     * the recount are skipped.
     */
    private void setHolidaysToCalendar(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                // Kept in the field so setCountLables can count holidays for any month later.
                holidayJsonArray = json.getJSONArray("parameters");
                ShapeDrawable outerSquare = new ShapeDrawable(new RectShape());
                ShapeDrawable biggerCircle = new ShapeDrawable(new OvalShape());
                outerSquare.getPaint().setColor(Color.WHITE);
                biggerCircle.getPaint().setColor(ContextCompat.getColor(this, R.color.holo_red_light));

                Drawable[] layers = {outerSquare, biggerCircle};
                LayerDrawable layerDrawable = new LayerDrawable(layers);
                layerDrawable.setLayerInset(1, 15, 15, 15, 15);
                for (int i = 0; i < holidayJsonArray.length(); i++) {
                    JSONObject obj = holidayJsonArray.getJSONObject(i);
                    highlightDates.put(sdf.parse(obj.getString("date")), R.color.holo_red_light);
                    textColors.put(sdf.parse(obj.getString("date")), R.color.white);
                    caldroidFragment.setBackgroundDrawableForDate(layerDrawable, sdf.parse(obj.getString("date")));

                    // Added after the attendance dates, so for a day in both sets the attendance
                    // description comes first in the toasts.
                    stored_dates.add(obj.getString("date"));
                    event_desc.add(obj.getString("title"));


                }
                caldroidFragment.setTextColorForDates(textColors);
                caldroidFragment.refreshView();
                setCountLables(caldroidFragment.getMonth(), caldroidFragment.getYear());

            } else {
                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            if (this != null)
                MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the current academic year with a POST that sends the API key both as a form
     * parameter and in the query string; the success handler saves the bounds and then loads
     * attendance.
     */
    private void loadAcademicYear() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey="
                + MyFunctions.getSharedPrefs(this, "apiKey", ""),
                params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setAcademicYear(json);

            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AttendanceViewActivity.this, "Could't Contact the Sever");
            }
        }
        );
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment frag = null;
        boolean flag = false;
        switch (v.getId()) {

            case R.id.back_IMG:
                super.onBackPressed();
                break;

            case R.id.btApplyLeave:
                Intent intent = new Intent(AttendanceViewActivity.this, ApplyLeave.class);
                Bundle extras = new Bundle();
                extras.putString("leaves", totalLeave + "");
                intent.putExtras(extras);
                startActivity(intent);
                break;

            case R.id.btAttendanceReport:
                startActivity(new Intent(AttendanceViewActivity.this, AttendanceReport.class));
                break;

        }
        if (flag) {
            ft.replace(R.id.container_second, frag);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        }
    }


}
