/*
 * Shows one section's daily student attendance on one tab and that section's students on leave on
 * another, loading every choice from the server. onCreate picks the standards and sections
 * endpoints by user type and starts a chain: the standards reply selects the first standard, its
 * sections reply selects the first section into sectionSelectedId, and that starts the attendance
 * fetch, through Retrofit with a subject for college users and through Volley otherwise. The leave
 * tab runs a parallel chain that ends in getLeaveStudentsList.php. The int field position (0
 * attendance, 1 leave) is the shared state that decides which fetch the date picker, the
 * change-class dialog, spinner selections and onResume start, while the dd-MM-yyyy text in tvYear
 * is the date every request sends.
 */
package com.normenia.staff.staff_new;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.data.LeaveObj;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementClassAttendanceActivity;
import com.normenia.staff.CollegeStudentAttendanceAdapterNew;
import com.normenia.staff.staff_new.Adapter.AbscentListAdapter;
import com.normenia.staff.staff_new.Adapter.AttendenceAdapter;
import com.davinder.bdpszirkapur.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

/**
 * Acts as its own click and spinner-selection listener: onClick and onItemSelected dispatch on the
 * view id, and the int field position decides which tab's data a callback refreshes.
 */
public class AttendenceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.recycle_attendence)
    RecyclerView recycle_attendence;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btn_change_class)
    Button btn_change_class;
    @BindView(R.id.cv_top_layout)
    CardView cv;
    @BindView(R.id.img_static)
    ImageView img_static;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.tv_toolbar_title)
    TextView titleTV;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.text_section)
    TextView textSection;
    @BindView(R.id.date_LL)
    LinearLayout dateLL;
    @BindView(R.id.counts_LL)
    LinearLayout countsLL;
    @BindView(R.id.percent_LL)
    LinearLayout percentLL;
    @BindView(R.id.headClass)
    TextView headClass;
    @BindView(R.id.headSection)
    TextView headSection;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    @BindView(R.id.btn_class)
    LinearLayout btn_class;
    @BindView(R.id.lay_head_details)
    LinearLayout lay_head_details;
    @BindView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @BindView(R.id.img_attendence_active)
    ImageView img_attendence_active;
    @BindView(R.id.img_attendence_inactive)
    ImageView img_attendence_inactive;
    @BindView(R.id.img_leave_active)
    ImageView img_leave_active;
    @BindView(R.id.img_leave_inactive)
    ImageView img_leave_inactive;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.img_chart)
    ImageView img_chart;

    @BindView(R.id.lay_classes_not_allocated)
    LinearLayout layClassesNotAllocated;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Holds the selected date as dd-MM-yyyy text; every attendance and leave request reads it back
     * from here and reorders it with MyFunctions.dateReverseFormatter before sending.
     */
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    private int day;

    /**
     * Assigned from the change-class dialog's layout in showDialog, so they stay null until that
     * dialog has been opened once; each opening rebinds them to the new dialog's views.
     */
    Spinner spinnerClass, spinnerSection;
    @BindView(R.id.header_tv)
    TextView headerTv;
    @BindView(R.id.studentsTotal)
    TextView studentsTotal;
    @BindView(R.id.studentPercent)
    TextView studentPercent;

    /**
     * Rows from the Retrofit college attendance call; set to an empty list before each request and
     * replaced by the response's parameters when it succeeds.
     */
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;

    @BindView(R.id.lay_student)
    RelativeLayout lay_student;
    @BindView(R.id.lay_abscents)
    RelativeLayout lay_abscents;

    @BindView(R.id.fab_attendence)
    FloatingActionButton fab_attendence;
    @BindView(R.id.fab_attendence_edit)
    FloatingActionButton fab_attendence_edit;
    @BindView(R.id.fab_attendence_chart)
    FloatingActionButton fabAttendenceChart;

    int start_count = 0;
    String dateString;

    /**
     * Passed to AttendenceAdapter as its mode argument each time the attendance list is built.
     */
    String viewAttendance = "1";
    String leaveAttendance = "3";

    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;

    private int month;
    private int year;
    /**
     * Academic-year bounds, first read from shared prefs in onCreate and then overwritten by
     * setAcademicYear with the server's from_year and to_year.
     */
    String start_date;
    String end_date;

    /**
     * Date the pickers open on; datePicker and leaveDatePicker each replace it with the current
     * time, so switching tabs resets the picker to today.
     */
    Calendar myCalendar;

    /**
     * Year-only parser created in setAcademicYear; startDate and endDate hold the parsed from_year
     * and to_year.
     */
    SimpleDateFormat sdf;
    Date startDate, endDate;

    @BindView(R.id.spSubject)
    Spinner spSubject;

    /**
     * Sent as staff_id on the standard, section and subject requests; getSubjectDetailsFromServer
     * overwrites it with "-1" for user types "1" and "2", and that value then applies to every
     * later request as well.
     */
    String staffId;
    /**
     * True sends attendance through the subject-aware Retrofit call and shows the subject spinner;
     * false uses the Volley section-and-date endpoint.
     */
    Boolean isCollege;
    /**
     * Endpoint names chosen in onCreate by user type; getStdUrl may already carry a query string,
     * getSecUrl never does.
     */
    String getStdUrl;
    String getSecUrl;

    /**
     * Parallel lists: index i of standard_id matches index i of standard_description and row i of
     * the class spinner, and section_id and section_description pair the same way with the section
     * spinner. Each load replaces both lists of a pair together.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> section_description;
    ArrayList<String> section_id;

    String url;

    FloatingActionButton goBTN;
    /**
     * Ids picked by the load chain or the dialog; an empty sectionSelectedId means no section is
     * known yet, and every refetch guarded by it is skipped.
     */
    String className, sectionName, sectionSelectedId = "", standardSelectedId = "";
    AttendenceAdapter adapter;
    /**
     * Per-student lists filled by setDataToAttendanceListView, one entry per response row in the
     * same order, handed to AttendenceAdapter and to TakeAttendenceActivity.
     */
    ArrayList<AttendanceData> attendanceList;
    ArrayList<String> student_names;
    ArrayList<String> subject_names;
    /**
     * Starts empty so the college fetch can test its size before any subject load;
     * setSubjectDataToSpinner replaces it with ids aligned to spSubject rows.
     */
    ArrayList<String> subject_id = new ArrayList<>();
    ArrayList<String> student_id;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> image_path;
    /**
     * Students on leave for the selected date, rebuilt from each leave response.
     */
    ArrayList<LeaveObj> leaves = new ArrayList<>();

    /**
     * Last subject id sent by the college fetch; it is kept when no subjects are loaded, so the
     * previous choice is sent again.
     */
    String selectedSubject = "";
    /**
     * Forenoon present percentage for the attendance tab, rounded to one decimal.
     */
    Double result;
    /**
     * Current tab: 0 for attendance, 1 for leave. Set by the lay_student click and by clckLeave,
     * and read by the response handlers, pickers, dialog and onResume to choose which data to load
     * or show.
     */
    int position = 0;
    //leave
    AbscentListAdapter leaveAdapter;

    String relative_url;
    String fromYear = "";
    String toYear = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendence);

        // Fills every @BindView field; all later view access in onCreate depends on this running
        // right after setContentView.
        ButterKnife.bind(this);

        Window window = this.getWindow();

        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttendenceActivity.this.onBackPressed();
            }
        });

        // The list needs a layout manager before any of the adapters set later can show rows.
        recycle_attendence.setLayoutManager(new LinearLayoutManager(this));

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows more negative
                // as it collapses; the shortcut button appears only past 200 pixels of collapse,
                // so -150 hides it and -250 shows it.
                if (verticalOffset > -200) {
                    btn_class.setVisibility(View.GONE);
                } else {
                    btn_class.setVisibility(View.VISIBLE);
                }

            }
        });

        // Registers this activity as the click listener for the tab, change-class, edit and chart
        // views handled in onClick.
        onClicks();

        btn_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the change-class handler, so the collapsed-bar button opens the same
                // dialog.
                btn_change_class.performClick();
            }
        });


        // Seeds the shared date with today in dd-MM-yyyy; this local sdf is separate from the
        // field of the same name.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());

        tvYear.setText(currentDateandTime);


        String edit = getIntent().getStringExtra("from_management_attendance");

        // Any non-null from_management_attendance extra swaps the edit button for the chart
        // button.
        if (edit != null && (edit.equalsIgnoreCase(edit))) {
            fab_attendence_edit.setVisibility(View.GONE);
            fabAttendenceChart.setVisibility(View.VISIBLE);
        } else {
            fab_attendence_edit.setVisibility(View.VISIBLE);
            fabAttendenceChart.setVisibility(View.GONE);
        }
        fabAttendenceChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AttendenceActivity.this, ManagementClassAttendanceActivity.class));
            }
        });


        // Installs the attendance-tab date picker on dateLL; clckLeave later swaps in
        // leaveDatePicker.
        datePicker();

        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        Log.d("stafidddd", staffId);
        isCollege = MyFunctions.getSharedPrefs(this, "is_college", false);

        // User type "3" uses the incharge endpoints; every other type lists all standards and
        // sections, with login_id already placed in the standards query.
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            getStdUrl = "StaffGetInchargeStandards.php";
            getSecUrl = "StaffGetInchargeSectionByStd.php";

            // The standard, section and attendance chain starts only when a network is available;
            // otherwise the standard and section lists stay unset.
            if (MyFunctions.isNetworkAvailable(this))
                loadInchargeStandardsFromServer();

        } else {
            getStdUrl = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
            getSecUrl = "getAllSectionByStandardId.php";

            if (MyFunctions.isNetworkAvailable(this))
                loadInchargeStandardsFromServer();
        }

        if (leaveAttendance.equals("3")) {
        }

        // Requests the academic year asynchronously; the two prefs reads below give values stored
        // by an earlier reply until the new one arrives and overwrites these fields.
        loadAcademicYear();
        start_date = MyFunctions.getSharedPrefs(this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(this, "to_academic_year", "");

        // A tab extra of "2" opens the leave tab directly, which starts its own standard and
        // section loads.
        if (getIntent().hasExtra("tab") && (getIntent().getStringExtra("tab")).equals("2")) {

            clckLeave();
        }

        if (isCollege)
            spSubject.setVisibility(View.VISIBLE);
    }

    // fetches the current academic year
    private void loadAcademicYear() {

        Map<String, String> params = new HashMap<String, String>();
        // The apiKey goes both into the POST params and into the query string of the URL.
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""), params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        setAcademicYear(json);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");

            }

        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    private void setAcademicYear(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                // Each row overwrites the same fields, so with several rows the last one wins.
                for (int i = 0; i < opParams.length(); i++) {

                    JSONObject obj = opParams.getJSONObject(i);
                    start_date = obj.getString("from_year");
                    end_date = obj.getString("to_year");

                    // The "yyyy" pattern turns the year text into the start of that year; a value
                    // that fails to parse throws ParseException before the prefs and labels for
                    // that row are written.
                    sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);

                    // Stored so that onCreate can read these bounds on the next start before this
                    // request returns.
                    MyFunctions.setSharedPrefs(this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(this, "to_academic_year", end_date);

                    Log.d("startttt", start_date);
                    Log.d("enddddd", end_date);

                    // fromYear and toYear feed the year text shown in the change-class dialog.
                    fromYear = MyFunctions.myYearFormatter(obj.getString("from_year"));
                    toYear = MyFunctions.myYearFormatter(obj.getString("to_year"));

                    spnMonth.setText(MyFunctions.myYearFormatter(obj.getString("from_year")) + " - ");
                    spnMonthend.setText(MyFunctions.myYearFormatter(obj.getString("to_year")));

                }


            } else {
                if (this != null) {
                    MyFunctions.toastShort(this, msg);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();

            if (this != null) {
                MyFunctions.toastShort(this, "Bad Response");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts standard, section, the selected date and, for college, the subject to
     * getLeaveStudentsList.php, and hands the JSON reply to setDataToLeaveAttendanceListView.
     */
    private void getLeaveAttendanceDetailsFromServer(String selectedStandard, String selectedSection) {
        loading.setVisibility(View.VISIBLE);

        // Local subject id, separate from the field. A subject spinner with no selection returns
        // -1, and an empty subject list makes get throw; the catch then leaves the subject empty.
        String selectedSubject = "";
        try {
            if (isCollege)
                selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        // Falls back to "0" when no from_user_id has been stored.
        params.put("staff_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("standard_id", selectedStandard);
        params.put("section_id", selectedSection);
        if (isCollege) {
            params.put("subject_id", selectedSubject);
        }

        // tvYear holds dd-MM-yyyy; the reverse formatter reorders it before it is sent.
        params.put("date", MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()));


        Log.i("params", getResources().getString(R.string.base_url) + "getLeaveStudentsList.php" + params.toString());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "getLeaveStudentsList.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        setDataToLeaveAttendanceListView(json);
                        Log.d("leaveeeee", String.valueOf(json));
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds leaves from the response and installs a new AbscentListAdapter over it; both
     * branches replace the adapter, so an older leave list is not left on screen after a reply.
     */
    private void setDataToLeaveAttendanceListView(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            Log.d("leaveListSucess", String.valueOf(success));
            Log.d("leaveListSucessMsg", String.valueOf(msg));
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                leaves = new ArrayList<>();
                for (int index = 0; index < opParams.length(); index++) {

                    JSONObject obj = opParams.getJSONObject(index);
                    LeaveObj data = new LeaveObj();

                    data.setImage_path(obj.getString("image_path"));
                    data.setStudent_id(obj.getString("student_id"));
                    data.setStudent_name(obj.getString("first_name"));
                    data.setReason(obj.getString("reason"));
                    data.setStudent_roll_no(obj.getString("roll_number"));
                    data.setDate_of_application(obj.getString("date_of_application"));

                    leaves.add(data);

                    if (position == 1)
                        Log.d("sizeLeave", String.valueOf(leaves.size()));
                    // Updated on every row, so after the loop it shows the row count, for example
                    // 4 for four rows; a successful reply with zero rows leaves its earlier text.
                    studentsTotal.setText(leaves.size() + "");
                }


                tvEmpty.setVisibility(View.GONE);
                leaveAdapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();

            } else {
                // On failure the list is emptied, the count shows 0 and tvEmpty appears; a toast
                // is added only when the message reads "null".
                leaves = new ArrayList<>();
                leaveAdapter = new AbscentListAdapter(this, leaves);
                recycle_attendence.setAdapter(leaveAdapter);
                leaveAdapter.notifyDataSetChanged();
                studentsTotal.setText(leaves.size() + "");
                tvEmpty.setVisibility(View.VISIBLE);
                if (msg.equals("null")) {
                    MyFunctions.toastShort(this, "No Leave Details found");
                }
            }
        } catch (JSONException e) {

            MyFunctions.toastShort(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Leave-tab version of the standards load: it builds the URL from the user type instead of
     * reading getStdUrl, and hands the reply to setLeaveStdDataToSpinner.
     */
    private void loadLeaveInchargeStandardsFromServer() {

        loading.setVisibility(View.VISIBLE);
        String relativeUrl;

        // relativeUrl always ends in "?" or "&", so staff_id can be appended directly, e.g.
        // "StaffGetInchargeStandards.php?staff_id=12" or
        // "getAllStandardsInSchool.php?login_id=5&staff_id=12".
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3"))
            relativeUrl = "StaffGetInchargeStandards.php?";
        else
            relativeUrl = "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "") + "&";

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setLeaveStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setLeaveStdDataToSpinner(JSONObject json) {

        // Both lists are replaced before parsing, so a failed reply leaves them empty and the
        // class spinner then has nothing to offer.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // Auto-selects the first standard, records it as standardSelectedId for leave
                // requests and loads its sections; with no rows nothing further loads.
                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    standardSelectedId = standard_id.get(0);
                    loadLeaveSectionDetailsFromServer(standard_id.get(0));
                }
            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(AttendenceActivity.this, msg);
                else
                    MyFunctions.toastShort(AttendenceActivity.this, "No Standard data from server");

            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * ids is final so that the response callback can pass the same standard on to
     * setLeaveSectionDataToSpinner.
     */
    private void loadLeaveSectionDetailsFromServer(final String ids) {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;

        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3"))
            relativeUrl = "StaffGetInchargeSectionByStd.php?";
        else
            relativeUrl = "getAllSectionByStandardId.php?";

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId + "&standard_id=" + ids,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setLeaveSectionDataToSpinner(json, ids);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Fills the section lists for the leave tab. Unlike setSectionDataToSpinner it does not change
     * sectionSelectedId, so the leave list uses the section that was already chosen.
     */
    private void setLeaveSectionDataToSpinner(JSONObject json, String ids) {

        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                    // Written on each row, always with the first description, so the header ends
                    // up showing the first section.
                    headSection.setText("-" + section_description.get(0));

                    // For college, subjects are requested once, on the first section row, for
                    // sectionSelectedId.
                    if (i == 0 && isCollege)
                        getSubjectDetailsFromServer();

                    textSection.setText("-" + section_description.get(0));

                }

                // Leave students are fetched only when a section is already known; on a first
                // visit with no section yet, none is requested here.
                if (!sectionSelectedId.equals(""))
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                spinnerSection.setAdapter(new ArrayAdapter<String>
                        (this, android.R.layout.simple_spinner_item, section_description));

                spinnerClass.getSelectedItem().toString();
                spinnerSection.getSelectedItem().toString();

            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(AttendenceActivity.this, msg);
                else
                    MyFunctions.toastShort(AttendenceActivity.this, "No data from server");

            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    //date picker method
    private void datePicker() {
        // A fresh calendar at the current time, so the dialog opens on today each time this picker
        // is installed.
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Stores the picked day, writes it to tvYear as dd-MM-yyyy with US digits, then
                // refetches attendance through the college or school path if a section is known.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                tvYear.setText(sdf.format(myCalendar.getTime()));

                if (!sectionSelectedId.equals("")) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                }
            }

        };


        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarImg.performClick();
            }
        });

        // A tap on dateLL opens the picker on myCalendar's day; setMaxDate stops days after the
        // current moment from being chosen.
        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(AttendenceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.getDatePicker();

                dialog.show();
            }

        });
    }

    /**
     * For college, the section comes from sectionSelectedId and the subject from the subject
     * spinner when subjects exist; otherwise the last selectedSubject is reused.
     */
    private void getCollegeStudentsAttendenceDetails() {
        loading.setVisibility(View.VISIBLE);
        // Cleared before the call, so a failed request does not leave rows from an earlier date in
        // this field.
        collegeStudentAttendenceDetails = new ArrayList<>();

        // The subject list is indexed only when it has entries; with none loaded, selectedSubject
        // keeps its previous value.
        if (subject_id != null && subject_id.size() > 0) {
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        }

        // Sends the section, the date reordered from tvYear, and the subject id through the
        // Retrofit API returned by MyFunctions.getApi.
        Call<StaffViewStudentAttendenceResponse> call = MyFunctions.getApi(AttendenceActivity.this)
                .getStaffViewStudentAttendenceDetails(
                        sectionSelectedId,
                        MyFunctions.dateReverseFormatter(tvYear.getText().toString()),
                        selectedSubject);

        // On Android, Retrofit runs these callbacks on the main thread, so the views can be
        // changed directly here.
        call.enqueue(new retrofit2.Callback<StaffViewStudentAttendenceResponse>() {
            @Override
            public void onResponse(Call<StaffViewStudentAttendenceResponse> call, retrofit2.Response<StaffViewStudentAttendenceResponse> response) {
                loading.setVisibility(View.GONE);
                StaffViewStudentAttendenceResponse resp = response.body();
                // A null body, as with a non-success HTTP status, only hides the progress bar and
                // leaves the current list and messages as they were.
                if (resp != null) {
                    String msg = resp.getMessage();
                    if (resp.getSuccess()) {
                        collegeStudentAttendenceDetails = resp.getParameters();

                        // Both the empty and the failed results install an adapter over an empty
                        // list, so rows from the previous date or subject are cleared, then toast
                        // the server message or a default.
                        if (collegeStudentAttendenceDetails != null && collegeStudentAttendenceDetails.size() > 0) {
                            recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this,
                                    collegeStudentAttendenceDetails));
                        } else {
                            collegeStudentAttendenceDetails = new ArrayList<>();

                            recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this,
                                    collegeStudentAttendenceDetails));

                            setEmptyMessage(msg);
                        }

                    } else {
                        collegeStudentAttendenceDetails = new ArrayList<>();
                        recycle_attendence.setAdapter(new CollegeStudentAttendanceAdapterNew(AttendenceActivity.this,
                                collegeStudentAttendenceDetails));

                        setEmptyMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffViewStudentAttendenceResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
            }
        });
    }

    /**
     * Shows the server message, or a fixed text when it is null or empty.
     */
    private void setEmptyMessage(String msg) {
        if (msg != null && !msg.equals("")) {
            MyFunctions.toastShort(AttendenceActivity.this, msg);
        } else {
            MyFunctions.toastShort(AttendenceActivity.this, "Attendence details not available");
        }
    }

    /**
     * Loads the subjects for sectionSelectedId into the subject spinner; called for college when
     * the first leave section row arrives and whenever the section spinner changes.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);

        String userTypeId = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // For user types "1" and "2" the staff id becomes "-1"; because the field itself is
        // changed, later standard, section and leave requests also send "-1".
        if (userTypeId != null && (userTypeId.equals("1") || userTypeId.equals("2"))) {
            staffId = "-1";
        }

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId +
                        "&section_id=" + sectionSelectedId,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSubjectDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setSubjectDataToSpinner(JSONObject json) {

        // Both lists are replaced up front, so after a failed reply the subject list is empty and
        // the college fetch keeps the previous selectedSubject.
        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                // Spinner rows match subject_id indexes, which the college fetch relies on when it
                // maps the selected row to an id.
                spSubject.setAdapter(new ArrayAdapter<String>
                        (AttendenceActivity.this, R.layout.spinner_item, subject_names));

            } else {
                if (!msg.equals("null")) {
                    // Before any subject has been sent the toast uses a fixed text; afterwards it
                    // shows the server message.
                    if (selectedSubject.equals("")) {
                        MyFunctions.toastShort(AttendenceActivity.this, "No subject data from server");
                    } else
                        MyFunctions.toastShort(AttendenceActivity.this, msg);
                } else
                    MyFunctions.toastShort(AttendenceActivity.this, "No data from server");
            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the chain standard → section → attendance. getStdUrl already carries
     * "?login_id=..." for non-type-3 users, so staff_id is then joined with "&".
     */
    private void loadInchargeStandardsFromServer() {

        loading.setVisibility(View.VISIBLE);
        // With getStdUrl "StaffGetInchargeStandards.php" and staffId 12 this yields
        // "StaffGetInchargeStandards.php?staff_id=12"; with the login_id form it yields
        // "getAllStandardsInSchool.php?login_id=5&staff_id=12".
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + getStdUrl + (getStdUrl.contains("?") ? "&" : "?") + "staff_id=" + staffId,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

        Log.d("stdRequest", String.valueOf(obj));
    }

    /**
     * Attendance-tab standards handler: replaces both standard lists, shows the first standard in
     * the headers and loads its sections; standardSelectedId is left as it was.
     */
    private void setStdDataToSpinner(JSONObject json) {

        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                    Log.d("stddddddd", standard_description.get(0));
                }
                // With no rows the chain stops here, and no sections or attendance are loaded.
                if (standard_description.size() > 0) {
                    headClass.setText(standard_description.get(0));
                    textClass.setText(standard_description.get(0));
                    loadSectionDetailsFromServer(standard_id.get(0));
                }


            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(AttendenceActivity.this, msg);
                else
                    MyFunctions.toastShort(AttendenceActivity.this, "No Standard data from server");

            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadSectionDetailsFromServer(final String id) {
        loading.setVisibility(View.VISIBLE);

        // getSecUrl never carries a query, so "?staff_id=" starts one, e.g.
        // "getAllSectionByStandardId.php?staff_id=12&standard_id=3".
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + getSecUrl + "?staff_id=" + staffId + "&standard_id=" + id,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setSectionDataToSpinner(JSONObject json) {

        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }

                // The first section becomes the selection and its attendance is fetched; an empty
                // list leaves sectionSelectedId at its earlier value and fetches nothing.
                if (section_description.size() > 0) {
                    headSection.setText("-" + section_description.get(0));
                    textSection.setText("-" + section_description.get(0));
                    sectionSelectedId = section_id.get(0);

                    Log.d("secccccc", section_description.get(0));
                    Log.d("sectionIDDDD", sectionSelectedId);

                    // spinnerSection is only assigned in showDialog; before the dialog has been
                    // opened this throws, and the catch lets the chain go on to the attendance
                    // fetch.
                    try {
                        spinnerSection.setAdapter(new ArrayAdapter<String>
                                (AttendenceActivity.this, android.R.layout.simple_spinner_item, section_description));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // College sections go through the subject-aware Retrofit call, others through
                    // the Volley section-and-date endpoint.
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                }

            } else {
                if (!msg.equals("null"))
                    MyFunctions.toastShort(AttendenceActivity.this, msg);
                else
                    MyFunctions.toastShort(AttendenceActivity.this, "No data from server");

            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the given section's attendance for the date in tvYear with a GET and passes the
     * reply to setDataToAttendanceListView; the logs print sectionSelectedId, which can differ
     * from mSectionId.
     */
    private void getAttendanceDetailsFromServer(String mSectionId) {
        Log.d("secRequestIp", String.valueOf(sectionSelectedId));

        Log.d("secRequest", String.valueOf(sectionSelectedId));
        loading.setVisibility(View.VISIBLE);

        // Section and date both travel in the query string; the date is reordered from tvYear's
        // dd-MM-yyyy, and the full URL is also kept in the url field.
        url = getResources().getString(R.string.base_url) + "StaffViewStudentAttendanceDetails.php?section_id=" + mSectionId + "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim());
        MyFunctions.sop(url);
        Log.d("urllllll", url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToAttendanceListView(json);
                if (position == 0) {

                }
                Log.d("responseOnLoad", String.valueOf(json));
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(AttendenceActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
                Log.d("urllllll", String.valueOf(error.getMessage()));
                // On error both empty-state views are hidden and the adapter is left alone, so the
                // previous list stays visible.
                tvEmpty.setVisibility(View.GONE);
                emptyLL.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToAttendanceListView(JSONObject json) {
        // attendanceList is reset before parsing, so even a failed reply gives the adapter a new
        // empty list.
        attendanceList = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                // All five per-student lists are recreated together and filled in the same loop,
                // so index i refers to the same student in each; AttendenceAdapter and the edit
                // screen depend on that alignment.
                JSONArray opParams = json.getJSONArray("parameters");
                student_names = new ArrayList<>();
                student_id = new ArrayList<>();
                forenoon_attendance = new ArrayList<>();
                afternoon_attendance = new ArrayList<>();
                image_path = new ArrayList<>();
                for (int index = 0; index < opParams.length(); index++) {

                    JSONObject obj = opParams.getJSONObject(index);
                    AttendanceData data = new AttendanceData();

                    data.setForenoon(obj.getString("forenoon"));
                    data.setAfternoon(obj.getString("afternoon"));
                    data.setFirst_name(obj.getString("first_name"));
                    data.setImage_path(obj.getString("image_path"));
                    attendanceList.add(data);
                    student_names.add(obj.getString("first_name"));
                    forenoon_attendance.add(obj.getString("forenoon"));
                    afternoon_attendance.add(obj.getString("afternoon"));
                    image_path.add(obj.getString("image_path"));
                    Log.d("image_check", obj.getString("image_path"));
                    student_id.add(obj.getString("student_id"));


                    // Counts and percentage change only on the attendance tab, because
                    // studentsTotal is shared with the leave tab and a reply arriving while the
                    // leave tab is shown must not overwrite the leave count.
                    if (position == 0) {
                        studentsTotal.setText(student_names.size() + "");
                        // percentage of students present in the forenoon
                        int no_of_present = 0;
                        // Recounted over all rows read so far on each pass, so the last pass gives
                        // the full figure; only a forenoon value of exactly "1" counts as present.
                        // Example: 3 of 4 gives 75.0, and 2 of 3 gives 66.666…, which rounds to
                        // 66.7.
                        for (int i = 0; i < forenoon_attendance.size(); i++) {
                            if (forenoon_attendance.get(i).equals("1")) {
                                Log.d("fnpresent", String.valueOf(forenoon_attendance.get(i)));
                                no_of_present += 1;
                            }
                        }
                        result = ((double) no_of_present / student_names.size()) * 100;
                        Log.d("totalresult", String.valueOf(result));
                        // Rounds to one decimal through a formatted string and parses it back. The
                        // pattern uses US symbols, so the decimal separator is always a dot and
                        // the text parses back on any device locale.
                        result = Double.parseDouble(new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US)).format(result));
                        studentPercent.setText(result + "%");

                    }


                }

                // A successful reply with no rows keeps the previous adapter on screen; only a
                // non-empty reply replaces it.
                if (student_names.size() > 0) {
                    adapter = new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance, image_path);
                    recycle_attendence.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    tvEmpty.setVisibility(View.GONE);

                    emptyLL.setVisibility(View.GONE);
                }

                // Success always shows the counts row and hides the status header and the empty
                // view.
                emptyLL.setVisibility(View.GONE);
                countsLL.setVisibility(View.VISIBLE);
                headerTv.setVisibility(View.GONE);

            } else {
                // Failure empties the per-student lists, shows 0 students and 0%, and installs an
                // adapter over the empty lists so no old rows remain.
                student_names = new ArrayList<>();
                student_id = new ArrayList<>();
                forenoon_attendance = new ArrayList<>();
                afternoon_attendance = new ArrayList<>();
                image_path = new ArrayList<>();

                studentPercent.setText(0 + "%");
                studentsTotal.setText(student_names.size() + "");

                adapter = new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance, image_path);
                recycle_attendence.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The server message becomes the empty-view text.
                textEmpty.setText(msg);
                Log.d("emptyLL", String.valueOf(msg));

                if (position == 0) {
                    countsLL.setVisibility(View.GONE);
                    headerTv.setVisibility(View.VISIBLE);

                    // The status header is chosen by substring of the message, so any message
                    // containing "holiday" shows "holiday"; a message matching none of the three
                    // keeps the header's previous text.
                    if (msg.contains("holiday"))
                        headerTv.setText("holiday");
                    else if (msg.contains("not Marked"))
                        headerTv.setText("not punched");
                    else if (msg.contains("No students"))
                        headerTv.setText("no students");

                }
                // The empty view appears only on the attendance tab.
                if (position == 0)
                    emptyLL.setVisibility(View.VISIBLE);
                else
                    emptyLL.setVisibility(View.GONE);


            }
        } catch (JSONException e) {

            MyFunctions.toastShort(AttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each time the activity comes back to the foreground on the attendance tab with a known
        // section, attendance is reloaded, so marks changed on another screen show up; the leave
        // tab is not reloaded here.
        if (position == 0) {
            if (!sectionSelectedId.equals(""))
                if (isCollege)
                    getCollegeStudentsAttendenceDetails();
                else
                    getAttendanceDetailsFromServer(sectionSelectedId);

        } else {
            if (position == 1) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_class:
                showDialog();
                break;

            case R.id.img_chart:
                Intent intent = new Intent(this, AttendanceChartActivity.class);
                startActivity(intent);
                break;

            // Switching to the attendance tab: shows the lists already held at once, then
            // reinstalls the attendance date picker on dateLL and refetches when a section is
            // known.
            case R.id.lay_student:
                img_attendence_inactive.setVisibility(View.GONE);
                img_attendence_active.setVisibility(View.VISIBLE);
                img_leave_inactive.setVisibility(View.VISIBLE);
                img_leave_active.setVisibility(View.GONE);

                recycle_attendence.setAdapter(new AttendenceAdapter(this, student_names, forenoon_attendance, afternoon_attendance, attendanceList, isCollege, viewAttendance, image_path));
                position = 0;
                percentLL.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
                datePicker();
                if (!sectionSelectedId.equals("")) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);

                }

                fab_attendence.setVisibility(View.GONE);
                fab_attendence_edit.setVisibility(View.VISIBLE);
                break;

            case R.id.lay_abscents:
                clckLeave();
                break;

            case R.id.fab_attendence_edit:

                // Opens the marking screen with the current per-student lists and date as extras;
                // the lists share indexes, so entry i of studentName, FN, AN and image_path is one
                // student.
                startActivity(new Intent(this, TakeAttendenceActivity.class)
                        .putExtra("studentName", student_names)
                        .putExtra("AN", afternoon_attendance)
                        .putExtra("image_path", image_path)
                        .putExtra("dates", tvYear.getText().toString())
                        .putExtra("FN", forenoon_attendance)
                );
                break;
        }

    }

    /**
     * Switches to the leave tab. position is set first so that replies and spinner selections
     * arriving afterwards take the leave path; the standards chain is restarted and, if a section
     * is already known, leave students are fetched at once.
     */
    private void clckLeave() {
        position = 1;

        percentLL.setVisibility(View.GONE);

        img_attendence_inactive.setVisibility(View.VISIBLE);
        img_attendence_active.setVisibility(View.GONE);
        img_leave_inactive.setVisibility(View.GONE);
        img_leave_active.setVisibility(View.VISIBLE);

        // Shows the leave list already held until the new reply replaces it.
        recycle_attendence.setAdapter(new AbscentListAdapter(this, leaves));

        loadLeaveInchargeStandardsFromServer();
        if (!sectionSelectedId.equals(""))
            getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
        // Replaces dateLL's listener with the leave picker, which refetches leave data instead of
        // attendance.
        leaveDatePicker();
        countsLL.setVisibility(View.VISIBLE);
        headerTv.setVisibility(View.GONE);
        textEmpty.setText("");
        tvEmpty.setVisibility(View.GONE);
        emptyLL.setVisibility(View.GONE);

        MyFunctions.setSharedPrefs(getApplicationContext(), "leave_attendance", "leave");

        fab_attendence.setVisibility(View.GONE);
        fab_attendence_edit.setVisibility(View.GONE);
    }

    /**
     * Leave-tab picker: like datePicker but with no maximum date, so future days can be chosen; a
     * picked day refetches leave students only while the leave tab is active and a section is
     * known.
     */
    private void leaveDatePicker() {
        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                tvYear.setText(sdf.format(myCalendar.getTime()));

                if (position == 1 && !sectionSelectedId.equals(""))
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
            }

        };

        dateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(AttendenceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }

        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            doRefresh();
            MyFunctions.toastShort(this, "Works");
        }
    }

    private void doRefresh() {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_class:
                // On the attendance tab a new standard reloads its sections, whose handler selects
                // the first section and fetches attendance.
                if (this.position == 0) {
                    loadSectionDetailsFromServer(standard_id.get(position));
                    headClass.setText(parent.getItemAtPosition(position).toString());
                    textClass.setText(parent.getItemAtPosition(position).toString());
                } else if (this.position == 1) {
                    // On the leave tab the standard id is kept for leave requests before its
                    // sections load.
                    standardSelectedId = standard_id.get(position);
                    loadLeaveSectionDetailsFromServer(standard_id.get(position));
                    headClass.setText(parent.getItemAtPosition(position).toString());
                    textClass.setText(parent.getItemAtPosition(position).toString());

                }
                break;
            case R.id.spinner_section:
                // Reads section_id at the spinner's selected row, which matches
                // section_description from the latest load; attendance is not refetched here but
                // by the Go button.
                sectionSelectedId = section_id.get(spinnerSection.getSelectedItemPosition());
                headSection.setText("-" + parent.getItemAtPosition(position).toString());
                textSection.setText("-" + parent.getItemAtPosition(position).toString());
                // Each college section has its own subjects, so the subject list is reloaded.
                if (isCollege)
                    getSubjectDetailsFromServer();
                break;

            case R.id.spSubject:
                // A new subject refetches college attendance with that subject.
                getCollegeStudentsAttendenceDetails();
                break;

        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    public void onClicks() {
        lay_student.setOnClickListener(this);
        lay_abscents.setOnClickListener(this);
        btn_change_class.setOnClickListener(this);
        fab_attendence_edit.setOnClickListener(this);
        img_chart.setOnClickListener(this);
    }

    /**
     * Builds the change-class dialog. Its class and section spinners become the activity's
     * spinnerClass and spinnerSection and report to onItemSelected, and Go refetches the current
     * tab with the ids those selections left behind.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_change_class);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Rebound on each opening, so the fields always point at the latest dialog's views.
        spinnerClass = dialog.findViewById(R.id.spinner_class);
        spinnerSection = dialog.findViewById(R.id.spinner_section);
        goBTN = dialog.findViewById(R.id.go_btn);
        ImageView close = dialog.findViewById(R.id.close_BTN);
        TextView years = dialog.findViewById(R.id.year_TV);

        spinnerSection.setOnItemSelectedListener(this);
        // spSubject lives in the activity layout, but its selection listener is only registered
        // here.
        spSubject.setOnItemSelectedListener(this);
        spinnerClass.setOnItemSelectedListener(this);

        // Shows the academic-year range set by setAcademicYear; both parts are empty strings
        // before that reply arrives.
        years.setText(fromYear + " - " + toYear);
        goBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Go uses whatever ids the spinners last set; on the leave tab it refetches leave
                // students directly.
                if (position == 0) {
                    if (isCollege)
                        getCollegeStudentsAttendenceDetails();
                    else
                        getAttendanceDetailsFromServer(sectionSelectedId);
                } else if (position == 1) {
                    getLeaveAttendanceDetailsFromServer(standardSelectedId, sectionSelectedId);
                }

                dialog.dismiss();
            }

        });

        // Class choices come from standard_description, so their rows match standard_id in
        // onItemSelected.
        spinnerClass.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if(MyFunctions.isNetworkAvailable(this)){
        }
        ArrayList<String> classes = new ArrayList<>();
        classes.add("1st");
        classes.add("2nd");
        classes.add("3rd");
        ArrayList<String> sections = new ArrayList<>();
        sections.add("A");
        sections.add("B");
        sections.add("C");
        dialog.show();

    }

}
