/*
 * Shows a school management fees dashboard and links to screens for today's collection and
 * class-wise fee status. onCreate fires two Retrofit calls: one fills a two-column grid with
 * payment schedules, and one shows today's active-student count. It then puts today's date into
 * the date text view. That text change makes a TextWatcher run a Volley GET of the dashboard, so
 * every date picked in the dialog reloads it. parseJson copies the response into shared fields,
 * and initialize_graph_values turns them into percentage lists that setData can turn into pie
 * charts set up by initializeChartProperties.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.AllPaymentScheduleRequest;
import com.normenia.api.request.StudentFeesCollectionsRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementFeesMonthsAdapter;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementFeesActivity extends BaseActivity implements View.OnClickListener {


    /**
     * These views are filled by ButterKnife.bind in onCreate, which runs after setContentView, so
     * they are null before that call.
     */
    @BindView(R.id.tv_datepick)
    TextView tvDatepick;
    @BindView(R.id.students_TV)
    TextView studentsTV;
    @BindView(R.id.head_busNo_TV)
    TextView headBusNoTV;
    @BindView(R.id.aDayCollection_TV)
    TextView aDayCollectionTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.todaysCollection_FL)
    FrameLayout todaysCollectionFL;
    @BindView(R.id.studentsFessStatus_TV)
    TextView studentsFessStatusTV;
    @BindView(R.id.feeStatus_FL)
    FrameLayout feeStatusFL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    /**
     * This id comes from another library's R class, so binding it needs the inflated layout to
     * contain a view with that id.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Holds the date last chosen in the picker and sets the day the dialog opens on, so reopening
     * the dialog starts at the previous choice.
     */
    Calendar myCalendar;
    String relative_url;
    /**
     * Today's date, read once in onCreate; month is zero-based as Calendar returns it.
     */
    private int year;
    private int month;
    private int day;
    String dateString;

    /**
     * Four slice colours that setData hands to each pie dataset, in this order.
     */
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};
    String total_payments, daily_collected;
    /**
     * Kept as float so the divisions in initialize_graph_values give fractional percentages, not
     * truncated integer results.
     */
    float total_stud, present_stud, absent_students, leave_students;
    float total_staff, present_staff, absent_staff, leave_staff;
    String student_percent, staff_percent, fees_percent, hw_percent;

    float fees_collected, fees_pending, fees_over_due, fees_assessed;
    float hw_not_given, hw_not_punched, hw_punched, hw_total;

    /**
     * Built by initialize_graph_values; each values list matches its labels list by index.
     */
    ArrayList<Float> stud_attendance_values, staff_attendance_values;
    ArrayList<String> stud_attendance_labeles, staff_attendance_labeles;
    ArrayList<Float> fees_values, hw_values;
    ArrayList<String> fees_lables, hw_lables;
    String selected_month_position;

    /**
     * Holds colour resource ids, not ARGB values, and goes to the months adapter together with the
     * schedule list.
     */
    List<Integer> colors = new ArrayList<>();
    List<String> months = new ArrayList<>();
    List<SubjectsListResponse.ParametersEntity> subjects;
    String studentId;
    /**
     * Sent to the fee status screen as the extra under the key "adminStudentWiseFees".
     */
    String adminStudentWiseFees="adminFeesClassWise";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_fees_actiivty);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow acts like the system back key.
                onBackPressed();
            }
        });
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        // When offline, no schedule request is made and the grid stays empty for the life of this
        // screen.
        if (MyFunctions.isNetworkAvailable(this)) {
            allPaymentSchedules(); //get list of payment schedules from server for loading recyclerview data
        }

        // Retrofit delivers the response on the main thread, so it cannot arrive before onCreate
        // returns; the layout manager and the colors list below are therefore ready before the
        // adapter is attached.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_green_700);
        colors.add(R.color.md_deep_orange_300);

        // Month abbreviations indexed 0 to 11, the same as Calendar.MONTH.
        months.add("JAN");
        months.add("FEB");
        months.add("MAR");
        months.add("APR");
        months.add("MAY");
        months.add("JUN");
        months.add("JULY");
        months.add("AUG");
        months.add("SEP");
        months.add("OCT");
        months.add("NOV");
        months.add("DEC");

        todaysCollectionFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the today's collection screen with no extras.
                startActivity(new Intent(ManagementFeesActivity.this, ManagementTodaysCollectionActivity.class));
            }
        });

        feeStatusFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity only queues the launch, so the shared pref written on the next
                // line is stored before the new screen starts on this same main thread.
                startActivity(new Intent(ManagementFeesActivity.this, ManagementClassProgressReportActivity.class).putExtra("adminStudentWiseFees",adminStudentWiseFees));
                MyFunctions.setSharedPrefs(getApplicationContext(),"studentFeesMgmt","Management");
            }
        });

        // This watcher is registered before the setText further down, so the initial date already
        // fires afterTextChanged and starts the first dashboard load; registering it later would
        // skip that load.
        tvDatepick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for every text change, including the picker's setText. When offline,
                // the new date is shown but the previous figures stay.
                if (MyFunctions.isNetworkAvailable(ManagementFeesActivity.this)) {
                    loadFromServer();
                }
            }
        });

        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // One is added because Calendar months start at zero. Day and month are not zero-padded
        // here, unlike the picker's dd-MM-yyyy, so dateReverseFormatter gets both shapes.
        tvDatepick.setText(day + "-" + (month + 1) + "-" + year);
        // Only wires the date text view's click to the picker dialog; it fetches nothing.
        datePicker();

        // By this point the load started by setText has already built its own "v4/" URL;
        // loadFromServer rebuilds relative_url from the current text on every call.
        relative_url = "adminDashboard.php?date=" +
                MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) +
                "&login_id=" +
                MyFunctions.getSharedPrefs(this, "login_id", "");

        Log.d("relativeuuuuuuuuuuuu", MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()));

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        Date d = new Date();
        String currentDateandTime = sdf.format(d);
        // Today's date in dd.MM.yyyy passes through the helper. This is the only call, so the
        // count always refers to today and ignores the picked date.
        String dateReq=MyFunctions.myFeeDateFormatter(currentDateandTime);
        // call this method to load number of active students today
        getStudentFeesCollection(dateReq);


    }

    /**
     * Asks the API for today's fee collection figures and writes the total of active students into
     * the fee status card, with the suffix " Students".
     */
    private void getStudentFeesCollection(String dateReq) {

        Call<StudentFeesCollectionsResponse> call=MyFunctions.getApi(this).
                getStudentFeesCollection(new StudentFeesCollectionsRequest(ManagementFeesActivity.this,dateReq));
        call.enqueue(new Callback<StudentFeesCollectionsResponse>() {
            @Override
            public void onResponse(Call<StudentFeesCollectionsResponse> call, Response<StudentFeesCollectionsResponse> response) {
                // Retrofit leaves the body null for a non-2xx reply, and then nothing is shown: no
                // toast and no text.
                StudentFeesCollectionsResponse resp=response.body();
                if (resp!=null){
                    boolean isSuccess=resp.isSuccess();
                    if (isSuccess){

                        if (resp.getParameters()!=null){
                            StudentFeesCollectionsResponse.ParametersBean params=resp.getParameters();
                            studentsFessStatusTV.setText(params.getTot_actv_studs_in_schl()+" Students");
                        }else {
                            // A successful reply without parameters shows the server message
                            // instead of a count.
                            MyFunctions.toastShort(ManagementFeesActivity.this,resp.getMessage());
                        }
                    }else {
                        MyFunctions.toastShort(ManagementFeesActivity.this,resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentFeesCollectionsResponse> call, Throwable t) {
                t.printStackTrace();
                // Reached on a network failure or when the reply can't be converted; the
                // throwable's message is shown as a toast.
                MyFunctions.toastShort(ManagementFeesActivity.this,t.getMessage());

            }
        });

    }

    /**
     * Fetches every payment schedule and shows them in the grid through
     * ManagementFeesMonthsAdapter. A failure or an unsuccessful reply gives a toast.
     */
    private void allPaymentSchedules() {
        Call<AllPaymentScheduleResponse> call=MyFunctions.getApi(this).
                getAllPaymentSchedules(new AllPaymentScheduleRequest(ManagementFeesActivity.this));
        call.enqueue(new Callback<AllPaymentScheduleResponse>() {
            @Override
            public void onResponse(Call<AllPaymentScheduleResponse> call, Response<AllPaymentScheduleResponse> response) {
                AllPaymentScheduleResponse resp=response.body();
                if (resp!=null){
                    boolean isSuccess=resp.isSuccess();
                    if (isSuccess){
                        if (resp.getParameters()!=null){
                            List<AllPaymentScheduleResponse.ParametersBean> param=resp.getParameters();
                            // Each successful reply puts in a new adapter instead of updating the
                            // old one.
                            recyclerView.setAdapter(new ManagementFeesMonthsAdapter(ManagementFeesActivity.this,
                                    colors,param));
                        }else {
                            MyFunctions.toastShort(ManagementFeesActivity.this, resp.getMessage());
                        }
                    }else {
                        MyFunctions.toastShort(ManagementFeesActivity.this, resp.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<AllPaymentScheduleResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(ManagementFeesActivity.this,t.getMessage());

            }
        });
    }

    /**
     * Sets up the date dialog. Running it again makes a fresh myCalendar at the current time, so
     * the dialog opens on today.
     */
    private void datePicker() {

        myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The chosen date is stored in myCalendar so the next dialog opens on it.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";

                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                System.currentTimeMillis();
                // This setText fires the TextWatcher, which reloads the dashboard for the chosen
                // date.
                tvDatepick.setText(sdf.format(myCalendar.getTime()));
                Log.d("dateeeeeeeepick", (sdf.format(myCalendar.getTime())));
            }

        };
        tvDatepick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A view keeps only one click listener, so this one replaces the one set just above.
        tvDatepick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DatePickerDialog dpDialog = new DatePickerDialog(ManagementFeesActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // The dialog's latest date is now, so no future date can be picked.
                dpDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpDialog.show();

            }
        });

    }

    /**
     * Reads the dashboard JSON into the count and percent fields and shows the collection texts.
     * Any missing key or non-numeric count ends in a "Bad Response From Server" alert, and the
     * fields read before it stay updated.
     */
    private void parseJson(JSONObject json) {
        try {
            // A missing "success" or "message" key throws JSONException here, before any field
            // changes.
            boolean success = json.getBoolean("success");  // json response value is false if there is any error
            String msg = json.getString("message");
            if (success) {
                JSONObject obj = json.getJSONObject("parameters");
                total_payments = obj.getString("total_payments");
                daily_collected = obj.getString("daily_collected");

                // The day's collection is shown through the Indian digit-grouping helper;
                // total_payments is shown as a student count.
                aDayCollectionTV.setText(MyFunctions.IndianNumberFormat(daily_collected));
                studentsTV.setText(total_payments + " Students");


                // Counts come as strings and go through Float.parseFloat. A non-numeric value
                // throws NumberFormatException, which also ends in the "Bad Response" alert. A missing key
                // throws JSONException and ends in the "Bad Response" alert.
                total_stud = Float.parseFloat(obj.getString("total_students"));
                present_stud = Float.parseFloat(obj.getString("tot_stu_present"));
                absent_students = Float.parseFloat(obj.getString("tot_stu_absent"));
                leave_students = Float.parseFloat(obj.getString("tot_stu_leave"));
                // Percent strings are stored as received and are not parsed.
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

                hw_total = Float.parseFloat(obj.getString("total_homeworks"));
                hw_punched = Float.parseFloat(obj.getString("punched"));
                hw_not_given = Float.parseFloat(obj.getString("no_given"));
                hw_not_punched = Float.parseFloat(obj.getString("no_punched"));
                hw_percent = obj.getString("homework_percent");

                // These run only after every field above has been read, so a failure on any key
                // skips both.
                setDataToTextView();
                initialize_graph_values(); // method to assign values to the arrays for the piecharts
            } else {
                tvEmpty.setVisibility(View.GONE);
                // org.json returns the text "null" for a JSON null message, so that case gets the
                // generic alert instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementFeesActivity.this, msg);
                } else
                    MyFunctions.croutonAlert(ManagementFeesActivity.this, "No Standard data from server");
            }


        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementFeesActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NumberFormatException e) {
            MyFunctions.croutonAlert(ManagementFeesActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setDataToTextView() {




    }

    /**
     * Shows the spinner, builds the "v4/" dashboard URL from the current date text and login id,
     * and queues a Volley GET. Both callbacks hide the spinner, and a successful reply goes to
     * parseJson.
     */
    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Reads the date text at call time, so the latest picked value is used.
        relative_url = "v4/adminDashboard.php?date=" +
                MyFunctions.dateReverseFormatter(tvDatepick.getText().toString().trim()) +
                "&login_id=" +
                MyFunctions.getSharedPrefs(this, "login_id", "");

        MyFunctions.sop(relative_url);
        CustomJsonObjRequest obj =
                new CustomJsonObjRequest(
                        Request.Method.GET,
                        getResources().getString(R.string.base_url) + relative_url,
                        null,
                        new com.android.volley.Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject json) {
                                MyFunctions.sop(json.toString());
                                loading.setVisibility(View.GONE);
                                // Volley delivers this on the main thread, so parseJson can update
                                // views directly.
                                parseJson(json);
                            }
                        }, new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(ManagementFeesActivity.this, "Could't Contact the Sever");
                    }
                }
                );
        // Lets Volley store this reply in its cache, keyed by URL, so the same date and login can
        // be answered from the cache when its headers allow it.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Turns the stored counts into percentage lists for the pie charts. A zero total gives NaN or
     * Infinity through float division, not an exception.
     */
    private void initialize_graph_values() {

        stud_attendance_values = new ArrayList<Float>();
        stud_attendance_values = new ArrayList<Float>();
        stud_attendance_labeles = new ArrayList<String>();

        stud_attendance_labeles.add("Present");
        stud_attendance_labeles.add("Absent");
        stud_attendance_labeles.add("Leave");
        stud_attendance_labeles.add("Not Punched");
        // For example, 200 students with 150 present, 30 absent and 10 on leave give 75, 15 and 5,
        // and "Not Punched" gets (200 - 190) / 200 * 100 = 5.
        stud_attendance_values.add((present_stud / total_stud) * 100);
        stud_attendance_values.add((absent_students / total_stud) * 100);
        stud_attendance_values.add((leave_students / total_stud) * 100);
        stud_attendance_values.add(((total_stud - (present_stud + absent_students + leave_students)) / total_stud) * 100);

        staff_attendance_values = new ArrayList<Float>();
        staff_attendance_labeles = new ArrayList<String>();
        staff_attendance_labeles.add("Present");
        staff_attendance_labeles.add("Absent");
        staff_attendance_labeles.add("Leave");
        // Staff get only three buckets, with no not-punched remainder.
        staff_attendance_values.add((present_staff / total_staff) * 100);
        staff_attendance_values.add((absent_staff / total_staff) * 100);
        staff_attendance_values.add((leave_staff / total_staff) * 100);

        fees_values = new ArrayList<Float>();
        fees_lables = new ArrayList<String>();
        fees_lables.add("Collected");
        fees_lables.add("Pending");
        fees_lables.add("Over Due");
        fees_lables.add("daily_collected");

        // Each fee bucket is a percentage of the assessed amount: for example, 40000 collected of
        // 50000 assessed gives 80.
        fees_values.add((fees_collected / fees_assessed) * 100);
        fees_values.add((fees_pending / fees_assessed) * 100);
        fees_values.add((fees_over_due / fees_assessed) * 100);


        hw_values = new ArrayList<Float>();
        hw_lables = new ArrayList<String>();
        hw_lables.add("Punched");
        hw_lables.add("Not Given");
        hw_lables.add("Not Punched");

        // Homework buckets are percentages of the total number of homeworks.
        hw_values.add((hw_punched / hw_total) * 100);
        hw_values.add((hw_not_given / hw_total) * 100);
        hw_values.add((hw_not_punched / hw_total) * 100);

    }

    /**
     * initializes the chart element
     *
     * @param mChart
     */
    private void initializeChartProperties(PieChart mChart) {

        // The chart shows each slice as its share of the sum of all slices, whatever the raw
        // values add up to.
        mChart.setUsePercentValues(true);
        mChart.setDescription("");

        mChart.setDragDecelerationFrictionCoef(0.95f);
        // With no hole and a zero hole radius, the chart is drawn as a solid pie.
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
        mChart.setBackgroundColor(ContextCompat.getColor(
                this, R.color.white));


        // The legend sits right of centre in white text; setData turns the legend off again when
        // it runs later.
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        l.setTextSize(12f);
        l.setTextColor(Color.WHITE);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);


    }

    /**
     * Builds one pie dataset from values and shows it on mChart with an animation. labeles and
     * range are not read here.
     */
    private void setData(float range, ArrayList<Float> values,
                         ArrayList<String> labeles, PieChart mChart) {

        int count = values.size();
        List<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            float val = values.get(i);
            // Each entry's x-index is its position, which links it to the matching blank x label.
            yVals1.add(new Entry(val, i));
        }

        ArrayList<String> xVals = new ArrayList<String>();

        // One empty label per entry, so no slice carries text.
        for (int i = 0; i < count; i++)
            xVals.add("");

        // create a dataset and give it a type
        PieDataSet dataSet = new PieDataSet(yVals1, "");
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Colours are taken from MY_COLORS in order, one per slice.
        for (int c : MY_COLORS) colors.add(c);
        dataSet.setColors(colors);
        PieData data = new PieData(xVals, dataSet);
        // Appends a percent sign to each value drawn on a slice.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);
        // Passing null clears any highlighted slice before the new data is drawn.
        mChart.highlightValues(null);
        mChart.getLegend().setEnabled(false);
        mChart.invalidate();
        // The slices grow in over 1500 ms with ease-in-out.
        mChart.animateY(1500, Easing.EasingOption.EaseInOutQuad);
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_datepick:
                datePicker();
                break;

            default:
                break;
        }

    }
    
}
