/*
 * A form that creates a class progress test for the subject and section in a
 * StaffAllocationResponse.ParametersBean, which must already be posted as a sticky EventBus event.
 * onCreate fills both date fields with today's date and wires two date pickers. The pickers keep
 * the displayed dd-MM-yyyy text and the server-format strings conduct_date and publish_date in
 * step. The notify checkbox is tracked as "1" or "0". The create button validates the four text
 * fields, disables itself and sends one StaffNewTestRequest. The response re-enables the button
 * and, on success with parameters, toasts and closes the screen.
 */
package com.normenia.staff.staff_new;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffNewTestRequest;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.api.response.StaffNewTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffCreateClassProgressTestActivity extends BaseActivity{

    /**
     * calendar backs the publish-date picker and myCalendar backs the conduct-date picker. Each
     * keeps the last date picked, so reopening a picker starts on that date.
     */
    Calendar calendar,myCalendar;

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.dateText_TV)
    TextView dateTextTV;
    @BindView(R.id.calendar_IMG)
    ImageView calendarIMG;
    @BindView(R.id.calendarArrow_img)
    ImageView calendarArrowImg;
    @BindView(R.id.date_RL)
    RelativeLayout dateRL;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.testname_tv)
    EditText testnameTv;
    @BindView(R.id.maxmark_ET)
    EditText maxmarkET;
    @BindView(R.id.passmark_ET)
    EditText passmarkET;
    @BindView(R.id.publish_dateText_TV)
    TextView publishDateTextTV;
    @BindView(R.id.publish_calendar_IMG)
    ImageView publishCalendarIMG;
    @BindView(R.id.publish_calendarArrow_img)
    ImageView publishCalendarArrowImg;
    @BindView(R.id.publish_date_RL)
    RelativeLayout publishDateRL;
    @BindView(R.id.topics_tv)
    EditText topicsTv;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.tick)
    ImageView tick;

    String date;
    /**
     * Both hold dates already converted by myPHPDateFormatter from the displayed text. They are
     * sent as-is in the request.
     */
    String conduct_date= "";
    String publish_date= "";
    /**
     * Mirrors the checkbox as "1" or "0" and is read only when the request is built, so only its
     * state at submit time matters.
     */
    String notification= "0";
    @BindView(R.id.createTest_BTN)
    TextView createTestBTN;

    /**
     * Supplies the subject and section ids for the new test. It is read from EventBus in onCreate.
     */
    StaffAllocationResponse.ParametersBean staffParams;
    private int mDay;
    private int mMonth;
    private int mYear;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_create_class_progresstest_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        // getStickyEvent returns the most recently posted sticky event of this class without
        // removing it, so reopening the form reuses the same allocation.
        staffParams = EventBus.getDefault().getStickyEvent(StaffAllocationResponse.ParametersBean.class);

        // The "" concatenation converts the ids to strings whatever their declared type. The click
        // listener below captures these locals.
        String staffSubjectId = "" + staffParams.getSubject_id();
        String staffSectionId = "" + staffParams.getSection_id();

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The class and section label passed by the caller is shown in the header.
        String classSec = getIntent().getStringExtra("class_sec");
        headInboxNoTV.setText(classSec);

        // Uses the same dd-MM-yyyy pattern the pickers write, so myPHPDateFormatter always
        // receives one text shape.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date myDate = new Date();
        String filename = timeStampFormat.format(myDate);
        dateTextTV.setText(filename);
        // Deriving the server value from the displayed text keeps what the user sees and what is
        // sent identical.
        conduct_date= MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());

        publishDateTextTV.setText(filename);
        publish_date= MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());

        // Attaches the pickers. Both calendars start at the current time, matching the preset
        // text.
        publishDate();
        conductedDate();

        // The listener only updates the field; nothing is sent until the create button is tapped.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    notification="1";
                }else {
                    notification="0";
                }
            }
        });

        Log.d("checkbox",""+notification);

        createTestBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validateFields()){
                    if (MyFunctions.isNetworkAvailable(StaffCreateClassProgressTestActivity.this)){
                        // Disabling clicks prevents a second submission while the request is in
                        // flight. Both callbacks re-enable the button.
                        createTestBTN.setClickable(false);
                        getNewTest(staffSubjectId,staffSectionId);
                    }
                }
            }
        });
    }

    /**
     * Returns false at the first empty field, letting isEditTextEmpty flag it with its label, then
     * compares the parsed marks. Max 50 with pass 60 sets an error on the pass field and returns
     * false. Pass 50 with max 50 is accepted, because only a strictly greater pass mark is
     * rejected.
     */
    private boolean validateFields() {
        if (MyFunctions.isEditTextEmpty(testnameTv, "Test Name") ||
                MyFunctions.isEditTextEmpty(maxmarkET, "Max Marks")||
                MyFunctions.isEditTextEmpty(passmarkET, "Pass Marks")||
                MyFunctions.isEditTextEmpty(topicsTv, "Covered Topics"))
            return false;
        else {
            int passmark = Integer.valueOf(passmarkET.getText().toString());
            int maxmark = Integer.valueOf(maxmarkET.getText().toString());
            if (passmark > maxmark){
                passmarkET.setError("pass mark should be lesser than max mark");
                return false;
            }

            else return true;
        }
    }

    /**
     * Builds the request from the allocation ids, the current texts of the four fields, the stored
     * server-format dates and the notification flag, then sends it asynchronously.
     */
    private void getNewTest(String staffSubjectId, String staffSectionId) {

        Call<StaffNewTestResponse> call = MyFunctions.getApi(this).getNewTest(
                new StaffNewTestRequest(this,
                        staffSubjectId,
                        staffSectionId,
                        testnameTv.getText().toString(),
                        maxmarkET.getText().toString(),
                        passmarkET.getText().toString(),
                        conduct_date,
                        publish_date,
                        topicsTv.getText().toString(),
                        notification));
        call.enqueue(new Callback<StaffNewTestResponse>() {
            @Override
            public void onResponse(Call<StaffNewTestResponse> call, Response<StaffNewTestResponse> response) {
                // The button is re-enabled for any HTTP response, including one with a null body.
                createTestBTN.setClickable(true);
                StaffNewTestResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            resp.getParameters();

                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, "New Test Added Successfully");
                            // onBackPressed closes the form after a successful creation and
                            // returns to the previous screen.
                            onBackPressed();
                        }
                        else {
                            // A success without parameters keeps the form open and shows the
                            // server message.
                            MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, resp.getMessage());
                        }
                    }
                    else {
                        // For an unsuccessful response, the button is hidden only when the message
                        // contains the success text; otherwise it stays visible. The message is
                        // toasted in both cases.
                        createTestBTN.setVisibility(View.VISIBLE);
                        if(resp.getMessage().contains("New Test Added Successfully")){
                            createTestBTN.setVisibility(View.GONE);
                        }else {
                            createTestBTN.setVisibility(View.VISIBLE);
                        }
                        MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffNewTestResponse> call, Throwable t) {
                // After a network or conversion failure, the message is toasted and the button is
                // re-enabled so the user can retry.
                t.printStackTrace();
                MyFunctions.toastShort(StaffCreateClassProgressTestActivity.this, t.getMessage());
                createTestBTN.setClickable(true);
            }
        });

    }


    /**
     * Tapping publishDateRL opens a picker seeded from calendar. Picking a date updates calendar,
     * the publish text and publish_date together. The picker's zero-based month goes straight into
     * Calendar.MONTH, which is also zero-based.
     */
    private void publishDate() {
        calendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                publishDateTextTV.setText(sdf.format(calendar.getTime()));
                publish_date= MyFunctions.myPHPDateFormatter(publishDateTextTV.getText().toString());
            }

        };


        publishDateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });




    }

    /**
     * Mirrors publishDate for the conduct date using myCalendar. Here both the row and the arrow
     * image open the picker, and the picked date updates dateTextTV and conduct_date.
     */
    private void conductedDate(){
        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                dateTextTV.setText(sdf.format(myCalendar.getTime()));
                conduct_date= MyFunctions.myPHPDateFormatter(dateTextTV.getText().toString());
            }

        };

        dateRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the row tap to the arrow image's listener, so both open the same picker
                // seeded from myCalendar.
                calendarArrowImg.performClick();
            }
        });

        calendarArrowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(StaffCreateClassProgressTestActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }




}
