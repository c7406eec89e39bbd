/*
 * Shows one class test's summary and the students listed for it, and sends their marks to the
 * server. onCreate takes the test summary from a sticky EventBus event and the class and subject
 * from the intent, then fetches the students for test_id. The fetched list is kept in studList,
 * which the list adapter, the sort spinner and the submit button all share. Submit copies each
 * student's id, absent flag and marks into studentDetails and posts them with the same test_id. A
 * successful save opens a dialog whose OK button leaves the screen.
 */
package com.normenia.staff.staff_new;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SaveClassTestMarksRequest;
import com.normenia.api.request.StudentsMarksByClass;
import com.normenia.api.response.SaveClassTestMarksResponse;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.api.response.StudentsForMarksResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressMarksEntryAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also listens to the sort spinner, so the spinner's position decides whether studList is
 * re-sorted or fetched again.
 */
public class StaffClassProgressMarksEntryActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {


    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.testpaper_img)
    ImageView testpaperImg;
    @BindView(R.id.testDay_TV)
    TextView testDayTV;
    @BindView(R.id.testDate_tv)
    TextView testDateTv;
    @BindView(R.id.covered)
    TextView covered;
    @BindView(R.id.topic_tv)
    TextView topicTv;
    @BindView(R.id.marks_tv)
    TextView marksTv;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.marksDate_TV)
    TextView marksDateTV;
    @BindView(R.id.markUnpuched_LL)
    LinearLayout markUnpuchedLL;
    @BindView(R.id.marksAvailable_LL)
    LinearLayout marksAvailableLL;
    @BindView(R.id.testnotConducted_LL)
    LinearLayout testnotConductedLL;
    @BindView(R.id.progress_LL)
    LinearLayout progressLL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.conducted)
    TextView conducted;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.average_TV)
    TextView averageTV;
    @BindView(R.id.highest_TV)
    TextView highestTV;
    @BindView(R.id.submit_BTN)
    TextView submitBTN;
    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;

    /**
     * Read from the "test_id" intent extra and sent with both the student fetch and the marks
     * save.
     */
    String test_id;
    /**
     * Stays null until a fetch succeeds, so the submit and sort paths check for null. The same
     * list object is handed to every adapter built here, and sorting reorders it in place.
     */
    public List<StudentsForMarksResponse.ParametersEntity.StudensDatasEntity> studList;
    StaffClassProgressMarksEntryAdapter adapter;
    /**
     * Cleared and refilled on each submit, so it holds exactly one entry per student in studList
     * at send time.
     */
    public ArrayList<StudentDetailsPojo> studentDetails = new ArrayList<>();
    /**
     * Taken from the test summary and passed to each adapter; it stays 0.0 when no sticky test
     * event was waiting.
     */
    double maxMarks;
    /**
     * Position 1 ("Roll No") sorts the list; any other position fetches it again (see
     * onItemSelected).
     */
    String[] Sorting = {"-None-", "Roll No"};

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_progress_marks_entry_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        test_id = getIntent().getStringExtra("test_id");
        SortingSpinner.setOnItemSelectedListener( this);

        ArrayAdapter sortingAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,Sorting);
        sortingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SortingSpinner.setAdapter(sortingAdapter);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // removeStickyEvent returns the pending event and removes it, so the summary is used once.
        // A recreated activity gets null and leaves the header fields unfilled.
        StaffClassTestResponse.ParametersBean test = (StaffClassTestResponse.ParametersBean) EventBus.getDefault().removeStickyEvent(StaffClassTestResponse.ParametersBean.class);
        // In the "Class Test Report" module the submit button is hidden, so this screen cannot
        // post marks there.
        String currentTab = MyFunctions.getSharedPrefs(StaffClassProgressMarksEntryActivity.this, "CURRENT_MODULE", "");
        if (currentTab.equals("Class Test Report")) {
            submitBTN.setVisibility(View.GONE);
        } else {
            submitBTN.setVisibility(View.VISIBLE);
        }
        if (test != null) {
            testDayTV.setText(test.getTest_name());
            topicTv.setText(test.getTopic_covered());
            // Converted to a String so the text overload of setText is used.
            marksTv.setText(test.getMax_mark() + "");
            maxMarks = test.getMax_mark();
            highestTV.setText(test.getHighest_mark());
            averageTV.setText(test.getAvg_mark());

            // Exactly one of the three status panels is shown for these three strings; any other
            // status leaves all three as the layout set them.
            if (test.getStatus().equals("Marks Unpunched")) {
                markUnpuchedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            } else if (test.getStatus().equals("Test Not Conducted")) {
                testnotConductedLL.setVisibility(View.VISIBLE);
                marksAvailableLL.setVisibility(View.GONE);
                markUnpuchedLL.setVisibility(View.GONE);
            } else if (test.getStatus().equals("Marks Available")) {
                marksAvailableLL.setVisibility(View.VISIBLE);
                markUnpuchedLL.setVisibility(View.GONE);
                testnotConductedLL.setVisibility(View.GONE);
            }
            // The published time and the conducted date go through two different formatters.
            marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(test.getPublished_on()));
            testDateTv.setText(MyFunctions.myTestDateFormatter(test.getConducted_on()));
        }
        String class_sec = getIntent().getStringExtra("class_sec");
        String subjects = getIntent().getStringExtra("subjects");
        classTv.setText(class_sec);
        subjectNameTv.setText(subjects);

        // Without a network the list is not fetched, studList stays null and submit does nothing.
        if (MyFunctions.isNetworkAvailable(this)) {
            getAllStudentsList();

        }


        // Setting the layout manager after starting the fetch works because Retrofit runs the
        // callback later on the main thread, after onCreate returns.
        recyclerview.setLayoutManager(new LinearLayoutManager(StaffClassProgressMarksEntryActivity.this));

        submitBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (studList == null) {
                    return;
                }
                // Rebuild from scratch so a repeated submit does not send duplicates
                studentDetails.clear();
                // One request entry per student, in the list's current order. For example, three
                // students give three entries, even after pressing submit twice, because the list
                // was cleared first.
                for (int i = 0; i < studList.size(); i++) {
                    StudentDetailsPojo studentDetailsPojo = new StudentDetailsPojo();

                    studentDetailsPojo.setStudent_id(studList.get(i).getStudentId());
                    studentDetailsPojo.setIs_absent(studList.get(i).getIsAbsent());
                    studentDetailsPojo.setObtained_marks(studList.get(i).getMarksObtained());
                    Log.d("marksobtainedd", studList.get(i).getMarksObtained());
                    studentDetails.add(studentDetailsPojo);
                    Log.d("studentIdsList", studList.get(i).getMarksObtained());


                }
                // Posts the freshly built studentDetails; nothing stops a second submit while the
                // first is still in flight.
                getSaveClassTest();


            }
        });


    }

    /**
     * Sends test_id and studentDetails asynchronously. On a successful reply it shows the dialog,
     * and also a toast when the reply carries no parameters. A reply that is not a success, or has
     * no body, shows nothing.
     */
    private void getSaveClassTest() {
        Call<SaveClassTestMarksResponse> call = MyFunctions.getApi(StaffClassProgressMarksEntryActivity.this).getSaveClassTestMarks(new SaveClassTestMarksRequest(StaffClassProgressMarksEntryActivity.this, test_id, studentDetails));
        call.enqueue(new Callback<SaveClassTestMarksResponse>() {
            @Override
            public void onResponse(Call<SaveClassTestMarksResponse> call, Response<SaveClassTestMarksResponse> response) {

                // Retrofit returns a null body for non-2xx HTTP replies, which falls through
                // silently here.
                SaveClassTestMarksResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        successDialog(resp.getMessage());
                        if (resp.getParameters() == null) {
                            MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, resp.getMessage());
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<SaveClassTestMarksResponse> call, Throwable t) {
                t.printStackTrace();
                // Network or conversion failures are shown to the user as a short toast of the
                // exception message.
                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());

            }
        });
    }

    /**
     * Not cancelable, so back and outside taps do not close it; only the close icon or OK do. OK
     * also leaves the activity.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        final TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        final TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView success_img = dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.check_mark);
        // The listeners are attached right after show(), on the main thread before any tap can be
        // handled.
        dialog.show();
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        head_tv.setText(msg);
        // The subheading is blanked, so only the server message is shown.
        subhead_tv.setText("");


    }

    /**
     * Shows the loader, asks for the students of test_id and replaces studList and the adapter on
     * success. An empty list or a reply that is not a success shows tvEmpty. A null body only
     * hides the loader.
     */
    private void getAllStudentsList() {
        loading.setVisibility(View.VISIBLE);
        Call<StudentsForMarksResponse> call = MyFunctions.getApi(this).getAllStudentsMarkByClassTest(new StudentsMarksByClass(this, test_id));
        call.enqueue(new Callback<StudentsForMarksResponse>() {
            @Override
            public void onResponse(Call<StudentsForMarksResponse> call, Response<StudentsForMarksResponse> response) {
                loading.setVisibility(View.GONE);
                StudentsForMarksResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        // Overwrites any earlier list, including one sorted by roll number.
                        studList = body.getParameters().getStudensDatas();
                        if (studList != null && studList.size() > 0) {
                            Log.d("studentListSize", studList.size() + "");
                            // A new adapter is built each time, with the current maxMarks and the
                            // submit button.
                            adapter = new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this, studList, maxMarks, submitBTN);
                            recyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvEmpty.setVisibility(View.VISIBLE);
                        MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsForMarksResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(StaffClassProgressMarksEntryActivity.this, t.getMessage());
                Log.d("StudentsForMarks", "" + t);

            }
        });
    }

    /**
     * Position 1 sorts studList in place by the RollNumberOrder comparator and rebinds it. Any
     * other position fetches again, because the in-place sort has lost the server order, and the
     * refetch replaces the entries held in studList.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


        if (i == 1) {
            if (studList == null) {
                return;
            }
            // Collections.sort is stable, so students with equal roll numbers keep their relative
            // order.
            Collections.sort(studList, StudentsForMarksResponse.ParametersEntity.StudensDatasEntity.RollNumberOrder);
            adapter = new StaffClassProgressMarksEntryAdapter(StaffClassProgressMarksEntryActivity.this, studList, maxMarks, submitBTN);
            recyclerview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            getAllStudentsList();
        }

    }




    /**
     * Nothing happens when the selection is cleared; the list keeps its current order.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
