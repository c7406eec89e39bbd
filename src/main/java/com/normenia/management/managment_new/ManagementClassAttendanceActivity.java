/*
 * Shows one student's attendance for a chosen month as a pie chart plus percentage and day-count
 * text. onCreate binds the views, picks the student id from shared preferences, requests the
 * academic year through Volley and sets up the chart. It then fetches the subject list (when
 * "is_college" is set) and fetches attendance through Retrofit. A successful attendance
 * response fills the chart via initialize_graph_values and setData, fills the text views, and
 * installs a month-spinner listener that reloads attendance for the chosen position. studentId
 * must be set by initialize() before any load, because every request reads it.
 */
package com.normenia.management.managment_new;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudentAttendanceDetailsRequest;
import com.normenia.api.response.StudentAttendanceDetailsResponse;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is also a spinner selection listener, and its own onItemSelected reloads attendance
 * in the same way as the anonymous listener set in initializeSpinner.
 */
public class ManagementClassAttendanceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.chrt_attendence)
    PieChart chrtAttendence;
    @BindView(R.id.tv_present_percent)
    TextView tvPresentPercent;
    @BindView(R.id.tv_present_days)
    TextView tvPresentDays;
    @BindView(R.id.tv_absent_percent)
    TextView tvAbsentPercent;
    @BindView(R.id.tv_absent_days)
    TextView tvAbsentDays;
    @BindView(R.id.tv_leave_percent)
    TextView tvLeavePercent;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_holiday_percent)
    TextView tvHolidayPercent;
    @BindView(R.id.tv_holiday_days)
    TextView tvHolidayDays;
    @BindView(R.id.cv_graph)
    CardView cvGraph;

    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.tv_attendance_percentage)
    TextView tvAttendancePercentage;
    @BindView(R.id.ll_attendance)
    LinearLayout llAttendance;
    @BindView(R.id.spn_month)
    Spinner spMonths;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Colours are handed out by position. setData uses index 0 for the present text, 1 for absent,
     * 2 for leave and 3 for holiday, and each chart slice takes the colour of its own value.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};
    @BindView(R.id.ll_percentage)
    LinearLayout llPercentage;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_total_days)
    TextView tvTotalDays;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;

    /**
     * Replaced with a fresh list on every successful attendance response, so old slices never
     * carry over.
     */
    ArrayList<Float> stud_attendance_values = new ArrayList<>();
    ArrayList<Integer> stud_attendance_colors = new ArrayList<>();


    List<SubjectsListResponse.ParametersEntity> subjects;
    /**
     * Filled by initialize() from shared preferences and sent with every subject, attendance and
     * cache lookup.
     */
    String studentId;
    /**
     * The spinner index as a string, for example "0" for the first month entry. It is set just
     * before each attendance request and also read by loadCachedAttendanceDetails.
     */
    String selected_month_position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_attendance_activity);
        ButterKnife.bind(this);
        // Must run before the loads below, because they read studentId.
        initialize();


        loadAcademicYear();
        initializeChartProperties(chrtAttendence);
        // With no stored year, the default empty string makes this show "()".
        tvAcademicYear.setText("(" + MyFunctions.getSharedPrefs(this, "academic_year", "") + ")");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Without a network connection neither request is made, and the chart and text views keep
        // their layout defaults. A college also gets its subject list.
        if (MyFunctions.isNetworkAvailable(this)) {
            if (MyFunctions.getSharedPrefs(this, "is_college", false)) {
                if (MyFunctions.isNetworkAvailable(this))
                    loadSubjects();
            }
            loadAttendanceDetailsFromServer();
        }
    }

    /**
     * Gives the collapsing app bar its collapsed look. When the bar is fully collapsed, the title
     * is set and the toolbar gets the collapsing-bar colour. Once it starts expanding again, only
     * the background goes back to transparent; the title text stays.
     */
    public void setAppBar_AddOnOffsetChangedListener(final Context c, AppBarLayout appbar, final TextView tvToolbarTitle, final Toolbar toolbar, final String title) {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read on the first callback only and then reused. -1 marks
                // "not yet measured".
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 (expanded) down to minus the range. With a range of
                // 300, an offset of -300 gives 0 here, which means fully collapsed.
                if (scrollRange + verticalOffset == 0) {
                    tvToolbarTitle.setText(title);
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, R.color.collapsingbar_color));
                    isShow = true;
                } else if (isShow) {
                    toolbar.setBackgroundColor(ContextCompat.getColor(c, android.R.color.transparent));
                    // isShow makes the transparent reset happen once per leave from the collapsed
                    // state, not on every scroll step.
                    isShow = false;
                }
            }
        });
    }

    /**
     * Collects the non-zero values in the order present, absent, leave, holidays, so the chart
     * never draws an empty slice. Each kept value records its own colour, so a skipped value does
     * not shift later slices onto earlier colours.
     */
    private void initialize_graph_values(StudentAttendanceDetailsResponse.Parameters item) {
        stud_attendance_values = new ArrayList<>();
        stud_attendance_colors = new ArrayList<>();

        if (item.getPresent_percentage().floatValue() != 0f) {
            stud_attendance_values.add(item.getPresent_percentage().floatValue());
            stud_attendance_colors.add(MY_COLORS[0]);
        }

        if (item.getTotal_absent_percentage().floatValue() != 0f) {
            stud_attendance_values.add(item.getTotal_absent_percentage().floatValue());
            stud_attendance_colors.add(MY_COLORS[1]);
        }

        if (item.getTotal_leave_percentage().floatValue() != 0f) {
            stud_attendance_values.add(item.getTotal_leave_percentage().floatValue());
            stud_attendance_colors.add(MY_COLORS[2]);
        }

        // The holidays' slice is their percentage too, as the chart shows every slice as its share
        // of the sum.
        if (item.getTotal_holidays_percentage().floatValue() != 0f) {
            stud_attendance_values.add(item.getTotal_holidays_percentage().floatValue());
            stud_attendance_colors.add(MY_COLORS[3]);
        }
        // setData does not read the range or labels arguments; only the values list and the chart
        // are used.
        setData(100, stud_attendance_values, null, chrtAttendence);
    }

    /**
     * One-time chart setup done in onCreate, before any data arrives. It gives a full pie with no
     * hole, no centre text and no slice labels, and allows rotation by touch. The legend is
     * configured here, but setData disables it each time data is set.
     */
    private void initializeChartProperties(PieChart mChart) {

        mChart.setUsePercentValues(true);
        mChart.setDescription("");

        // A friction coefficient near 1 makes a flung rotation keep spinning for longer before it
        // stops.
        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(false);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setHoleRadius(0f);
        mChart.setTransparentCircleRadius(61f);


        mChart.setDrawCenterText(false);


        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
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
     * Builds one Entry per value, with its index as the x position. It also builds an equally long
     * list of blank x labels, because PieData in this chart API takes an x-value list alongside
     * the data set.
     */
    private void setData(float range, ArrayList<Float> values, ArrayList<String> labeles, PieChart mChart) {


        int count = values.size();

        ArrayList<Entry> yVals1 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            yVals1.add(new Entry(values.get(i), i));
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < count; i++)
            xVals.add("");

        // The empty label keeps the data set unnamed, which matters little since the legend is
        // disabled below.
        PieDataSet dataSet = new PieDataSet(yVals1, "");

        ArrayList<Integer> colors = new ArrayList<>();


        for (int c : MY_COLORS) {
            colors.add(c);
        }


        dataSet.setColors(stud_attendance_colors);

        // The text colours are fixed to the four colours regardless of which slices exist, so the
        // text under each heading always has the same colour.
        tvPresentPercent.setTextColor(colors.get(0));
        tvAbsentPercent.setTextColor(colors.get(1));
        tvHolidayPercent.setTextColor(colors.get(3));
        tvLeavePercent.setTextColor(colors.get(2));

        PieData data = new PieData(xVals, dataSet);
        // PercentFormatter adds a percent sign to each slice value, which the chart has already
        // turned into a share because percent values are enabled.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // undo all highlights
        mChart.highlightValues(null);
        mChart.getLegend().setEnabled(false);
        // invalidate() redraws with the new data, then the slices animate vertically over 1500 ms.
        mChart.invalidate();
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }

    private void loadSubjects() {


        // The request is asynchronous. Retrofit on Android delivers the callbacks on the main
        // thread, so the toasts below can touch the UI directly.
        Call<SubjectsListResponse> call = MyFunctions.getApi(this).listAllSubjectsByStudents(studentId);
        call.enqueue(new retrofit2.Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                SubjectsListResponse body = response.body();
                // A null body (for example, a non-success HTTP status) is passed over with no
                // message.
                if (body != null) {

                    if (body.isSuccess()) {
                        // The subjects are stored, and the adapter built next is not attached to
                        // any view in this class.
                        subjects = body.getParameters();

                        ArrayAdapter _subjectSpinnerAdapter = new ArrayAdapter<SubjectsListResponse.ParametersEntity>(ManagementClassAttendanceActivity.this, android.R.layout.simple_spinner_dropdown_item, subjects);


                    } else {
                        MyFunctions.toastShort(ManagementClassAttendanceActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                // Network or parsing failures show the throwable's own message as a short toast.
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, t.getMessage());
            }
        });
    }

    private void loadCachedAttendanceDetails() {

        // The URL is built from studentId and selected_month_position, so both should be set
        // before this runs.
        String url = getResources().getString(R.string.base_url) + "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position;

        if (MyFunctions.chechVolleyCacheByUrl(this, url) + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", "") != null) {
            try {
                // Looks up the cached entry by a relative path with the apiKey appended. A missing
                // entry surfaces as a NullPointerException, which is turned into the "No Data to
                // Load" toast.
                JSONObject obj = MyFunctions.getVolleyCacheEntryByUrl(this, "StudentAttendance.php?student_id=" + studentId + "&month=" + selected_month_position + "&apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""));
                setDataAttendanceDataToTable(obj);

            } catch (NullPointerException e) {
                MyFunctions.toastShort(this, "No Data to Load");
            }
        }


    }

    /**
     * Reads the standard success/message/parameters envelope. Absent days are derived as total
     * minus present; for example, "22" total and "18" present give 4.0. A literal "null" message
     * is replaced by a generic alert. Malformed JSON triggers a "Bad Response From Server" alert,
     * and a null json is only logged.
     */
    private void setDataAttendanceDataToTable(JSONObject json) {
        try {

            final boolean success = json.getBoolean("success");
            final String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);


                    // Day counts arrive as strings, so a non-numeric value throws
                    // NumberFormatException, which neither catch block handles.
                    Double total_working_days = Double.parseDouble(obj.getString("total_days"));
                    Double present_days = Double.parseDouble(obj.getString("present_days"));
                    Double absent_days = total_working_days - present_days;

                }

            } else if (!msg.equals("null"))
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, msg);
            else
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "No data from server");
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadAttendanceDetailsFromServer() {
        try {
            // The selected position is sent as text, and any failure falls back to "0", the first
            // month entry.
            selected_month_position = (spMonths.getSelectedItemPosition()) + "";

        } catch (Exception e) {
            selected_month_position = "0";
        }


        MyFunctions.getApi(this).getStudentAttendanceDetails(new StudentAttendanceDetailsRequest(this, studentId, selected_month_position)).enqueue(new retrofit2.Callback<StudentAttendanceDetailsResponse>() {
            @Override
            public void onResponse(Call<StudentAttendanceDetailsResponse> call, Response<StudentAttendanceDetailsResponse> response) {
                // Only the first parameters item is used. A false success flag or an empty list
                // leaves the screen unchanged.
                if(response != null && response.body() != null){
                    if(response.body().getSuccess()){
                        List<StudentAttendanceDetailsResponse.Parameters> params = response.body().getParameters();
                        if(params != null && params.size() > 0){
                            StudentAttendanceDetailsResponse.Parameters item = params.get(0);
                            initialize_graph_values(item);
                            // Every figure is rounded with Math.round, so 87.5 becomes 88. The
                            // holiday "percent" view shows the rounded holiday count, with no "%"
                            // sign.
                            tvTotalDays.setText(getString(R.string.total_days)+" : "+Math.round(item.getTotal_working_days().floatValue()));
                            tvPresentPercent.setText(Math.round(item.getPresent_percentage().floatValue())+"%");
                            tvPresentDays.setText(Math.round(item.getPresent_days().floatValue())+"\n"+getString(R.string.no_of_days));
                            tvAbsentPercent.setText(Math.round(item.getTotal_absent_percentage().floatValue())+"%");
                            tvAbsentDays.setText(Math.round(item.getTotal_absent().floatValue())+"\n"+getString(R.string.no_of_days));
                            tvLeavePercent.setText(Math.round(item.getTotal_leave_percentage().floatValue())+"%");
                            tvLeaveDays.setText(Math.round(item.getTotal_leave().floatValue())+"\n"+getString(R.string.no_of_days));
                            tvHolidayPercent.setText(Integer.toString(Math.round(item.getTotal_holidays().floatValue())));
                            tvHolidayDays.setText(Math.round(item.getTotal_holidays().floatValue())+"\n"+getString(R.string.no_of_days));
                            tvAttendancePercentage.setText(Math.round(item.getPresent_percentage().floatValue())+"%");
                            // The listener is installed after a successful load or a failed
                            // request, each time replacing the previous listener.
                            initializeSpinner();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentAttendanceDetailsResponse> call, Throwable t) {
                MyFunctions.toastShort(ManagementClassAttendanceActivity.this, t.getMessage());
                initializeSpinner();
            }
        });
    }

    private void initializeSpinner() {
        spMonths.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // -1 is the adapter's invalid position, so a real selection is needed before
                // reloading.
                if(i != -1)
                    loadAttendanceDetailsFromServer();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads a previously cached academic-year response straight from Volley's cache, keyed by the
     * URL without the apiKey. The raw bytes are decoded with the platform default charset before
     * parsing.
     */
    private void loadCachedAcademicYear() {

        String cachedUrlString = getResources().getString(R.string.base_url) + "CurrentAcademicYear.php";

        if (AppController.getInstance().getRequestQueue().getCache().get(cachedUrlString) != null) {
            String fromCacheString = new String(AppController.getInstance().getRequestQueue().getCache().get(cachedUrlString).data);
            JSONObject cacheObj;
            try {
                cacheObj = new JSONObject(fromCacheString);
                setAcademicYear(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Logs the response, then takes the first four characters of each from_year and to_year entry.
     * A value shorter than four characters throws StringIndexOutOfBoundsException, which the
     * JSONException catch does not handle.
     */
    private void setAcademicYear(JSONObject json) {
        MyFunctions.sop(json.toString());
        try {
            final boolean success = json.getBoolean("success");
            final String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);


                    String from_year_str = obj.getString("from_year");
                    String to_year_str = obj.getString("to_year");

                    from_year_str = from_year_str.substring(0, 4);
                    to_year_str = to_year_str.substring(0, 4);
                    tvYear.setText(from_year_str + "-" + to_year_str);

                }

            } else
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, msg);

        } catch (JSONException e) {
            e.printStackTrace();
            // The log line runs before the alert, so a malformed response is both recorded and
            // reported.
            MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Bad Response");
        }

    }

    /**
     * Sends the apiKey both in the params map and in the URL query. Caching is turned on so that
     * the response is kept in the shared request queue's cache.
     */
    private void loadAcademicYear() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("apiKey", MyFunctions.getSharedPrefs(this, "apiKey", ""));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(this, "apiKey", ""), params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                setAcademicYear(json);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementClassAttendanceActivity.this, "Could't Contact the Sever");
            }
        });


        obj.setShouldCache(true);
        // Goes through the app-wide queue, so the response arrives asynchronously on the Volley
        // listener.
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Chooses the student id by user type. If from_user_type_id is "3", selectedStudentForDetails
     * is used. Otherwise, any loginType other than "4" uses selected_student_id, and loginType "4"
     * uses from_user_id. With no stored type the default "4" applies, so the loginType branch
     * decides.
     */
    private void initialize(){
        if (MyFunctions.getSharedPrefs(this, "from_user_type_id", "4").equals("3")) {
            studentId = MyFunctions.getSharedPrefs(this, "selectedStudentForDetails", "0");
        }
        else if (!MyFunctions.getSharedPrefs(this, "loginType", "").equals("4"))
            studentId = MyFunctions.getSharedPrefs(this, "selected_student_id", "0");
        else
            studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "3");
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        loadAttendanceDetailsFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
