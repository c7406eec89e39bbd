/*
 * Shows a class test report for one day in one of three modes chosen by intent extras: scheduled
 * tests, newly added tests, or tests whose marks were punched. onCreate fixes the request date
 * from a schedule_date extra or from today, shows the card for each matching flag and starts a
 * report request. selectDate lets the user pick another day, which sends a fresh request.
 * getScheduledTestReport posts the selected date, and its callback rereads the same flag fields to
 * decide which list from the response fills the shared RecyclerView and which counters change.
 */
package com.normenia.management.managment_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassTestReportRequest;
import com.normenia.api.response.AdminClassTestReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNewlyAddedTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementProgressReportTestAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementPunchedTestAdapter;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementProgressReportTestActivity extends BaseActivity  {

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
    @BindView(R.id.first_LL)
    LinearLayout firstLL;
    @BindView(R.id.schedule_card)
    RelativeLayout scheduleCard;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.newlyAdded_card)
    RelativeLayout newlyAddedCard;
    @BindView(R.id.markPunch_card)
    RelativeLayout markPunchCard;
    @BindView(R.id.tests_count)
    TextView testsCount;
    @BindView(R.id.second_LL)
    LinearLayout secondLL;
    @BindView(R.id.third_LL)
    LinearLayout thirdLL;
    @BindView(R.id.testNewCount)
    TextView testNewCount;
    @BindView(R.id.testPunchedCount)
    TextView testPunchedCount;
    @BindView(R.id.loader)
    ProgressBar loader;

    /**
     * Holds the day last chosen in the picker. It starts at the current moment, and the dialog
     * opens on its year, month and day, so after one pick the picker reopens on that day.
     */
    Calendar calendar;
    /**
     * schedule, added and punched keep the raw intent extras. The response callback reads them
     * again, so they must stay unchanged for the list choice to match the visible cards.
     */
    String schedule, added, punched, date, schedule_date;
    /**
     * Date string sent to the server. onCreate sets it before the first request can be made, so
     * the empty initial value is never posted from there.
     */
    String selectedDate = "";


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_progress_report_test_activity);
        // Views are bound here, so no bound field may be used before this call.
        ButterKnife.bind(this);

        Window w = getWindow();
        MyFunctions.statusbarColor(w, collapsingToolbar, toolbar, appbar, this);
        // One vertical list serves all three modes; only its adapter changes per response.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Today's date as two-digit day, two-digit month and four-digit year joined by dashes. It
        // is fixed to Locale.US so the text does not depend on the device locale.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date myDate = new Date();
        String todayText = timeStampFormat.format(myDate);
        dateTv.setText(todayText);

        schedule_date = getIntent().getStringExtra("schedule_date");
        // With a schedule_date extra, that value is sent unchanged and only its display form is
        // converted. Otherwise today's displayed text is converted into the request form by
        // myPHPDateFormatter.
        if (schedule_date != null) {
            selectedDate = schedule_date;
            dateTv.setText(MyFunctions.myPHPDateReverseFormatter(schedule_date));
        } else {
            selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
        }

        schedule = getIntent().getStringExtra("scheduled");
        // Flags are compared ignoring case, so "YES" or "added" also match. Each matching flag
        // starts its own request, so two matching flags send the same request twice.
        if (schedule != null && schedule.equalsIgnoreCase("yes")) {
            scheduleCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        } else {
            scheduleCard.setVisibility(View.GONE);
        }

        added = getIntent().getStringExtra("newlyAdded");
        if (added != null && added.equalsIgnoreCase("Added")) {
            newlyAddedCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        } else {
            newlyAddedCard.setVisibility(View.GONE);
        }

        punched = getIntent().getStringExtra("markPunched");
        if (punched != null && punched.equalsIgnoreCase("Punched")) {
            markPunchCard.setVisibility(View.VISIBLE);
            getScheduledTestReport();
        } else {
            markPunchCard.setVisibility(View.GONE);
        }

        // Set up after the cards so the picker works in every mode. With no flag matched, a picked
        // date still sends a request, but the callback fills no list.
        selectDate();

    }

    /**
     * Builds the date listener and attaches it to calendarFL. Nothing is requested until the user
     * picks a date.
     */
    private void selectDate() {
        calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // The picked date is formatted the same way as today's text in onCreate, then
                // converted to the request form from that text.
                dateTv.setText(sdf.format(calendar.getTime()));
                selectedDate = MyFunctions.myPHPDateFormatter(dateTv.getText().toString());
                // Without a network the date text and selectedDate still change, but no request is
                // sent, so the list keeps the previous day's data.
                if (MyFunctions.isNetworkAvailable(ManagementProgressReportTestActivity.this)) {
                    getScheduledTestReport();
                }

            }

        };

        calendarFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, opened at the calendar's current fields.
                new DatePickerDialog(ManagementProgressReportTestActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();

            }

        });
    }

    /**
     * Shows the loader and posts selectedDate as it is at call time. Retrofit runs the callback on
     * the main thread, so the callback may update views directly.
     */
    private void getScheduledTestReport() {
        loader.setVisibility(View.VISIBLE);
        Call<AdminClassTestReportResponse> call = MyFunctions.getApi(this).getAdminClassTestReport(new AdminClassTestReportRequest(this, selectedDate));
        call.enqueue(new Callback<AdminClassTestReportResponse>() {
            @Override
            public void onResponse(Call<AdminClassTestReportResponse> call, Response<AdminClassTestReportResponse> response) {
                // The loader is hidden before any check, so it also goes away when the body is
                // null. That case shows no message and leaves the list as it was.
                loader.setVisibility(View.GONE);
                AdminClassTestReportResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            // The first flag that matches its expected word decides which list is
                            // shown, the same test that made its card visible, so a flag whose
                            // card was hidden cannot choose the list.
                            if (schedule != null && schedule.equalsIgnoreCase("yes")) {
                                List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> params = resp.getParameters().getTests_scheduled();
                                // The header total and the mode's own counter both show the list
                                // size; for example, 4 scheduled tests set both to "4".
                                headInboxNoTV.setText("" + params.size());
                                testsCount.setText("" + params.size());
                                recyclerview.setAdapter(new ManagementProgressReportTestAdapter(ManagementProgressReportTestActivity.this, params));
                            } else if (added != null && added.equalsIgnoreCase("Added")) {
                                List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew = resp.getParameters().getTests_newly_added();
                                headInboxNoTV.setText("" + paramsNew.size());
                                testNewCount.setText("" + paramsNew.size());
                                recyclerview.setAdapter(new ManagementNewlyAddedTestAdapter(ManagementProgressReportTestActivity.this, paramsNew));
                            } else if (punched != null && punched.equalsIgnoreCase("Punched")) {
                                List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunched = resp.getParameters().getTests_mark_punched_today();
                                headInboxNoTV.setText("" + paramsPunched.size());
                                testPunchedCount.setText("" + paramsPunched.size());
                                recyclerview.setAdapter(new ManagementPunchedTestAdapter(ManagementProgressReportTestActivity.this, paramsPunched));
                            }

                        } else {
                            // A successful reply without parameters shows the server message as a
                            // short toast.
                            MyFunctions.toastShort(ManagementProgressReportTestActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementProgressReportTestActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AdminClassTestReportResponse> call, Throwable t) {
                // Network or parsing failures hide the loader and show the throwable's message;
                // the list is not cleared.
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(ManagementProgressReportTestActivity.this, t.getMessage());
            }
        });
    }


}
