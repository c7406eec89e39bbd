/*
 * Shows per-date class-test counts for management and routes to the teacher, class and student
 * report screens and to three test-list screens. onCreate binds the views, seeds selectedDate from
 * today's date, wires every tile, installs the date picker through selectDate and then fetches the
 * counts once. selectedDate is the shared state: getAdminClassTestReport sends it to the server,
 * and the three test tiles read it when tapped, so after a new pick they carry that date. A pick
 * updates selectedDate first and only then reloads, so the request matches the date shown.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassTeacherWiseReportActivity extends BaseActivity {
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.calendar_FL)
    FrameLayout calendarFL;
    @BindView(R.id.scheduleTest_TV)
    TextView scheduleTestTV;
    @BindView(R.id.newlyAdded_TV)
    TextView newlyAddedTV;
    @BindView(R.id.markPunched_TV)
    TextView markPunchedTV;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.schedule_RL)
    RelativeLayout scheduleRL;
    @BindView(R.id.newlyAdded_RL)
    RelativeLayout newlyAddedRL;
    @BindView(R.id.markPunched_RL)
    RelativeLayout markPunchedRL;
    @BindView(R.id.teacherwise_FL)
    FrameLayout teacherwiseFL;
    @BindView(R.id.classwise_FL)
    FrameLayout classwiseFL;
    @BindView(R.id.studentwise_FL)
    FrameLayout studentwiseFL;
    /**
     * Shared by the picker listener and the calendar tile's click handler, so the dialog reopens
     * on the last picked day; selectDate sets it to the current time.
     */
    Calendar calendar;
    private int mDay, mMonth, mYear;
    String date;
    /**
     * Request date, the result of MyFunctions.myPHPDateFormatter on the dd-MM-yyyy text in dateTv;
     * set in onCreate and replaced on every pick.
     */
    String selectedDate = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it and
        // throws if one is missing.
        setContentView(R.layout.management_classteacher_wisereport_activity);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        // Start with today's date
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date myDate = new Date();
        // Same pattern as the picker uses, so dateTv always shows one format and selectedDate is
        // derived from it the same way in both places.
        String todayText = timeStampFormat.format(myDate);
        dateTv.setText(todayText);
        // Taken from the label rather than from myDate so the first value goes through the same
        // path as a picked date.
        selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The teacher, student and class tiles navigate without passing the selected date.
        teacherwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementStaffListActivity.class).putExtra("teacherWise", "Teacher"));
            }
        });

        // The student and class tiles open the same activity and differ only in the extra key they
        // set.
        studentwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementClassProgressReportActivity.class).putExtra("studentWise", "Student"));
            }
        });
        classwiseFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementClassProgressReportActivity.class).putExtra("classWise", "Class"));
            }
        });

        // The three test tiles open the same activity, each with its own extra key, plus
        // schedule_date read at tap time, so a date picked later is the one sent.
        scheduleRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementProgressReportTestActivity.class).putExtra("scheduled", "yes").putExtra("schedule_date", selectedDate));
            }
        });

        newlyAddedRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementProgressReportTestActivity.class).putExtra("newlyAdded", "Added").putExtra("schedule_date", selectedDate));
            }
        });

        markPunchedRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementClassTeacherWiseReportActivity.this
                        , ManagementProgressReportTestActivity.class).putExtra("markPunched", "Punched").putExtra("schedule_date", selectedDate));
            }
        });
        // Must run after binding, since it attaches a listener to calendarFL; it also creates the
        // calendar the picker uses.
        selectDate();
        // When offline nothing is requested and no message is shown; the counts keep whatever the
        // layout set.
        if (MyFunctions.isNetworkAvailable(ManagementClassTeacherWiseReportActivity.this)) {
            getAdminClassTestReport();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void selectDate() {
        calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged;
                // picking the third month gives 2, which formats as 03.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Locale.US keeps the digits ASCII regardless of the device locale.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                dateTv.setText(sdf.format(calendar.getTime()));
                // Updated before the reload below because AdminClassTestReportRequest takes
                // selectedDate when it is built.
                selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());

                // Reload the report for the newly picked date
                if (MyFunctions.isNetworkAvailable(ManagementClassTeacherWiseReportActivity.this)) {
                    getAdminClassTestReport();
                }
            }

        };

        calendarFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the date held in calendar: today at first, then the last pick.
                new DatePickerDialog(ManagementClassTeacherWiseReportActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void getAdminClassTestReport() {
        // The request is built with the current selectedDate, so each call reports on the date
        // shown when it started.
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(ManagementClassTeacherWiseReportActivity.this)
                .getAdminClassTestReport(new AdminClassTestReportRequest(this, selectedDate));

        // enqueue runs the call asynchronously; Retrofit delivers both callbacks on the Android
        // main thread, so views are updated directly.
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // body() is null when the HTTP status is not successful; that case leaves the
                // counts as they were and shows nothing.
                AdminClassTestReportResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {

                        // A successful response without parameters is reported with its message,
                        // just like a failed one.
                        if (resp.getParameters() != null) {
                            AdminClassTestReportResponse.ParametersBean params = resp.getParameters();
                            // Concatenating with a String turns each count into text, so the
                            // CharSequence overload of setText is used rather than the int one
                            // that expects a resource id.
                            scheduleTestTV.setText("" + params.getTests_scheduled_count());
                            newlyAddedTV.setText("" + params.getTests_newly_added_count());
                            markPunchedTV.setText("" + params.getTests_mark_punched_today_count());
                            headInboxNoTV.setText("" + params.getTests_mark_not_punched_count());

                        } else {
                            MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Reached on network or conversion errors; the throwable's message is shown as a
                // short toast.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementClassTeacherWiseReportActivity.this, t.getMessage());
            }
        });
    }
}
