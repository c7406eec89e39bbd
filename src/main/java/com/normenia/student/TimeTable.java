/*
 * Shows a timetable in an expandable list, fetched by one of two Retrofit calls depending on how
 * the activity was started. onCreate reads the intent. A nonzero "students_id" int selects the
 * student request, a non-null "sec_id" string selects the class-section request, and with neither
 * the student id is read from shared preferences under "from_user_id". Both callbacks hide the
 * loader, then either give the returned parameter list to a TimeTableAdapter or show the server
 * message in emptyTv. Only the student request stores its body in the resp field, which the
 * txt_view click posts as a sticky EventBus event before opening TimeTableViewActivity.
 */
package com.normenia.student;

import android.content.Intent;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.adapter.TimeTableAdapter;
import com.normenia.api.request.ClassSectionTimeTableRequest;
import com.normenia.api.request.StudentTimeTableRequest;
import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeTable extends BaseActivity {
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
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * String form of the id that getStudentTimeTableDetails sends; onCreate sets it before that
     * call.
     */
    String student_id;
    @BindView(R.id.txt_view)
    TextView txt_view;

    /**
     * Replaced by the parameter list of each successful response; the initial empty list is not
     * given to an adapter.
     */
    List<StudentTimeTableResponse.Parameter> timeTableArray = new ArrayList<>();
    /**
     * Last body from the student timetable request, including unsuccessful ones; it stays null on
     * the class-section path, whose callback uses its own local instead.
     */
    StudentTimeTableResponse resp;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        // Binding must follow setContentView so the @BindView fields are filled before
        // statusbarColor and the listeners use them.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Order of precedence: a nonzero students_id wins, then a non-null sec_id, then the stored
        // id. For example, students_id=42 sends "42" even if sec_id is also present. 0 is the
        // default for an absent extra, so it cannot select a student.
        int students_id = getIntent().getIntExtra("students_id", 0);
        String sec_id = getIntent().getStringExtra("sec_id");
        Log.d("studentID", "" + sec_id);
        if (students_id != 0) {
            student_id = String.valueOf(students_id);
            // Without a network no request is sent, and the loader, list and empty text keep their
            // layout state.
            if (MyFunctions.isNetworkAvailable(TimeTable.this))
                getStudentTimeTableDetails();
        } else if (sec_id != null) {
            getClassTimeTableDetail(sec_id);
        } else {
            // A missing preference yields "", and the request is still sent with that empty id.
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
            if (MyFunctions.isNetworkAvailable(this))
                getStudentTimeTableDetails();
        }

        // Does nothing until a student response has arrived. postSticky keeps the event so
        // TimeTableViewActivity can still receive it after it starts.
        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resp != null) {
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(TimeTable.this, TimeTableViewActivity.class)
                            .putExtra("from", "student"));
                }
            }
        });

    }

    /**
     * Requests the section's timetable asynchronously; Retrofit on Android runs the callbacks on
     * the main thread, so they can touch the views directly.
     */
    private void getClassTimeTableDetail(String section) {
        Log.d("secTimetable", section);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call = MyFunctions.getApi(this).
                getClassTimeTable(new ClassSectionTimeTableRequest(this, section));
        call.enqueue(new Callback<StudentTimeTableResponse>() {
            @Override
            public void onResponse(Call<StudentTimeTableResponse> call, Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // This local shadows the resp field, so the field keeps its earlier value (null on
                // this path) and the txt_view click stays inactive.
                StudentTimeTableResponse resp = response.body();
                if (resp != null) {
                    // A null body, as with a non-2xx response, skips both branches, so only the
                    // loader is hidden.
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // A successful response with a null or empty list leaves emptyTv hidden
                        // and sets no adapter.
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            TimeTableAdapter timeTableAdapter = new TimeTableAdapter(TimeTable.this, timeTableArray);
                            mExpandableList.setAdapter(timeTableAdapter);
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                // Failures hide the loader and show the error message.
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });

    }

    /**
     * Same flow as the class request, except that the body is stored in the resp field, which is
     * what enables the txt_view click.
     */
    private void getStudentTimeTableDetails() {
        Log.d("studentIdTimetable", "" + student_id);
        loader.setVisibility(View.VISIBLE);
        Call<StudentTimeTableResponse> call = MyFunctions.getApi(this).
                getStudentTimeTable(new StudentTimeTableRequest(this, student_id));
        call.enqueue(new Callback<StudentTimeTableResponse>() {
            @Override
            public void onResponse(Call<StudentTimeTableResponse> call, Response<StudentTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // Stored before success is checked, so the click can also post a response whose
                // success is false.
                resp = response.body();
                if (resp != null) {
                    if (resp.getSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        if (timeTableArray != null && timeTableArray.size() > 0) {
                            TimeTableAdapter timeTableAdapter = new TimeTableAdapter(TimeTable.this, timeTableArray);
                            mExpandableList.setAdapter(timeTableAdapter);
                        }
                    } else {
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }

            }

            // Failures hide the loader and show the error message.
            @Override
            public void onFailure(Call<StudentTimeTableResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                t.printStackTrace();
                MyFunctions.toastShort(TimeTable.this, t.getMessage());
            }
        });
    }
}
