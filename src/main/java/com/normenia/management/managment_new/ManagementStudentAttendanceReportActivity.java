/*
 * Shows a per-class attendance list for one chosen day, fetched from the server. onCreate reads
 * the starting day from the launching intent, shows it in dateText and loads it. After that, every
 * change to dateText reloads the list through loadFromServer when the network is up, including
 * changes made by the date picker dialog. loadFromServer builds the request URL from the displayed
 * day and the stored login_id, shows the skeleton and progress bar, and hands the JSON reply to
 * parseJson. parseJson installs a new RecyclerView adapter over a fresh list, or shows the empty
 * message. The fields classes, adapter and skeletonScreen are rebuilt on each load rather than
 * updated in place.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStudentAttendanceReportAdapter;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementStudentAttendanceReportActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    /**
     * Holds the day last picked in the dialog. It starts at the current day, not the intent's day,
     * so the first dialog opens on today.
     */
    Calendar myCalendar;
    ManagementStudentAttendanceReportAdapter adapter;
    String relative_url;
    ArrayList<StudAttendanceReportData> classes;
    StudAttendanceReportData data;
    /**
     * Refers to the skeleton bound last by skeleton(); the response and error callbacks hide only
     * that one.
     */
    RecyclerViewSkeletonScreen skeletonScreen;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_attendance_report);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        datePicker();
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        classes = new ArrayList<>();
        // The extra must be a dd-MM-yyyy string; a null or differently formatted value makes
        // parseLocalDate throw, and onCreate does not finish.
        String date = getIntent().getStringExtra("studentAttendanceReport");
        DateTimeFormatter jodatimeformat = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        LocalDate localDate = jodatimeformat.parseLocalDate(date);
        // Day and month are written without leading zeros, so an extra starting 05-03- shows as
        // 5-3-. This text is what loadFromServer later passes to dateReverseFormatter.
        dateText.setText(localDate.getDayOfMonth() + "-" + localDate.getMonthOfYear() + "-" + localDate.getYear());

        // The first load happens here, before the watcher is attached, so the setText above does
        // not fire a second request.
        if (!dateText.getText().toString().equals("") && MyFunctions.isNetworkAvailable(ManagementStudentAttendanceReportActivity.this)) {
            loadFromServer();
        }
        // From here on, any text change reloads the list, including changes from the date picker;
        // nothing checks whether the day actually changed.
        dateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (MyFunctions.isNetworkAvailable(ManagementStudentAttendanceReportActivity.this)) {
                    loadFromServer();
                }
            }
        });
        // loadFromServer recomputes this before each request, so the value only lasts until the
        // next load.
        relative_url = "AttendanceClassReport.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementStudentAttendanceReportActivity.this, "login_id", "");
        // This runs only when loadFromServer has already bound a skeleton, so skeletonScreen now
        // refers to this second binding.
        if (skeletonScreen != null) {
            skeleton();
        }
    }

    /**
     * Binds a placeholder layout over the RecyclerView and shows it at once. It uses whatever
     * adapter is current, which is null on the first load. Callers hide it through skeletonScreen.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerview)
                .adapter(adapter)
                .load(R.layout.skeleton_student_attendance_report)
                .show();
    }

    private void datePicker() {
        myCalendar = Calendar.getInstance();
        // The dialog's monthOfYear is zero-based like Calendar.MONTH, so it is stored directly.
        // Formatting with dd-MM-yyyy pads the values, so day 5 with month index 2 gives 05-03-.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                System.currentTimeMillis();
                // Setting the text fires the TextWatcher from onCreate, and that is what reloads
                // the report for the picked day.
                dateText.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }
        };

        // Tapping anywhere on the date row behaves like tapping the calendar icon.
        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarImg.performClick();
            }
        });

        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar's day, which is the last picked day or today.
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementStudentAttendanceReportActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Days after the current moment cannot be picked.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();
            }
        });
    }

    /**
     * Expects an object with a boolean success and a message string. message is read even on
     * success, so a missing key throws a JSONException, which is caught below and shown as a
     * bad-response alert.
     */
    private void parseJson(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);
                // Every element needs the int keys section_id and is_punched, plus the keys class,
                // total_strength, present, absent, leave and staff_name. One bad element aborts
                // the whole parse, and the RecyclerView keeps its previous adapter.
                JSONArray opParams = json.getJSONArray("parameters");
                classes = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj;
                    obj = opParams.getJSONObject(i);
                    Log.d("outputResponsse", String.valueOf(obj));
                    data = new StudAttendanceReportData();
                    data.setId(obj.getInt("section_id"));
                    data.setClass_name(obj.getString("class"));
                    data.setTotal_strength(obj.getString("total_strength"));
                    data.setPresent(obj.getString("present"));
                    data.setAbsent(obj.getString("absent"));
                    data.setLeave(obj.getString("leave"));
                    // image_path is the only optional key; when it is absent, an empty string is
                    // stored.
                    if (obj.has("image_path")) {
                        data.setImage_path(obj.getString("image_path"));
                    } else {
                        data.setImage_path("");
                    }
                    data.setStaff_name(obj.getString("staff_name"));
                    data.setIs_punched(obj.getInt("is_punched"));
                    classes.add(data);
                }
                // A new adapter is created for every load instead of updating the old one's list.
                adapter = new ManagementStudentAttendanceReportAdapter(this, classes);
                recyclerview.setAdapter(adapter);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                Log.d("failure", "" + msg);
                // On failure, an adapter over an empty list is swapped in, so rows from the
                // previously shown day disappear.
                classes = new ArrayList<>();
                adapter = new ManagementStudentAttendanceReportAdapter(this, classes);
                recyclerview.setAdapter(adapter);

                // org.json's getString returns the text null for a JSON null message, which is why
                // the code compares against that literal.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(this, msg);
                } else {
                    MyFunctions.croutonAlert(this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException np) {
            np.printStackTrace();
        }
    }

    /**
     * Shows the progress bar and a fresh skeleton, then rebuilds relative_url from the current
     * dateText and login_id. login_id is an empty string if none is stored. It then queues a GET
     * whose reply arrives on the callbacks below.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        skeleton();
        relative_url = "AttendanceClassReport.php?date=" + MyFunctions.dateReverseFormatter(dateText.getText().toString().trim()) + "&login_id=" + MyFunctions.getSharedPrefs(ManagementStudentAttendanceReportActivity.this, "login_id", "");
        MyFunctions.sop(relative_url);
        final String requestUrl = relative_url;
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply for a day that is no longer displayed is ignored.
                        if (!requestUrl.equals(relative_url)) {
                            return;
                        }
                        // The indicators are hidden before parsing, so the adapter swap in
                        // parseJson is what the user sees next.
                        skeletonScreen.hide();
                        loading.setVisibility(View.GONE);
                        parseJson(response);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (!requestUrl.equals(relative_url)) {
                    return;
                }
                // On a network or server error the list is left as it was; only the indicators are
                // cleared and an alert is shown.
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentAttendanceReportActivity.this, "Could't Contact the Sever");
                Log.d("errorr", "" + error.getMessage());
                skeletonScreen.hide();

            }
        });
        obj.setShouldCache(true);
        // Volley allows one retry. The first attempt waits 50000 ms; with backoff multiplier 1.0,
        // the retry waits 50000 + 50000 × 1.0 = 100000 ms.
        obj.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }
}
