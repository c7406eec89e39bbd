/*
 * Shows every staff member's forenoon and afternoon attendance for one day in a list. The day
 * arrives as a dd-MM-yyyy intent extra and is shown in the date field. That field is the only
 * source for each request: any later change to its text, including one made by the date picker,
 * triggers loadFromServer, which builds the URL from the field's text. Each response to the latest
 * request replaces the list's adapter with a new one, and a skeleton placeholder covers the list
 * while a request is in flight.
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStaffAttendanceReportAdapter;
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

public class ManagementStaffAttendanceReportActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Holds the date last chosen in the picker, and the dialog reopens on it; it starts at today,
     * not at the intent's date.
     */
    Calendar myCalendar;
    /**
     * Only the skeleton bound most recently is kept here, and that is the one the response
     * callbacks hide.
     */
    RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Rebuilt from the date field on every request; the value set in onCreate is overwritten
     * before it is ever used.
     */
    String relative_url;
    ManagementStaffAttendanceReportAdapter adapter;
    ArrayList<StaffAttendanceData> staffs;
    StaffAttendanceData data;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_staff_attendance_report);
        ButterKnife.bind(this);


        //CHANGE THE COLOR OF THE STATUS BAR
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        String date = getIntent().getStringExtra("staffAttendanceReport");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        // Throws if the extra is missing or not in dd-MM-yyyy form, so callers must always supply
        // it.
        LocalDate localDate = formatter.parseLocalDate(date);

        // The fields are joined without zero padding, so day 05 of month 03 is shown as 5-3
        // followed by the year, while dates set by the picker are padded.
        dateText.setText(localDate.getDayOfMonth()+"-"+localDate.getMonthOfYear()+"-"+localDate.getYear());


        // The first load is started explicitly because the text watcher is attached only
        // afterwards; with no network, no request is made.
        if(!dateText.getText().toString().equals("") && MyFunctions.isNetworkAvailable(ManagementStaffAttendanceReportActivity.this)){
            loadFromServer();
        }

        datePicker();

        // From here on, every change to the date text, including one from the picker, reloads the
        // list when the network is available.
        dateText.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}


            public void afterTextChanged(Editable s) {
                if(MyFunctions.isNetworkAvailable(ManagementStaffAttendanceReportActivity.this)){
                    loadFromServer();
                }
            }
        });

        relative_url = "allStaffAttendanceReport.php?date="+MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())
                +"&login_id="+MyFunctions.getSharedPrefs(this,"login_id","");

        // Running datePicker again creates a fresh calendar and replaces the click listeners set
        // by the first call.
        datePicker();
        // Runs after the first request was queued; its skeleton replaces the one loadFromServer
        // stored in skeletonScreen, and the response callbacks hide this later one.
        if (skeletonScreen != null) {
            skeleton(); //Shimmer Effect :p
        }
    }


    /**
     * Covers the recycler view with placeholder rows from the skeleton layout until hide is
     * called; adapter may still be null on the first call.
     */
    private void skeleton() {
        skeletonScreen = Skeleton.bind(recyclerview)
                .adapter(adapter)
                .load(R.layout.staff_attendance_skeleton)
                .show();
    }


    /**
     * Wires the date row and the calendar icon to a date picker, which writes the chosen day back
     * into the date field.
     */
    private void datePicker() {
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
                long time = System.currentTimeMillis();
                // Writing dd-MM-yyyy text here fires the text watcher, and that is what reloads
                // the report for the picked day.
                dateText.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", sdf.format(myCalendar.getTime()));
            }
        };


        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere in the date row behaves like a tap on the calendar icon.
                calendarImg.performClick();
            }
        });


        calendarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementStaffAttendanceReportActivity.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Days after the current moment cannot be picked.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();
            }
        });
    }


    /**
     * Shows the progress bar and skeleton, then GETs the report for the date in the text field and
     * the stored login_id, with the date converted by dateReverseFormatter before it goes into the
     * query. Both callbacks hide the progress bar and the skeleton; on success this happens before
     * parsing.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        skeleton();
        relative_url = "allStaffAttendanceReport.php?date="+MyFunctions.dateReverseFormatter(dateText.getText().toString().trim())
                +"&login_id="+MyFunctions.getSharedPrefs(this,"login_id","");

        MyFunctions.sop(relative_url);
        final String requestedUrl = relative_url;
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url ,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json)//Response from server
            {
                if (!requestedUrl.equals(relative_url)) {
                    return;
                }
                MyFunctions.sop(json.toString());
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                parseJson(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!requestedUrl.equals(relative_url)) {
                    return;
                }
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "Could't Contact the Sever");
                skeletonScreen.hide();
            }
        });

        // add the request object to the queue to be executed
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Expects success, message and a parameters array of staff rows. On success, each row's
     * staff_id, first_name, image_path, Forenoon and Afternoon become one StaffAttendanceData in a
     * new list, and a new adapter is set. A missing or mistyped key throws JSONException, which
     * shows an alert and leaves the previous adapter in place.
     */
    private void parseJson(JSONObject json) {

        Log.d("TAG", "parseJson:Attendance-JSON-->" + json.toString());
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                tvEmpty.setVisibility(View.GONE);
                //Store the Output paramaters in JSONArray
                JSONArray opParams = json.getJSONArray("parameters");
                staffs = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    Log.d("staffOutPutResponse",""+obj);

                    data = new StaffAttendanceData();
                    data.setStaff_id(obj.getInt("staff_id"));
                    data.setName(obj.getString("first_name"));
                    data.setImage_path(obj.getString("image_path"));
                    data.setFn_status(obj.getString("Forenoon"));
                    data.setAn_status(obj.getString("Afternoon"));
                    staffs.add(data);
                }


                adapter = new ManagementStaffAttendanceReportAdapter(this,staffs);
                recyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } else {
                //Error Response from server alert
                tvEmpty.setVisibility(View.VISIBLE);

                // On failure the list is emptied by installing an adapter over an empty list, and
                // the empty-state text is shown.
                staffs = new ArrayList<>();
                adapter = new ManagementStaffAttendanceReportAdapter(this,staffs);
                recyclerview.setAdapter(adapter);

                // getString returns the text null for a JSON null message, so that case gets a
                // fixed alert instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, msg);
                } else {
                    MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStaffAttendanceReportActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
