/*
 * Shows a list of class tasks in a RecyclerView and routes the user to adding, viewing or
 * submitting them. onCreateView stores the login type, the user ids and the chapter details passed
 * as arguments in fields. onResume then fetches the task list, so the list reloads every time the
 * screen returns. The chapter fields go to the adapter and to each activity started from here. A
 * static instance lets outside code reach this fragment to record an MCQ choice, submit it, open
 * attachments or check a task's submission window through DueDate.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ClassTaskAdapter;
import com.normenia.OnlineClassVideos.AddClassTaskActivity;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.SubmitAssignmentAndSubjectiveActivity;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassTasksFragment extends Fragment {
    @BindView(R.id.ClassTasksRv)
    RecyclerView ClassTasksRv;
    @BindView(R.id.fab)
    ImageView fab;
    /**
     * The resource id comes from the com.payu.payuui R class, not the app's own R, and the binding
     * class looks it up the same way.
     */
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;
    @BindView(R.id.ViewScroll)
    NestedScrollView ViewScroll;
    /**
     * Holds the last fragment whose view was created, and stays null until onCreateView runs once.
     */
    private static ClassTasksFragment instance = null;
    String UserID;
    String loginType;
    String ONLINE_VIDEO_ID;
    private Parcelable recyclerViewState;
    /**
     * Rebuilt on each SubmitAssignments call; it is kept as a field but only used inside that
     * call.
     */
    SubmitAssignmentRequest submitAssignmentRequest;
    /**
     * Both fields are set by mcq_id(...) and read by SubmitAssignments, so mcq_id must be called
     * first or submission stops at the "Select Any One Option" toast.
     */
    String mcq_id;
    String assignment_id;
    String chapter_name;
    String part;
    String classes;
    String postedDate;
    String subject;
    String topic;
    String sectionID;
    String standardID;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment, container, false);
        ButterKnife.bind(this, view);
        // Set only after binding, so code that reaches the fragment through getInstance sees bound
        // views.
        instance = this;
        ClassTasksRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no stored value the login type falls back to "4", which also hides the add button
        // below.
        loginType = MyFunctions.getSharedPrefs(getActivity(), "loginType", "4");
        // Read from the preference key "1"; it is sent as the first field of both the fetch and
        // the submit requests.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(getActivity(), "1", "");
        UserID = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // A null arguments bundle or a failure while reading it is caught here. Fields read before
        // the failure keep their new values and the rest stay null on a first creation.
        try {
            chapter_name = getArguments().getString("ChapterName");
            part = getArguments().getString("part");
            classes = getArguments().getString("class");
            postedDate = getArguments().getString("postedDate");
            subject = getArguments().getString("subject");
            topic = getArguments().getString("topic");
            standardID = getArguments().getString("standardID");
            sectionID = getArguments().getString("sectionID");
            Log.d("onCreateView", chapter_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loginType.equals("4")) {
            fab.setVisibility(View.GONE);
        }
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes on six of the chapter fields; standardID and sectionID are not included
                // in this intent.
                startActivity(new Intent(getActivity(), AddClassTaskActivity.class)
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic));
            }
        });
        return view;
    }

    /**
     * Returns null before any view has been created, so callers must check for null first.
     */
    public static ClassTasksFragment getInstance() {
        return instance;
    }

    /**
     * Runs asynchronously. The spinner shows until Retrofit calls either callback, and the adapter
     * is replaced only when a non-empty list arrives.
     */
    public void GetClassTasks() {
        loading.setVisibility(View.VISIBLE);
        // The token is the md5 of a fixed prefix followed by the user id, so it changes only when
        // UserID changes.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        GetClassTaskRequest getclasstaskrequest = new GetClassTaskRequest(ONLINE_VIDEO_ID, UserID, loginType, auth_token);
        Call<GetClassTaskResponse> call = MyFunctions.getApi(getActivity()).getClassTask(getclasstaskrequest);
        call.enqueue(new Callback<GetClassTaskResponse>() {
            @Override
            public void onResponse(Call<GetClassTaskResponse> call, Response<GetClassTaskResponse> response) {
                loading.setVisibility(View.GONE);
                GetClassTaskResponse classTaskResponse = response.body();
                // A null body, for example from a non-success HTTP status, only hides the spinner
                // and leaves the earlier list and empty-state view as they were.
                if (classTaskResponse != null) {
                    if (classTaskResponse.isSuccess()) {
                        if (!classTaskResponse.getParameters().isEmpty()) {
                            ClassTasksRv.setAdapter(new ClassTaskAdapter(getActivity(), classTaskResponse.getParameters(), chapter_name, part, classes, postedDate, subject, topic, sectionID, standardID));
                            Log.d("onResponse", MyFunctions.getSharedPrefs(getActivity(), "0", ""));
                            NoDATAtV.setVisibility(View.GONE);
                        } else {
                            // An empty task list shows the empty label and the server's message,
                            // but the previous adapter stays attached.
                            NoDATAtV.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        NoDATAtV.setVisibility(View.VISIBLE);
                        try {
                            Toast.makeText(getActivity(), classTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetClassTaskResponse> call, Throwable t) {
                // A network failure shows no message; only the spinner is hidden.
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here also reloads the list after returning from the add and submit activities
        // started by this fragment.
        GetClassTasks();
    }

    // Remembers the selected MCQ option for the next submission.
    public void mcq_id(String mcq_id, String assignment_id) {
        // Nothing in this class clears these values after a submission, so a second
        // SubmitAssignments call sends the same choice again.
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;
    }

    public void SubmitAssignments() {
        if (mcq_id == null) {
            Toast.makeText(getActivity(), "Select Any One Option", Toast.LENGTH_SHORT).show();
        } else {
            loading.setVisibility(View.VISIBLE);
            String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
            // Only the MCQ fields are filled; the other text slots of the request are sent as
            // empty strings.
            submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, "", "", mcq_id, auth_token, UserID, loginType, "", "", "");
            Call<SubmitAssignmentResponse> call = MyFunctions.getApi(getActivity()).submitAggignment(submitAssignmentRequest);
            call.enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    loading.setVisibility(View.GONE);
                    SubmitAssignmentResponse submitAssignmentResponse = response.body();
                    if (submitAssignmentResponse != null) {
                        if (submitAssignmentResponse.isSuccess()) {
                            // On success the list is fetched again so the submitted task's new
                            // state is shown.
                            GetClassTasks();
                            Toast.makeText(getActivity(), submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    loading.setVisibility(View.GONE);
                }
            });
        }
    }

    public void ViewAttachments(int assignment_id) {
        // The int id is sent as a string, with an empty answer id and the type "staffassignment".
        startActivity(new Intent(getActivity(), ViewAttachmentActivity.class).putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("assignment_id", String.valueOf(assignment_id)).putExtra("ans_id", "").putExtra("type", "staffassignment"));
    }

    /**
     * Both dates pass through MyFunctions.dateFormatterConvert and convertable, which parses to
     * the minute. Between start and due it routes by type; after the due time, and otherwise, it
     * shows a one-button dialog.
     */
    public void DueDate(String due_date, String created_date, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String title, String description, String assignment_id, String type) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        long currentDate = System.currentTimeMillis();
        // Because convertable's pattern has no seconds, each bound falls on the start of its
        // minute. For a due time of 5:30 PM, at 5:30:20 PM the current time is already past the
        // due time.
        long STARTDate = convertable(MyFunctions.dateFormatterConvert(created_date));
        long DueDate = convertable(MyFunctions.dateFormatterConvert(due_date));
        Log.d("DueDate", currentDate + " currentDate");
        Log.d("DueDate", convertable(MyFunctions.dateFormatterConvert(due_date)) + " DueDate");
        // Both comparisons are strict, so a current time equal to either bound goes to the final
        // "not started" branch.
        if (currentDate > STARTDate && currentDate < DueDate) {
            // A type other than these four opens nothing but still logs NOT_ENDED.
            if (type.equals("assignment")) {
                startActivity(new Intent(getActivity(), SubmitAssignmentAndSubjectiveActivity.class).putExtra("type", "assignment").putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id));
            } else if (type.equals("SubmitAssignments")) {
                // Submits directly with the values stored earlier through mcq_id(...), not with
                // the arguments of this call.
                SubmitAssignments();
            } else if (type.equals("mcq")) {
                // Only this branch passes standardID and sectionID on to the next screen.
                startActivity(new Intent(getActivity(), AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "mcq").putExtra("standardID", standardID)
                        .putExtra("sectionID", sectionID)
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id));
            } else if (type.equals("subjective")) {
                startActivity(new Intent(getActivity(), SubmitAssignmentAndSubjectiveActivity.class).putExtra("type", "subjective").putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("title", title)
                        .putExtra("description", description)
                        .putExtra("assignment_id", assignment_id));
            }
            Log.d("DueDate", "NOT_ENDED");
        } else if (currentDate > DueDate) {
            Log.d("DueDate", "ENDED");

            // The dialog can be closed with its OK button or, since it is cancelable, with back or
            // an outside touch.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.item_due_date_dialog);
            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
            TextView okBtn = dialog.findViewById(R.id.OkBtn);
            // The message shows the due date as formatted by dateFormatterConvert, not the raw
            // string.
            ContentTv.setText("Due date of Submission " + MyFunctions.dateFormatterConvert(due_date) + " is Over.");
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        } else {
            // Reached when the current time is at or before the start time, or exactly at the due
            // time.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.item_due_date_dialog);
            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
            TextView okBtn = dialog.findViewById(R.id.OkBtn);
            ContentTv.setText("Submission has not started yet. It starts on " + MyFunctions.dateFormatterConvert(created_date) + ".");
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            Log.d("DueDate", "NOT_ENDED");
        }
    }


    /**
     * Parses the full date and time to the second. If parsing fails, the stack trace is printed
     * and date stays null, so getTime throws a NullPointerException.
     */
    public static Long getTimeMillisecond(String str_date) {
        Date date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            date = inputFormat.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Expects the form produced by MyFunctions.dateFormatterConvert, which is day, short month
     * name, two-digit year and a 12-hour time with AM/PM.
     */
    public static Long convertable(String str_date) {
        Date d = null;
        // The pattern uses the default locale, so month names and AM/PM markers must match that
        // locale to parse.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd, MMM yy hh:mm a");
        try {
            d = inputFormat.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }
}
