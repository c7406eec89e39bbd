/*
 * Loads the student roster of one class section for one date, lets a staff member change each
 * student's attendance in a list, and saves it to the server. Startup chains three requests:
 * standards, then the sections of the first standard, then the roster of the first section, with
 * each response handler starting the next. The class dialog, the section spinner, the date picker
 * and swipe-refresh all re-enter that chain. The isCollege flag picks the endpoints, how roster
 * rows are filled and which of two save requests runs. Every fetch and save reads the shared
 * sectionSelectedId, the date text in tvYear and attendanceList.
 */
package com.normenia.staff.staff_new;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.MarkAttendenceRequest;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.AttendenceAdapter;
import com.davinder.bdpszirkapur.R;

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
 * Acts as the item listener for both spinners in the class dialog and as the swipe-refresh
 * listener. Selection and refresh callbacks therefore arrive here and restart parts of the load
 * chain.
 */
public class TakeAttendenceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener
{
    public static final int REQUEST_CODE = 1;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.save_LL)
    LinearLayout saveLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    /**
     * Holds the date the roster is for. Roster fetches and both save paths read it back from this
     * view's text, so any change of date must update this text. After a pick it holds dd-MM-yyyy
     * text.
     */
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lay_cal)
    LinearLayout layCal;
    /**
     * Shows the start of the academic year followed by " - ", and spnMonthend shows the end. Both
     * are filled only from the academic-year response.
     */
    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycle_take_attendance)
    RecyclerView recycle_take_attendance;
    @BindView(R.id.save_img)
    ImageView saveImg;
    /**
     * Label of the class currently loaded. textSection below shows the section with a leading "-".
     */
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.btn_class)
    LinearLayout btnClass;
    @BindView(R.id.text_section)
    TextView textSection;
    /**
     * Recreated from the dialog layout on every showDialog call. These are null until the dialog
     * has been opened once, and after that they point at the latest dialog's views.
     */
    Spinner classSpinner, sectionSpinner;
    FloatingActionButton goBTN;
    int start_count = 0;
    /**
     * Rows the adapter shows and the save paths read. It is null before the first roster arrives,
     * after a failed roster response and after a refresh, and the save button refuses to send in
     * those states.
     */
    ArrayList<AttendanceData> attendanceList;
    /**
     * Parallel to subject_id: the spinner shows these names, and the same position in subject_id
     * gives the id that is saved.
     */
    ArrayList<String> subject_names;
    ArrayList<String> student_names;
    /**
     * standard_id and standard_description are filled together from one response, so position n of
     * the class spinner maps to standard_id at n. section_id and section_description follow the
     * same rule.
     */
    ArrayList<String> standard_id;
    ArrayList<String> section_id;
    Boolean isCollege;
    Boolean isViewAttendence;
    String markAttendance = "2";
    ArrayList<String> standard_description;
    ArrayList<String> section_description;
    ArrayList<String> forenoon_attendance;
    ArrayList<String> afternoon_attendance;
    ArrayList<String> student_id;
    ArrayList<String> subject_id = new ArrayList<>();
    ArrayList<String> image_path;
    AttendenceAdapter adapter;
    /**
     * Date the picker dialog opens on. Each pick writes into it, so the next opening starts from
     * the last choice.
     */
    Calendar myCalendar;
    SimpleDateFormat sdf;
    /**
     * Academic-year bounds parsed in setAcademicYear from the server's dd-MM-yyyy strings.
     */
    Date startDate,endDate;

    private int year, month, day;
    String from_year = "";
    String to_year = "";
    String start_date, end_date;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;
    /**
     * sectionSelectedId is the section used for roster fetches and saves, and it stays an empty
     * string until the first section list arrives. staffId is read from preferences in onCreate
     * and goes into every standard, section and subject query.
     */
    String sectionSelectedId = "", standardSelectedId = "", staffId;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_attendence);
        // Binding must follow setContentView and come before any use of the annotated views;
        // otherwise those fields are still null.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,TakeAttendenceActivity.this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDate = sdf.format(new Date());
        // The launching intent supplies the first date shown. The roster request started below
        // reads tvYear only when sections arrive, so this text is already in place by then.
        String dates = this.getIntent().getStringExtra("dates");
        tvYear.setText(dates);
        // Read once here, and every later branch on isCollege uses this value. It defaults to the
        // school behaviour when the preference was never stored.
        isCollege = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this,"is_college",false);
        // A RecyclerView needs a layout manager before an attached adapter shows anything.
        recycle_take_attendance.setLayoutManager(new LinearLayoutManager(TakeAttendenceActivity.this));

        // An empty string is only the fallback when no from_user_id has been stored.
        staffId = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this,"from_user_id","");
        // Starts the standards, sections, roster chain. It relies on staffId and isCollege being
        // set just above, since both go into the request it builds.
        loadInchargeStandardsFromServer();

        // Pull-to-refresh calls onRefresh, which drops the loaded lists and restarts the chain
        // from the standards request.
        swipeLayout.setOnRefreshListener(TakeAttendenceActivity.this);

        // Saving always asks for confirmation first, and only the positive button sends anything.
        saveLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(TakeAttendenceActivity.this)
                        .setTitle("Save Attendance")
                        .setMessage("Are you sure you want to save the class attendance")
                        .setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // attendanceList and adapter are null after a failed roster
                                // response or a refresh, and an empty roster has nothing to send.
                                // All three cases end in the failure toast instead of a request.
                                if (attendanceList != null && attendanceList.size() > 0 && adapter != null) {
                                    if (isCollege) {
                                        // The college path saves for the chosen section.
                                        getCollegeAbsentDetails(sectionSelectedId);
                                    } else {
                                        // School path: sends forenoon and afternoon present and
                                        // absent lists through Volley.
                                        getAbsenteesList(sectionSelectedId);
                                    }
                                } else {
                                    MyFunctions.toastShort(TakeAttendenceActivity.this, "Failed to update Attendence");
                                }
                            }
                        })
                        .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }

        });

        // Opens the class and section chooser; see showDialog for how opening it also reloads
        // sections.
        btnClass.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Wires the date controls before the academic-year request is sent.
        datePicker();
        // The request is asynchronous. The two lines after it seed start_date and end_date from
        // values a previous run stored, so the dialog has a year range before the response
        // replaces them. If nothing was ever stored, both default to empty strings.
        loadAcademicYear();
        start_date  = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "to_academic_year", "");
    }

    /**
     * Sends the stored apiKey both as a POST parameter and in the query string, and passes the
     * response to setAcademicYear. A network failure only shows a toast and leaves the year labels
     * as they were.
     */
    private void loadAcademicYear() {
        Map<String, String> params = new HashMap();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""),
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        setAcademicYear(json);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Sever");

            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * On success, each entry in parameters overwrites start_date, end_date, the parsed dates, the
     * stored preferences and the two labels, so with several entries the last one wins. On failure
     * the server message is shown.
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
                    // The server strings must be dd-MM-yyyy. A ParseException skips the preference
                    // and label updates for that entry, although start_date and end_date above are
                    // already overwritten.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);

                    // Stored so that onCreate can show the range at the next start, before this
                    // request returns.
                    MyFunctions.setSharedPrefs(TakeAttendenceActivity.this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(TakeAttendenceActivity.this, "to_academic_year", end_date);

                    Log.d("startttt",start_date);
                    Log.d("enddddd",end_date);
                    // Formatted through MyFunctions.myYearFormatter. The trailing " - " visually
                    // joins this label to spnMonthend.
                    spnMonth.setText(MyFunctions.myYearFormatter(obj.getString("from_year")) + " - ");
                    spnMonthend.setText(MyFunctions.myYearFormatter(obj.getString("to_year")));
                }
            }else {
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

    public void showDialog() {

        // A new Dialog is built on each call, so the listeners and spinner fields are rebound
        // every time it opens.
        final Dialog dialog = new Dialog(TakeAttendenceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_change_class);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        classSpinner = dialog.findViewById(R.id.spinner_class);
        sectionSpinner = dialog.findViewById(R.id.spinner_section);
        goBTN = dialog.findViewById(R.id.go_btn);
        ImageView close = dialog.findViewById(R.id.close_BTN);
        TextView years = dialog.findViewById(R.id.year_TV);
        // Uses start_date and end_date as they are at opening time, which may still be the values
        // cached from a previous run.
        years.setText(MyFunctions.myYearFormatter(start_date) + " - " + MyFunctions.myYearFormatter(end_date));
        // The class list comes from the last standards response. A Spinner reports its first
        // selection once laid out, so opening the dialog runs onItemSelected for the first class
        // and reloads its sections.
        classSpinner.setAdapter(new ArrayAdapter<String>(TakeAttendenceActivity.this, android.R.layout.simple_spinner_item, standard_description));
        // Both spinners share this activity as listener, and onItemSelected tells them apart by
        // view id.
        sectionSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(this);
        // Go loads the roster for whatever section onItemSelected last stored in
        // sectionSelectedId, then closes the dialog.
        goBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAttendanceDetailsFromServer(sectionSelectedId);
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (MyFunctions.isNetworkAvailable(TakeAttendenceActivity.this)) {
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

    /**
     * Creates myCalendar anew, set to the current moment, and attaches click listeners to the date
     * views. Calling it again resets the picker's starting date to today.
     */
    private void datePicker() {

        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, the same convention Calendar.MONTH uses, so it is
                // stored without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Locale.US keeps the digits ASCII whatever the device locale, since this text is
                // later sent to the server.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvYear.setText(sdf.format(myCalendar.getTime()));
                // A new date reloads the roster for the current section at once. On a successful
                // response the list is replaced, so unsaved edits are lost.
                getAttendanceDetailsFromServer(sectionSelectedId);

            }
        };

        // Tapping the date text behaves like tapping tvAcademicYear, so both open the same picker.
        tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAcademicYear.performClick();
            }
        });
        tvAcademicYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog dialog = new DatePickerDialog(TakeAttendenceActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current time, so attendance cannot be taken for a future
                // day.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
    }

    /**
     * Asks the server whether the date is a holiday or already has attendance. The reaction
     * depends on substrings of the server message; a success response that matches neither phrase,
     * and any failure response, shows nothing.
     */
    public void checkHoliday(final String date) {
        MyFunctions.sop(getResources().getString(R.string.base_url)+"checkHoliday.php?date=" + date);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url)+"checkHoliday.php?date=" + date,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        try {
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            if (success) {
                                // Existing attendance: Edit only dismisses, leaving the loaded
                                // roster on screen for editing; Change Date reruns datePicker; Go
                                // Back leaves the screen. The dialog cannot be cancelled, so one
                                // of these must be chosen.
                                if (msg.contains("Attendance already entered for")) {
                                    new AlertDialog.Builder(TakeAttendenceActivity.this)
                                            .setTitle("Attendeance Available Already")
                                            .setMessage(msg)
                                            .setPositiveButton("Edit", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setNegativeButton("Change Date", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    datePicker();
                                                }
                                            })
                                            .setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    onBackPressed();
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setCancelable(false)
                                            .show();
                                } else if (msg.contains("Selected Date is a Holiday")) {
                                    new AlertDialog.Builder(TakeAttendenceActivity.this)
                                            .setTitle("RESTRICTED")
                                            .setMessage(msg)
                                            .setNegativeButton("Change Date", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    datePicker();
                                                }
                                            })
                                            .setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    onBackPressed();
                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .setCancelable(false)
                                            .show();
                                }
                            }
                        } catch (JSONException e) {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * College mode only. Lists the subjects this staff member handles in sectionSelectedId, and
     * the loading bar stays up until the response or error arrives.
     */
    private void getSubjectDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url)+"StaffGetHandlingSubjects.php?staff_id=" + staffId+"&section_id="+sectionSelectedId,
                null,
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
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Both lists are replaced before parsing, so a failed or empty response leaves them empty
     * rather than holding another section's subjects. Example: parameters [{subject_id "7",
     * subject_name "Maths"}] puts "Maths" at spinner position 0 and "7" at subject_id position 0.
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
                spSubject.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, subject_names));
            } else {
                // org.json returns the text "null" for a JSON null message, so that case gets a
                // generic toast instead.
                if (!msg.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * College save. A row becomes an absence entry when its value is "0", sent as absent type "1",
     * or "2", sent as type "2"; any other value is left out. Example: three rows with values "1",
     * "0", "2" produce two entries, typed "1" and "2", with empty comments.
     */
    private void getCollegeAbsentDetails(String sectionId) {
        String selectedSubject, selectedSection;
        loading.setVisibility(View.VISIBLE);
        List<MarkAttendenceRequest.AbsentRequest> absenteesArray = new ArrayList<>();
        for (AttendanceData param : attendanceList) {
            if (param.getForenoon().equals("0") || param.getForenoon().equals("2")) {
                // AbsentRequest is an inner class, so each entry needs an enclosing
                // MarkAttendenceRequest instance.
                MarkAttendenceRequest.AbsentRequest absent = new MarkAttendenceRequest().new AbsentRequest();
                absent.setStudent_id(param.getStudent_id());
                if (param.getForenoon().equals("0")) {
                    absent.setAbsent_type("1");
                } else {
                    absent.setAbsent_type("2");
                }
                absent.setComments("");
                absenteesArray.add(absent);
            }
        }
        selectedSection = sectionId;
        selectedSubject = "0";
        // If no subject is loaded or selected, the lookup throws. In that case the chosen section
        // is still sent and the subject stays "0".
        try {
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        } catch (Exception e) {
            selectedSubject = "0";
        }
        // Sent through the Retrofit API from MyFunctions rather than Volley. It carries the date
        // text passed through MyFunctions.dateReverseFormatter, the section, the subject and the
        // absentee list.
        Call<GenericResponse> call = MyFunctions.getApi(TakeAttendenceActivity.this).postAbsenteesData(new MarkAttendenceRequest(TakeAttendenceActivity.this, MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()), selectedSection, selectedSubject, absenteesArray));
        call.enqueue(new retrofit2.Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, retrofit2.Response<GenericResponse> response) {
                loading.setVisibility(View.GONE);
                // body() is null for an unsuccessful HTTP status. In that case no toast appears
                // and only the loading bar is hidden.
                GenericResponse resp = response.body();
                if (resp != null) {
                    // A non-empty server message takes priority over the success flag; the fixed
                    // toasts show only when the message is missing.
                    if (resp.getMessage() != null && !resp.getMessage().equals("")) {
                        MyFunctions.toastShort(TakeAttendenceActivity.this, resp.getMessage());
                    } else {
                        if (resp.isSuccess()) {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Attendence marked successfully");
                        } else {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Failed to mark attendence");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
            }
        });
    }


    /**
     * School save. Builds six comma-separated strings, each ending with a comma. Example: rows id
     * 5 (forenoon "1", afternoon "0") and id 8 (forenoon "2", afternoon "1") give fn_present "5,",
     * fn_absent "8,", forenoon leave "2,", an_absent "5,", afternoon leave "1,", an_present "8,".
     */
    private void getAbsenteesList(String sec)
    {
        String an_absentees = "";
        String fn_adsentees = "";
        String fn_presentees = "";
        String an_presentees = "";
        String fn_leave_type = "";
        String an_leave_type = "";
        // "1" marks a present student; any other value counts as absent for that session
        for(int i=0;i<attendanceList.size();i++)
        {
            if(attendanceList.get(i).getForenoon().equals("1"))
            {
                fn_presentees += attendanceList.get(i).getStudent_id() + ",";
            }
            else
            {
                fn_adsentees += attendanceList.get(i).getStudent_id() + ",";
                // The leave-type entry follows the absent value: "0" becomes "1", and "2" stays
                // "2".
                if (attendanceList.get(i).getForenoon().equals("0")) {
                    fn_leave_type += "1,";
                } else if (attendanceList.get(i).getForenoon().equals("2")) {
                    fn_leave_type += "2,";
                }
            }
            // The afternoon value is checked the same way, independently of the forenoon result.
            if(attendanceList.get(i).getAfternoon().equals("1"))
            {
                an_presentees += attendanceList.get(i).getStudent_id() + ",";
            }
            else
            {
                an_absentees += attendanceList.get(i).getStudent_id() + ",";

                if (attendanceList.get(i).getAfternoon().equals("0")) {
                    an_leave_type += "1,";
                } else if (attendanceList.get(i).getAfternoon().equals("2")) {
                    an_leave_type += "2,";
                }
            }
        }
        // Shown only after the strings are built, and hidden again by both response handlers.
        loading.setVisibility(View.VISIBLE);
        String  selectedSection;
        selectedSection = sec;

        Map<String, String> params = new HashMap();
        // Identity fields come from preferences, each defaulting to "0" when not stored.
        params.put("login_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "login_id", "0"));
        params.put("user_type_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_user_id", "0"));
        params.put("fn_absent", fn_adsentees);
        params.put("an_absent", an_absentees);
        params.put("fn_present", fn_presentees);
        params.put("an_present", an_presentees);
        params.put("forenoon_leave_type", fn_leave_type);
        params.put("afternoon_leave_type", an_leave_type);
        // The date comes from tvYear through MyFunctions.dateReverseFormatter, the same conversion
        // the roster fetch uses.
        params.put("date", MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()));
        params.put("section_id", selectedSection);


        MyFunctions.sop(getResources().getString(R.string.base_url)+"mark_attendance.php");
        MyFunctions.sop(params.toString());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url)+"mark_attendance.php",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            loading.setVisibility(View.GONE);
                            // On success, a non-cancellable dialog shows the server message and
                            // its button leaves the screen. On failure the message is only
                            // toasted, and the edits stay for another try.
                            if (success) {
                                new AlertDialog.Builder(TakeAttendenceActivity.this)
                                        .setTitle("Success")
                                        .setMessage(msg)
                                        .setCancelable(false)
                                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener()               {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                onBackPressed();
                                            }
                                        })
                                        .setIcon(android.R.drawable.ic_dialog_alert)
                                        .show();
                            } else {
                                MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response");
                        }
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, MyFunctions.parseVolleyError(error));
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(false);
        // The first argument is the initial timeout in milliseconds. Retry count and backoff
        // multiplier keep Volley's defaults, and caching is off for this save, whereas every fetch
        // here enables it.
        obj.setRetryPolicy(new DefaultRetryPolicy(50000000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(obj);
    }


    /**
     * isCollege picks between the handling and incharge standards endpoints. The response is
     * parsed by setStdDataToSpinner, and both handlers stop the swipe-refresh indicator.
     */
    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        if (isCollege) {
            relativeUrl = "StaffGetHandlingStandards.php?";
        } else {
            relativeUrl = "StaffGetInchargeStandards.php?";
        }
        Log.i("standards", getResources().getString(R.string.base_url)+relativeUrl + "staff_id=" + staffId);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url)+relativeUrl + "staff_id=" + staffId,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        Log.d("markRequest", json.toString());
                        setStdDataToSpinner(json);
                        swipeLayout.setRefreshing(false);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Replaces both standard lists, labels the first standard and loads its sections. An empty
     * list leaves the class label untouched and stops the chain here.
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

                if (standard_description.size() > 0) {
                    textClass.setText(standard_description.get(0));
                    loadSectionDetailsFromServer(standard_id.get(0));
                }

            } else {
                if (!msg.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same endpoint choice as the standards request, now with the standard id, and passes
     * the response to setSectionDataToSpinner.
     */
    private void loadSectionDetailsFromServer(String id) {
        loading.setVisibility(View.VISIBLE);
        String relativeUrl;
        if (isCollege) {
            relativeUrl = "StaffGetHandlingSectionByStd.php?";
        } else {
            relativeUrl = "StaffGetInchargeSectionByStd.php?";
        }
        Log.i("section", getResources().getString(R.string.base_url)+relativeUrl + "staff_id=" + staffId + "&standard_id=" + id);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url)+relativeUrl + "staff_id=" + staffId + "&standard_id=" + id,
                null,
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
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Replaces both section lists, then selects the first section: this sets the label and
     * sectionSelectedId and loads its roster, plus its subjects in college mode.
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
                    Log.d("seccccccc", section_description.get(0));
                }

                if (section_description.size() > 0) {
                    textSection.setText("-" + section_description.get(0));
                    sectionSelectedId = section_id.get(0);
                    // sectionSpinner exists only after showDialog has run. Before that, this call
                    // throws and is caught here, so the roster still loads.
                    try {
                        sectionSpinner.setAdapter(new ArrayAdapter<>
                                (TakeAttendenceActivity.this, android.R.layout.simple_spinner_item, section_description));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    getAttendanceDetailsFromServer(sectionSelectedId);
                    if (isCollege)
                        getSubjectDetailsFromServer();
                }

            } else {
                if (!msg.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * tvEmpty is shown while the request runs. Only a successful roster parse or a network error
     * hides it, so it stays visible when the server answers with success false.
     */
    private void getAttendanceDetailsFromServer(String selectedSection) {
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        // The URL carries the section and the tvYear date after MyFunctions.dateReverseFormatter.
        // Both are read when the request is built, not when the response arrives.
        String url = getResources().getString(R.string.base_url)+"StaffGetStudentAttendanceDetails.php?section_id=" + selectedSection + "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim());
        Log.d("sectonssssss", selectedSection);
        MyFunctions.sop(url);
        Log.d("urlRequest", url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        setDataToAttendanceListView(json);
                        loading.setVisibility(View.GONE);
                        swipeLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            }
        });
        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Turns the roster response into AttendanceData rows and a fresh adapter. A response with
     * success false drops the roster and the adapter.
     */
    private void setDataToAttendanceListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

               // The roster is replaced only on a successful response. On failure, the previous
               // list and adapter are cleared so they cannot be saved.
               attendanceList = new ArrayList<>();
                // Hidden before rows are added, so an empty but successful roster shows an empty
                // list and the save button. That button's handler then refuses because the list is
                // empty.
                tvEmpty.setVisibility(View.GONE);

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    AttendanceData data = new AttendanceData();
                    data.setStudent_id(obj.getString("student_id"));
                    data.setFirst_name(obj.getString("first_name"));
                    data.setImage_path(obj.getString("image_path"));
                    // College rows store is_present in the forenoon field and leave afternoon
                    // empty. That is why the college save path reads only forenoon.
                    if (isCollege) {
                        data.setForenoon(obj.getString("is_present"));
                        data.setAfternoon("");
                        data.setComments(obj.getString("comments"));
                    } else {
                        data.setForenoon(obj.getString("forenoon"));
                        data.setAfternoon(obj.getString("afternoon"));
                    }
                    attendanceList.add(data);

                }

                swipeLayout.setRefreshing(false);
                // The save button becomes visible only after a successful roster, and nothing in
                // this class hides it again.
                saveLL.setVisibility(View.VISIBLE);
                // A new adapter is created for each response rather than updating the old one. It
                // gets the rows, isCollege and markAttendance, and the save paths read
                // attendanceList, the same list handed over here.
                adapter = new AttendenceAdapter(TakeAttendenceActivity.this, student_names, afternoon_attendance, forenoon_attendance, attendanceList, isCollege, markAttendance,image_path);
                recycle_take_attendance.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                attendanceList = null;
                adapter = null;
                if (!msg.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No Attendance Details found");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toasts msg, or a fixed text when msg is null or empty.
     */
    private void setEmptyMessage(String msg) {
        if (msg != null && !msg.equals("")) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, msg);
        } else {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Attendence details not available");
        }
    }

    /**
     * Both spinners live in the class dialog. A class pick loads that class's sections, which
     * selects the first section and loads its roster. A section pick stores its id and, outside
     * college mode, loads the roster at once.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_class:
                // position indexes standard_id because the class spinner's adapter was built from
                // standard_description of the same response.
                loadSectionDetailsFromServer(standard_id.get(position));
                textClass.setText(parent.getItemAtPosition(position).toString());
                break;
            case R.id.spinner_section:
                textSection.setText("-"+ parent.getItemAtPosition(position).toString());
                // Reads the position from sectionSpinner, which for this callback is the same
                // spinner as parent.
                sectionSelectedId = section_id.get(sectionSpinner.getSelectedItemPosition());
                Log.d("sectionspinnerr", parent.getItemAtPosition(position).toString());
                // In college mode, picking a section does not fetch the roster until Go is
                // pressed; it reloads the section's subjects.
                if (!isCollege) {
                    getAttendanceDetailsFromServer(sectionSelectedId);
                } else getSubjectDetailsFromServer();
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Drops the loaded lists and the adapter so the save button refuses until data comes back,
     * then restarts from the standards request. Without a network connection nothing is reloaded:
     * the old rows stay on screen, and saving is refused because attendanceList is null.
     */
    @Override
    public void onRefresh() {
        // Stops the indicator at once; the standards request also stops it when it finishes.
        swipeLayout.setRefreshing(false);
        attendanceList = null;
        adapter = null;
        standard_description = null;
        section_description = null;
        afternoon_attendance = null;
        forenoon_attendance = null;
        start_count = 0;
        if (MyFunctions.isNetworkAvailable(TakeAttendenceActivity.this)) {
            loadInchargeStandardsFromServer();
        }
    }
}
