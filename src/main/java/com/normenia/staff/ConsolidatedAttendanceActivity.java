/*
 * Shows a consolidated attendance report for a chosen standard, section, optional subject and date
 * range, and lets staff open one student's monthly attendance or the mark-attendance screen.
 * Selection is chained: standards load on start, choosing a standard loads its sections, and
 * choosing a section loads subjects for colleges or the report directly otherwise, with subjects
 * then leading to the report. Each dropdown is backed by parallel id and description lists filled
 * from Volley JSON replies. The report itself comes through Retrofit, and its student ids are kept
 * in row order so list taps can find the student. Two nested dialog fragments write picked dates
 * into the static start and end fields, which the report request reads as text.
 */
package com.normenia.staff;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ViewAttendanceAdapter;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * A single instance handles button clicks, spinner selections and list taps, and tells them apart
 * by the id of the view that fired.
 */
public class ConsolidatedAttendanceActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    @BindView(R.id.lvAbsenteesList)
    ListView lvAbsenteesList;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.imbtDatePicker)
    ImageButton imbtDatePicker;
    @BindView(R.id.imbtEndDatePicker)
    ImageButton imbtEndDatePicker;


    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.btMarkAttendance)
    Button btMarkAttendance;
    @BindView(R.id.tvStd)
    TextView tvStd;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tvClassNameAttendance)
    TextView tvClassNameAttendance;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;

    /**
     * Shown only when the user belongs to a college, since only that path loads subjects; tapping
     * the row opens the subject dropdown.
     */
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;


    /**
     * These fields are static so the nested static date picker fragments can write into them; they
     * are set again on every onCreate and cleared in onDestroy.
     */
    static EditText etDate;
    static EditText etEndDate;
    @BindView(R.id.ivGo)
    Button ivGo;
    /**
     * Built in onCreate with the stored login id and a trailing "&", so that appending
     * "staff_id=..." later still gives a valid query string.
     */
    String getStdUrl;
    /**
     * Section endpoint used for user types other than "3"; it already ends in "?" so the staff and
     * standard parameters can be appended directly.
     */
    String getSecUrl = "getAllSectionByStandardId.php?";
    /**
     * section_id and section_description are filled together in the same order, so a section
     * spinner position indexes both lists.
     */
    ArrayList<String> section_id, section_description;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> student_names;
    /**
     * Holds the id for each entry of standard_description at the same index, and is read by the
     * selected position of spStandard.
     */
    ArrayList<String> standard_id;
    /**
     * subject_names and subject_id are parallel lists rebuilt on each subject reply; the spinner
     * shows the names and the report sends the id.
     */
    ArrayList<String> subject_names;
    ArrayList<String> subject_id;
    /**
     * Student ids of the report rows in adapter order, so a tapped row position maps straight to a
     * student; null until the first successful report.
     */
    ArrayList<String> student_id;
    ArrayList<String> standard_description;
    ViewAttendanceAdapter myAdapter;
    String staffId;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;
    /**
     * Read once in onCreate with a default of true, and it decides the subject step, the subject
     * row's visibility and which endpoints are called.
     */
    Boolean isCollege;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    private int year;
    private int month;
    private int day;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consolidated_attendance);
        ButterKnife.bind(this);

        // The login_id parameter ends in "&", so later code only needs to append "staff_id=" to
        // the end.
        getStdUrl = "getAllStandardsInSchool.php?" + "login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "") + "&";
        Log.d("url", "onCreate: before->" + getStdUrl);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        imbtDatePicker.setOnClickListener(this);
        imbtEndDatePicker.setOnClickListener(this);
        etDate = findViewById(R.id.etDate);
        etEndDate = findViewById(R.id.etEndDate);
        // With focus disabled the keyboard cannot edit the date fields, so their text only changes
        // through the date picker dialogs.
        etDate.setFocusable(false);
        etEndDate.setFocusable(false);
        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        isCollege = MyFunctions.getSharedPrefs(this, "is_college", true);

        lvAbsenteesList.setOnItemClickListener(this);
        ivGo.setOnClickListener(this);

        // Without a network at start nothing is requested, so the standard spinner stays empty and
        // the selection chain never begins.
        if (MyFunctions.isNetworkAvailable(this))
            loadInchargeStandardsFromServer();
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);
        btMarkAttendance.setOnClickListener(this);


        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Both fields start at today's date in yyyy-MM-dd, so the first report covers a single day
        // until the user picks other dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        etDate.setText(currentDateandTime);
        etEndDate.setText(currentDateandTime);

        if (isCollege) {
            llSubject.setVisibility(View.VISIBLE);
        } else {
            llSubject.setVisibility(View.GONE);
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer adds one row after the data rows; its position equals the number of students,
        // so the size check in onItemClick ignores taps on it.
        lvAbsenteesList.addFooterView(inflater.inflate(R.layout.footer_dummy, null, false));


    }

    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        // Users of type "3" get the handling or incharge standards depending on isCollege, and
        // everyone else gets the school-wide list built from getStdUrl.
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            if (isCollege) {
                relativeUrl = "StaffGetHandlingStandards.php?";
            } else {
                relativeUrl = "StaffGetInchargeStandards.php?";
            }
        } else {
            relativeUrl = getStdUrl;
        }
        // The request URL is base_url, then the relative path, then staff_id; every relative path
        // ends in "?" or "&" so this join stays well formed.
        Log.i("standards", getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                (getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setStdDataToSpinner(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("volley-error", "onErrorResponse: " + error.getMessage());
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds both standard lists before parsing, so a failed or unsuccessful reply leaves them
     * empty and never mixes old and new entries.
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
                }
                // The adapter is set only after both lists are complete; the spinner's selection
                // callback then indexes standard_id, which is already filled.
                spStandard.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, standard_description));
            } else {
                // org.json returns a JSON null message as the text "null", so that case falls back
                // to a fixed alert instead of showing "null".
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(this, msg);
                } else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back_IMG)
    public void back() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtDatePicker:
                // Both picker dialogs use the same fragment tag; each writes into its own static
                // date field when a date is set.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.imbtEndDatePicker:
                DialogFragment newFragments = new DatePickerFragmentEnd();
                newFragments.show(getSupportFragmentManager(), "datePicker");
                break;

            case R.id.ivGo:
                getConsolidatedAttendanceDetails();
                break;
            case R.id.btMarkAttendance:
                // The mark-attendance fragment replaces whatever is in container_second and goes
                // on the back stack, so Back returns to this screen.
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                MarkStudentAttendence markAttendanceFragment = new MarkStudentAttendence();
                ft.replace(R.id.container_second, markAttendanceFragment);
                ft.addToBackStack("StudentLogin");
                ft.commit();
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Drives the chain: a standard choice fetches sections, a section choice fetches subjects
        // or the report, and a subject choice fetches the report.
        switch (parent.getId()) {

            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                // The title is built from the current text of both spinners, so it updates each
                // time a section is chosen.
                tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString() + "-" + spSection.getSelectedItem().toString() + "]");
                if (isCollege) {
                    getSubjectDetailsFromServer();
                } else {
                    getConsolidatedAttendanceDetails();
                }
                break;
            case R.id.spSubject:
                textView3.setText(spSubject.getSelectedItem().toString());
                getConsolidatedAttendanceDetails();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are only handled when student_id holds entries, filled from each report reply.
        if (student_id != null && position < student_id.size()) {
            // The same student id is stored under two preference keys so the monthly fragment can
            // read it after the transaction commits.
            MyFunctions.setSharedPrefs(ConsolidatedAttendanceActivity.this, "selectedStudentForDetails", student_id.get(position));
            MyFunctions.setSharedPrefs(ConsolidatedAttendanceActivity.this, "selected_student_id", student_id.get(position));
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            MonthlyStudentAttendance monthlyAttendanceFragment = new MonthlyStudentAttendance();
            // The monthly fragment is added on top of container_second rather than replacing it,
            // and Back pops it off again.
            ft.add(R.id.container_second, monthlyAttendanceFragment);
            ft.addToBackStack("StudentLogin");
            ft.commit();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @OnClick(R.id.ll_subject)
    public void subject() {
        spSubject.performClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static date fields would otherwise keep this activity's destroyed views reachable;
        // onCreate assigns them again on the next launch.
        etDate = null;
        etEndDate = null;
    }

    /**
     * Reads the selected section, the optional subject and both date texts, then requests the
     * report and shows its rows in the list when the reply succeeds.
     */
    private void getConsolidatedAttendanceDetails() {
        loading.setVisibility(View.VISIBLE);
        int position;
        String select_section_id;
        position = spSection.getSelectedItemPosition();
        // Returns early when sections have not loaded yet or nothing is selected (position -1),
        // hiding the loader again so it does not stay on screen.
        if (section_id == null || position < 0 || position >= section_id.size()) {
            loading.setVisibility(View.GONE);
            return;
        }
        select_section_id = section_id.get(position);
        Log.d("drop", "getConsolidatedAttendanceDetails: select->" + select_section_id);
        // The subject id is taken only when subjects exist; otherwise selectedSubject keeps its
        // earlier value, which is "" until a subject has been loaded.
        if (subject_id != null && subject_id.size() > 0) {
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        }

        // The dates are sent as the exact text of the fields, so a picked date such as "Y-3-5"
        // goes out without zero padding, unlike the initial yyyy-MM-dd value.
        Call<StaffConsolidatedAttendanceResponse> call = MyFunctions.getApi(ConsolidatedAttendanceActivity.this).getConsolidatedAttendanceReport(select_section_id, "" + etDate.getText().toString(), "" + etEndDate.getText().toString(), selectedSubject);

        call.enqueue(new retrofit2.Callback<StaffConsolidatedAttendanceResponse>() {
            @Override
            public void onResponse(Call<StaffConsolidatedAttendanceResponse> call, retrofit2.Response<StaffConsolidatedAttendanceResponse> response) {
                loading.setVisibility(View.GONE);
                StaffConsolidatedAttendanceResponse body = response.body();
                // A null body, such as from an unsuccessful HTTP status, only hides the loader and
                // leaves the list as it was.
                if (body != null) {
                    if (body.isSuccess()) {
                        List<StaffConsolidatedAttendanceResponse.ParametersBean> parameters = body.getParameters();
                        if (parameters != null) {
                            // student_id is rebuilt from the same list given to the adapter,
                            // keeping row positions and ids aligned for onItemClick.
                            student_id = new ArrayList<>();
                            for (StaffConsolidatedAttendanceResponse.ParametersBean p : parameters) {
                                student_id.add(p.getStudent_id());
                            }
                            lvAbsenteesList.setVisibility(View.VISIBLE);
                            lvAbsenteesList.setAdapter(new StaffConsolidatedAttendanceAdapter(ConsolidatedAttendanceActivity.this, parameters));

                        } else {
                            Toast.makeText(ConsolidatedAttendanceActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();

                            Log.d("TAG", "onResponse: null-params-->" + body.getMessage());
                            lvAbsenteesList.setVisibility(View.GONE);

                        }
                    } else {
                        MyFunctions.toastShort(ConsolidatedAttendanceActivity.this, body.getMessage());

                        Log.d("TAG", "onResponse: null-params-->" + body.getMessage());
                        lvAbsenteesList.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(Call<StaffConsolidatedAttendanceResponse> call, Throwable t) {
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ConsolidatedAttendanceActivity.this, t.getMessage());
            }
        });

    }

    /**
     * Fetches the sections of the selected standard; the endpoint is chosen by user type and
     * college flag the same way as for standards.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "").equals("3")) {
            if (isCollege) {
                relativeUrl = "StaffGetHandlingSectionByStd.php?";
            } else {
                relativeUrl = "StaffGetInchargeSectionByStd.php?";
            }
        } else {
            relativeUrl = getSecUrl;
        }

        // Uses the spinner position as an index into standard_id, which relies on the standard
        // spinner having been filled from that same list.
        Log.i("section", getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                (getResources().getString(R.string.base_url) + relativeUrl + "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition())), null,
                new Response.Listener<JSONObject>() {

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
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Fetches the subjects of the selected section; its reply fills the subject spinner and then
     * triggers the report.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String userTypeId = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // The change to staffId is kept in the field, so later standard and section requests from
        // this activity also send -1 for these users.
        if (userTypeId != null) {
            if (userTypeId.equals("1") || userTypeId.equals("2")) {
                staffId = "-1";
            }
        }
        // Users of type 1 and 2 request subjects with staff_id -1; other users keep their own id.
        Log.d("StaffGetHandlingSub", getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId + "&section_id=" + section_id.get(spSection.getSelectedItemPosition()));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                (getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId + "&section_id=" + section_id.get(spSection.getSelectedItemPosition())), null,
                new Response.Listener<JSONObject>() {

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
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Rebuilds both section lists and the section spinner; an empty but successful reply clears
     * the title and hides the report list.
     */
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
                spSection.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, section_description));
                if (section_description.isEmpty()) {
                    MyFunctions.croutonAlert(this, "No section data from server");
                    tvClassNameAttendance.setText("");
                    lvAbsenteesList.setVisibility(View.GONE);
                } else {
                    // Only reached with at least one section, so getSelectedItem on the freshly
                    // set adapter returns an item instead of null.
                    tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString() + "-" + spSection.getSelectedItem().toString() + "]");
                }
            } else {
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(this, msg);
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Subject id last sent with a report; it stays "" until subjects load, and
     * setSubjectDataToSpinner uses that to choose its alert text.
     */
    String selectedSubject = "";

    /**
     * Rebuilds both subject lists and the spinner, then requests the report at once so the list
     * matches the newly loaded section.
     */
    private void setSubjectDataToSpinner(JSONObject json) {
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
                spSubject.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, subject_names));
                getConsolidatedAttendanceDetails();
            } else {
                if (!msg.equals("null")) {
                    // While no subject has been chosen yet, a fixed message is shown; after that
                    // the server's own message is shown instead.
                    if (selectedSubject.equals("")) {
                        MyFunctions.croutonAlert(this, "No subject data from server");
                    } else {
                        MyFunctions.croutonAlert(this, msg);
                    }
                } else {
                    MyFunctions.croutonAlert(this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * Start-date picker that opens on today's date each time, whatever the field holds, and writes
     * only dates earlier than now into etDate.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months run from 0 to 11, so 1 is added before building the yyyy-M-d text.
            populateSetDate(year, month + 1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date seldate = dateFormat.parse(year + "-" + month + "-" + day);
                Date today = new Date();

                // The parsed date is at midnight, so today's date is accepted because it is
                // earlier than the current time, while tomorrow or later is rejected.
                if (seldate.compareTo(today) < 0) {
                    etDate.setText(year + "-" + month + "-" + day);
                } else {
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
                }
            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }


        }
    }


    /**
     * End-date picker that works the same way as the start picker but writes into etEndDate; no
     * check compares it with the start date.
     */
    public static class DatePickerFragmentEnd extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            populatesSetDate(year, month + 1, day);
        }

        private void populatesSetDate(int year, int month, int day) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date seldate = dateFormat.parse(year + "-" + month + "-" + day);
                Date today = new Date();

                if (seldate.compareTo(today) < 0) {
                    // The text is stored unpadded, for example month 3 and day 5 give "Y-3-5", and
                    // the report request sends it unchanged.
                    etEndDate.setText(year + "-" + month + "-" + day);
                } else {
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
                }
            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }


        }
    }
}
