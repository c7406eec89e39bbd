/*
 * Lets a student request leave by choosing a from-date and a to-date, choosing or typing a reason,
 * and posting the request to the server. Shared date state lives in static fields that onCreate
 * resets, and both date pickers write into the single calendarDate. The Apply button runs
 * validateFields, which enforces the reason and the 08:30 rule for same-day leave. It then calls
 * applyLeave, which turns the displayed dates into yyyy-MM-dd, checks their order, and sends a
 * Volley POST. The server's success flag picks either the confirmation dialog or a toast, and for
 * college users the subject list is also fetched through Retrofit.
 */
package com.normenia.student;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.SubjectsListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view below is injected by ButterKnife.bind in onCreate, so none of them can be used before
 * that call.
 */
public class ApplyLeave extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.details_tv)
    TextView detailsTv;
    @BindView(R.id.colapsing_RL)
    RelativeLayout colapsingRL;
    @BindView(R.id.titlebar_RL)
    RelativeLayout titlebarRL;
    @BindView(R.id.details_RL)
    RelativeLayout detailsRL;
    @BindView(R.id.frames_RL)
    RelativeLayout framesRL;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.nos_TV)
    TextView nosTV;

    @BindView(R.id.btApply)
    Button btApply;

    @BindView(R.id.from_tv)
    TextView fromTv;
    @BindView(R.id.to_tv)
    TextView toTv;
    @BindView(R.id.from_cv)
    CardView fromCv;
    @BindView(R.id.calendar_img)
    ImageView fromCalendarImg;
    @BindView(R.id.to_cv)
    CardView toCv;
    @BindView(R.id.Calendar_img)
    ImageView toCalendarImg;

    @BindView(R.id.from_img)
    ImageView fromImg;
    @BindView(R.id.to_img)
    ImageView toImg;
    @BindView(R.id.remarks_cv)
    CardView remarksCv;
    @BindView(R.id.remaks_ET)
    EditText remaksET;

    /**
     * These static fields are shared by every instance of the screen and outlive it, which is why
     * onCreate resets them each time. calendarDate is the one Calendar that both date listeners
     * mutate.
     */
    public static Calendar calendarDate;
    /**
     * This holds today formatted with sdf, and both date text views start with it. Equality with
     * this string is how a from-date is judged to be today.
     */
    public static String todayDate;
    public static int year, month, day;
    /**
     * This flag is true when the from-date is today. validateFields reads it to decide whether the
     * 08:30 cutoff applies.
     */
    public static boolean isTodaySelected = true;

    @BindView(R.id.familfunction_LL)
    LinearLayout familfunctionLL;
    @BindView(R.id.otherreason_LL)
    LinearLayout otherreasonLL;
    @BindView(R.id.goingoutoftown_LL)
    LinearLayout goingoutoftownLL;
    @BindView(R.id.urgentwork_LL)
    LinearLayout urgentworkLL;
    @BindView(R.id.inclementweather_LL)
    LinearLayout inclementweatherLL;
    @BindView(R.id.notwell_LL)
    LinearLayout notwellLL;

    @BindView(R.id.familyfunction_TV)
    TextView familyfunctionTV;
    @BindView(R.id.otherreason_TV)
    TextView otherreasonTV;
    @BindView(R.id.goingoutoftown_TV)
    TextView goingoutoftownTV;
    @BindView(R.id.urgentwork_TV)
    TextView urgentworkTV;
    @BindView(R.id.inclementweather_TV)
    TextView inclementweatherTV;
    @BindView(R.id.notwell_TV)
    TextView notwellTV;
    @BindView(R.id.reason_FL)
    LinearLayout reasonFL;
    @BindView(R.id.reason2_FL)
    LinearLayout reason2FL;


    /**
     * Declared but never assigned here, so ApplyLeave.this is used wherever the activity is
     * needed.
     */
    ApplyLeave activity;

    int noOfLeave;
    String studentId;
    /**
     * This list is filled only by loadSubjects, which runs for college users, and it stays null
     * otherwise.
     */
    List<SubjectsListResponse.ParametersEntity> subjects;
    /**
     * Gives a two-digit day, an abbreviated month name in the default locale, and a four-digit
     * year, separated by slashes. applyLeave must parse the text views with this same pattern.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // it. The views must be bound before the status-bar and toolbar helpers touch them.
        setContentView(R.layout.apply_leave);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        initToolbar(toolbar);
        fromCalendarImg.setOnClickListener(this);
        toCalendarImg.setOnClickListener(this);
        btApply.setOnClickListener(this);
        // This reset matters because the field is static and could still hold a stale value from
        // an earlier instance of this screen.
        isTodaySelected = true;
        // The student id is read from shared preferences. It is sent as student_id, used in the
        // auth token, and passed to the subject lookup.
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // A fresh Calendar at the current moment seeds both pickers. year, month and day copy its
        // fields, with month 0-based as Calendar defines it.
        calendarDate = Calendar.getInstance(Locale.getDefault());
        year = calendarDate.get(Calendar.YEAR);
        month = calendarDate.get(Calendar.MONTH);
        day = calendarDate.get((Calendar.DAY_OF_MONTH));
        todayDate = sdf.format(calendarDate.getTime());
        fromTv.setText(todayDate);
        toTv.setText(todayDate);


        // The launching intent must carry extras with a "leaves" string. Integer.parseInt throws
        // NumberFormatException if that string is not an integer, and getExtras returning null
        // would fail first.
        String leavesExtra = getIntent().getExtras().getString("leaves");
        noOfLeave = Integer.parseInt(leavesExtra);
        nosTV.setText(Integer.toString(noOfLeave));


        // Subjects are loaded only when the is_college preference is true and a network is
        // available, and nothing is retried later.
        if (MyFunctions.getSharedPrefs(this, "is_college", false)){
            if (MyFunctions.isNetworkAvailable(this)) {
                loadSubjects();
            }
        }



        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Each of the six reason labels has its own listener following one pattern. It fills its
        // own row with its colour and turns its text white, puts the other five rows back to their
        // border drawables and their own text colours, and writes a fixed reason into the remarks
        // field.
        notwellTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    // The listener is attached only to notwell_TV, so this is the only case that
                    // can match. The other reason listeners follow the same shape.
                    case R.id.notwell_TV:

                        notwellLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                        goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                        urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                        inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                        otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        // The preset reason goes into the editable remarks field, so the user can
                        // still change it. Whatever text is there at submit time is sent as
                        // "reason" and goes into the auth token.
                        remaksET.setText("NOT WELL");
                        break;
                }
            }
        });


        // This is the same scheme with the family-function row highlighted. Here the not-well row
        // goes back to the generic border_reasons drawable.
        familyfunctionTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.familyfunction_TV:
                        notwellLL.setBackgroundResource(R.drawable.border_reasons);
                        familfunctionLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                        urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                        inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                        otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        remaksET.setText("FAMILY FUNCTION");
                        break;
                }
            }
        });


        // This is the same scheme with the going-out-of-town row highlighted.
        goingoutoftownTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.goingoutoftown_TV:

                        notwellLL.setBackgroundResource(R.drawable.border_reasons);
                        familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                        goingoutoftownLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                        inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                        otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        remaksET.setText("GOING OUT OF TOWN");
                        break;
                }
            }
        });


        // This is the same scheme with the urgent-work row highlighted.
        urgentworkTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.urgentwork_TV:
                        notwellLL.setBackgroundResource(R.drawable.border_reasons);
                        familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                        goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                        urgentworkLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                        otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        remaksET.setText("URGENT WORK");

                        break;
                }
            }
        });

        // This is the same scheme with the inclement-weather row highlighted.
        inclementweatherTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.inclementweather_TV:
                        notwellLL.setBackgroundResource(R.drawable.border_reasons);
                        familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                        goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                        urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                        inclementweatherLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonLL.setBackgroundResource(R.drawable.border_otherreason);
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        remaksET.setText("INCLEMENT WEATHER");

                        break;
                }
            }
        });

        // This is the same scheme with the other-reason row highlighted. The remarks field gets a
        // generic label that the user may replace with their own text.
        otherreasonTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.otherreason_TV:
                        notwellLL.setBackgroundResource(R.drawable.border_reasons);
                        familfunctionLL.setBackgroundResource(R.drawable.border_familyfunc);
                        goingoutoftownLL.setBackgroundResource(R.drawable.border_goingout);
                        urgentworkLL.setBackgroundResource(R.drawable.border_urgentwork);
                        inclementweatherLL.setBackgroundResource(R.drawable.border_weather);
                        otherreasonLL.setBackgroundColor(ContextCompat.getColor(ApplyLeave.this, R.color.otherreason));
                        notwellTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.notwell));
                        familyfunctionTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.familyfunc));
                        goingoutoftownTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.goingout));
                        urgentworkTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.urgentwork));
                        inclementweatherTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.weather));
                        otherreasonTV.setTextColor(ContextCompat.getColor(ApplyLeave.this, R.color.white));
                        remaksET.setText("OTHER REASON");

                        break;
                }
            }
        });
    }

    /**
     * Fetches the student's subjects through the Retrofit API asynchronously. Retrofit delivers
     * the callbacks on the Android main thread, so they can show toasts directly.
     */
    private void loadSubjects() {
        MyFunctions.getApi(ApplyLeave.this).listAllSubjectsByStudents(studentId).enqueue(new Callback<SubjectsListResponse>() {
            @Override
            public void onResponse(Call<SubjectsListResponse> call, Response<SubjectsListResponse> response) {
                SubjectsListResponse body = response.body();
                // A null body, as Retrofit gives for a non-2xx response, is dropped with no
                // message to the user.
                if (body != null) {
                    if (body.isSuccess()) {
                        subjects = body.getParameters();
                        // A synthetic "All" entry with id -1 goes at index 0 ahead of the real
                        // subjects. This needs the list returned by getParameters to accept
                        // inserts.
                        subjects.add(0, new SubjectsListResponse.ParametersEntity(-1, "All"));
                        ArrayAdapter<SubjectsListResponse.ParametersEntity> adapter = new ArrayAdapter<SubjectsListResponse.ParametersEntity>(ApplyLeave.this, android.R.layout.simple_spinner_dropdown_item, subjects);

                    } else {
                        MyFunctions.toastShort(ApplyLeave.this, body.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<SubjectsListResponse> call, Throwable t) {
                MyFunctions.toastShort(ApplyLeave.this, t.getMessage());

            }
        });
    }

    /**
     * A single handler serves both calendar icons and the Apply button, with the view id choosing
     * the action. The two icon ids differ only by the case of the first letter.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.calendar_img:
                // The picker opens on calendarDate's current fields. Since both listeners write
                // into that same Calendar, the next picker opens on whichever date was picked
                // last.
                final DatePickerDialog fromDateDialog = new DatePickerDialog(ApplyLeave.this, fromDateListener, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));
                // The minimum date is set one second before now, which keeps today selectable
                // while disabling all earlier days.
                fromDateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                fromDateDialog.show();

                break;
            case R.id.Calendar_img:
                final DatePickerDialog toDateDialog = new DatePickerDialog(ApplyLeave.this, toDateListener, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH), calendarDate.get(Calendar.DAY_OF_MONTH));
                toDateDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                toDateDialog.show();
                break;
            // Nothing is sent unless validation passes and a network is available. With no
            // network, the button does nothing here.
            case R.id.btApply:
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(this)) {
                        applyLeave();
                    }
                }
                break;

        }

    }

    /**
     * Writes the picked year, month and day into the shared calendarDate and shows the result in
     * sdf format. It then recomputes isTodaySelected by comparing that text with todayDate.
     */
    DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is 0-based, like Calendar.MONTH, so it is stored unchanged. Only the
            // date fields move, and the time of day stays as it was.
            calendarDate.set(Calendar.YEAR, year);
            calendarDate.set(Calendar.MONTH, monthOfYear);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            fromTv.setText(sdf.format(calendarDate.getTime()));
            Date d = new Date();
            // Because both strings come from the same sdf, picking the current day gives identical
            // text and sets the flag to true, while any other day sets it to false.
            if (fromTv.getText().toString().equals(todayDate)) {
                isTodaySelected = true;
            } else {
                isTodaySelected = false;
            }

        }
    };
    /**
     * Updates the to-date the same way through the shared calendarDate. isTodaySelected is still
     * derived from the from-date text, so picking a to-date never changes which day the cutoff
     * rule checks.
     */
    DatePickerDialog.OnDateSetListener toDateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendarDate.set(Calendar.YEAR, year);
            calendarDate.set(Calendar.MONTH, monthOfYear);
            calendarDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toTv.setText(sdf.format(calendarDate.getTime()));
            // The check reads fromTv, not toTv, so the flag keeps tracking the from-date.
            if (fromTv.getText().toString().equals(todayDate)) {
                isTodaySelected = true;
            } else {
                isTodaySelected = false;
            }

        }
    };

    /**
     * Takes a 1-based month, checks the date against now, and writes it into fromTv and the static
     * year, month and day fields. A parse failure is shown as a toast.
     */
    public void populateSetDate(int yr, int mth, int dy) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date seldate;
        try {
            // Builds the text without zero padding, for example yr-3-5 for the fifth day of the
            // third month. SimpleDateFormat's numeric parsing still accepts the single digits, and
            // the result is local midnight of that day.
            seldate = dateFormat.parse(yr + "-" + mth + "-" + dy);
            Date today = new Date();

            // Integer division by DAY_IN_MILLIS turns milliseconds since the epoch into a whole
            // day index counted in UTC. The selected day and now both go through this conversion.
            long selectedEpochDay = seldate.getTime() / DateUtils.DAY_IN_MILLIS;
            long todayEpochDay = today.getTime() / DateUtils.DAY_IN_MILLIS;
            // A moment after now always passes, because compareTo is then positive. A moment at or
            // before now is rejected unless its day index is exactly one less than today's.
            if (selectedEpochDay - todayEpochDay != -1 && seldate.compareTo(today) <= 0) {
                MyFunctions.toastShort(this, "Please Select Future Date");
            } else {
                String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                // mth counts from 1, so months[mth - 1] picks the name, and mth = 3 gives "5/Mar/"
                // followed by the year for dy = 5. An mth outside 1..12 throws
                // ArrayIndexOutOfBoundsException.
                String selDate = dy + "/" + months[mth - 1] + "/" + yr;
                fromTv.setText(selDate);

                if (selDate.equals(todayDate)) {
                    isTodaySelected = true;
                } else {
                    isTodaySelected = false;
                }
                year = yr;
                // Stores the month 0-based to match how onCreate fills this field from
                // Calendar.MONTH.
                month = mth - 1;
                day = dy;
            }
        } catch (ParseException e) {
            MyFunctions.toastShort(this, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the remarks field is not empty and the same-day cutoff does not
     * apply. The empty branch sets nothing, so isValid stays false.
     */
    private boolean validateFields() {
        boolean isValid = false;
        if (MyFunctions.isEditTextEmpty(remaksET, "Reason")) {

        } else {
            // The cutoff applies only when the from-date is today and isGivenTimeBeforeCurrentTime
            // returns true for "08:30". In that case the error dialog is shown and the request is
            // not sent.
            if (isTodaySelected && MyFunctions.isGivenTimeBeforeCurrentTime("08:30")) {
                String error_msg = "You cant apply leave for today after 8:30 AM";
                errorDialog(error_msg);
            } else {
                isValid = true;
            }
        }

        return isValid;
    }

    /**
     * Shows the shared success_dialog layout with a "Sorry" heading and the given message. Its OK
     * button also closes this screen, which cuts the user's attempt short.
     */
    private void errorDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Since the dialog cannot be cancelled, back presses and outside touches do not dismiss
        // it. Only the close icon or the OK button does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView iv = dialog.findViewById(R.id.success_img);
        iv.setImageResource(R.drawable.leave_smiley);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // OK dismisses the dialog before calling onBackPressed, so the dialog is gone before the
        // activity leaves.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ApplyLeave.this.onBackPressed();
            }
        });
        head_tv.setText("Sorry");
        subhead_tv.setText(msg);
    }

    /**
     * Converts the displayed dates into the server's yyyy-MM-dd form and requires the to-date to
     * be on or after the from-date. It then posts the leave request with an auth token built from
     * the same fields.
     */
    private void applyLeave() {
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date fromDate = null;
        Date toDate = null;
        String from_date = "";
        String to_date = "";
        try {
            // The text is parsed with the same pattern and locale that sdf used to produce it. If
            // parsing fails, the stack trace is printed and the matching date variable stays null.
            fromDate = displayFormat.parse(fromTv.getText().toString().trim());
            from_date = serverFormat.format(fromDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            toDate = displayFormat.parse(toTv.getText().toString().trim());
            to_date = serverFormat.format(toDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This accepts a to-date that is equal to or later than the from-date. For example, a
        // from-date of 10/Mar and a to-date of 09/Mar fall into this branch and only show a toast.
        if (!(toDate.after(fromDate) || toDate.equals(fromDate))) {
            MyFunctions.toastShort(this, "Select To date after From date");

        } else {
            Map<String, String> params = new HashMap<String, String>();
            params.put("student_id", studentId);
            params.put("from_date", from_date);
            params.put("to_date", to_date);
            params.put("reason", remaksET.getText().toString());
            // The MD5 input joins a fixed prefix, studentId, from_date, to_date and the reason, in
            // that order and with no separators. Any change in value or order yields a different
            // token.
            params.put("auth_token", MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + "" + studentId + "" + from_date + "" + to_date + "" + remaksET.getText().toString()));

            if (MyFunctions.getSharedPrefs(this,"is_college",false)) {
            }

            MyFunctions.sop(params.toString());
            // Posts the params map to the v4/requestLeave.php endpoint, appended to the base_url
            // string resource. Volley calls one of the two listeners below on the main thread.
            CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "v4/requestLeave.php",
                    params,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(final JSONObject response) {
                            MyFunctions.sop(response.toString());
                            try {
                                // The reply must contain a boolean "success" and a string
                                // "message". If either is missing or has the wrong type, a
                                // JSONException is raised, which ends in the "Bad Response" toast.
                                Boolean success = response.getBoolean("success");
                                String msg = response.getString("message");
                                Log.d("messageApply", msg);
                                // A true success flag shows the confirmation dialog with the
                                // server's message, and a false one shows that message as a toast
                                // so the user stays on the form.
                                if (success) {
                                    successDialog(msg);
                                } else {
                                    MyFunctions.toastShort(ApplyLeave.this, msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                MyFunctions.toastShort(ApplyLeave.this, "Bad Response");

                            }
                        }
                    }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network failures and error status codes both arrive here. The error is
                    // logged and the user sees one generic toast.
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    Log.d("errorListener", String.valueOf(error.getMessage()));
                    MyFunctions.toastShort(ApplyLeave.this, "Could't Contact the Sever");

                }
            });

// Adding request to volley request queue
            obj.setShouldCache(false);
            // Volley runs the request off the main thread. Because caching is switched off just
            // before, every submission goes to the server rather than being answered from a stored
            // response.
            AppController.getInstance().getRequestQueue().add(obj);
        }
    }

    /**
     * Uses the same layout and button wiring as errorDialog, but with the thumbs image and a
     * "Confirmation" heading. Pressing OK returns the user from this screen after a successful
     * request.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView iv = dialog.findViewById(R.id.success_img);
        iv.setImageResource(R.drawable.leave_thumbs);
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        // Closing with the X icon keeps the user on the form, while OK dismisses the dialog and
        // then leaves the screen through onBackPressed.
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ApplyLeave.this.onBackPressed();
            }
        });
        head_tv.setText("Confirmation");
        subhead_tv.setText(msg);
    }
}
