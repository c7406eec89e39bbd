/*
 * Shows a three-column grid of students for an assignment, an MCQ or a video, together with a
 * count label, with the kind of list chosen by the "type" intent extra. onCreate reads the
 * descriptive extras and ids from the intent and the user id and login type from shared
 * preferences, binds the views and sets up the grid. The list is fetched in onResume, so it is
 * requested again each time the screen comes back to the foreground. Each of the three fetch
 * methods shows the progress bar and sends a request carrying a token built from the user id. On a
 * successful non-empty reply it attaches a StudentListAdapter with the returned records plus the
 * intent details. An empty list or an unsuccessful reply shows the server message as a toast, and
 * a null body or a network failure only hides the bar, with no message.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.StudentListAdapter;
import com.normenia.api.request.GetAbsenteesRequest;
import com.normenia.api.request.GetMcqStudentListRequest;
import com.normenia.api.request.GetSubmitttedStudentListRequest;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentAndSubjectiveStudentListActivity extends BaseActivity {

    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.StudentListRecyclerView)
    RecyclerView StudentListRecyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Copied from the launching intent in onCreate, except UserID and LoginType, which come from
     * shared preferences. Any extra the sender left out stays null.
     */
    String type, title, description, chapter_name, part, classes, postedDate,
            subject, topic, video_id, assignment_id, UserID, LoginType, mcq_id;
    /**
     * Sent only with the submission-list request.
     */
    String standard_id, section_id;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.tvTotalLable2)
    TextView tvTotalLable2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assignment_and_subjective_student_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        description = intent.getStringExtra("description");
        chapter_name = intent.getStringExtra("ChapterName");
        part = intent.getStringExtra("part");
        classes = intent.getStringExtra("class");
        postedDate = intent.getStringExtra("postedDate");
        subject = intent.getStringExtra("subject");
        topic = intent.getStringExtra("topic");

        // mcq_id is read only by GetOPtionResult and video_id only by getAbsenteesList, so for
        // other types they may remain null.
        try {
            mcq_id = intent.getStringExtra("mcq_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            video_id = intent.getStringExtra("video_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        assignment_id = intent.getStringExtra("assignment_id");
        // Falls back to an empty string when no user id has been saved, and the token and every
        // request then carry that empty id.
        UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        // Defaults to "4" when no login type has been saved.
        LoginType = MyFunctions.getSharedPrefs(AssignmentAndSubjectiveStudentListActivity.this, "loginType", "4");
        standard_id = intent.getStringExtra("standardID");
        section_id = intent.getStringExtra("sectionID");
        Window window = getWindow();
        //set collapsing appbar and status bar color
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, AssignmentAndSubjectiveStudentListActivity.this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Three columns. The adapter is attached later, only once a non-empty successful reply
        // arrives.
        StudentListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Used for every type other than "mcq_option" and "absent". It sends the assignment id with
     * the standard and section ids to getSubmittedList. The label then shows answered records over
     * all records, so 12 answered out of 30 returned gives "12 / 30".
     */
    public void GetStudentsSubmissionList() {
        loading.setVisibility(View.VISIBLE);
        // The token is MyFunctions.md5 applied to a fixed prefix followed by UserID, so it is the
        // same for every request made by one user.
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        final GetSubmitttedStudentListRequest request = new GetSubmitttedStudentListRequest(UserID, LoginType, auth_token, assignment_id, standard_id, section_id);

        final Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(this).getSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                // The bar is hidden first so that it goes away whichever branch follows, including
                // the case of a null body, which Retrofit returns for a non-success HTTP status.
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse getSubmitttedStudentListResponse = response.body();
                if (getSubmitttedStudentListResponse != null) {
                    if (getSubmitttedStudentListResponse.isSuccess()) {
                        if (getSubmitttedStudentListResponse.getParameters().isEmpty()) {
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            // A new list is made on each reply, so repeated onResume calls do not
                            // add to an earlier count. Only records whose is_answered equals "1"
                            // are added.
                            is_submitted = new ArrayList<>();
                            for (int i = 0; i < getSubmitttedStudentListResponse.getParameters().size(); i++) {
                                if (getSubmitttedStudentListResponse.getParameters().get(i).getIs_answered().equals("1")) {
                                    is_submitted.add(getSubmitttedStudentListResponse.getParameters().get(i).getIs_answered());
                                }
                            }
                            tvTotalLable2.setText(is_submitted.size() + " / " + getSubmitttedStudentListResponse.getParameters().size());
                            // The adapter receives the full list, answered or not, along with the
                            // type and the descriptive intent values.
                            StudentListRecyclerView.setAdapter(new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this, type,
                                    getSubmitttedStudentListResponse.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));

                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Holds only the entries counted from the latest reply; only its size is used, for the count
     * label.
     */
    ArrayList<String> is_submitted;
    ArrayList<String> is_viewed;

    @Override
    protected void onResume() {
        super.onResume();
        // Dispatch on type: "mcq_option" loads MCQ results, "absent" loads the viewed list and
        // anything else loads submissions. type comes from the intent, so it must be present for
        // this comparison.
        if (type.equals("mcq_option")) {
            GetOPtionResult();
        } else if (type.equals("absent")) {
            getAbsenteesList();
        } else {
            GetStudentsSubmissionList();
        }

    }

    /**
     * Lists students for the MCQ given by mcq_id and assignment_id. The label shows only the
     * total, for example "30", and the chapter name is shown as the heading even when the list
     * comes back empty.
     */
    public void GetOPtionResult() {
        loading.setVisibility(View.VISIBLE);

        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        final GetMcqStudentListRequest request = new GetMcqStudentListRequest(auth_token, UserID, LoginType, mcq_id, assignment_id);

        final Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(this).getMcqSubmittedList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse getSubmitttedStudentListResponse = response.body();
                if (getSubmitttedStudentListResponse != null) {
                    if (getSubmitttedStudentListResponse.isSuccess()) {
                        if (getSubmitttedStudentListResponse.getParameters().isEmpty()) {
                            tvTotalLable.setText(chapter_name);
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            tvTotalLable2.setText("" + getSubmitttedStudentListResponse.getParameters().size());
                            tvTotalLable.setText(chapter_name);
                            StudentListRecyclerView.setAdapter(new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this, type,
                                    getSubmitttedStudentListResponse.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));

                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Requests the list for video_id. On success it replaces both titles and counts records whose
     * is_viewed equals "1" over the total, so 18 viewed out of 25 gives "18 / 25".
     */
    public void getAbsenteesList() {
        loading.setVisibility(View.VISIBLE);
        String auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        final GetAbsenteesRequest request = new GetAbsenteesRequest(auth_token, UserID, video_id, LoginType);
        final Call<GetSubmitttedStudentListResponse> call = MyFunctions.getApi(this).getAbsenteesViewList(request);
        call.enqueue(new Callback<GetSubmitttedStudentListResponse>() {
            @Override
            public void onResponse(Call<GetSubmitttedStudentListResponse> call, Response<GetSubmitttedStudentListResponse> response) {
                loading.setVisibility(View.GONE);
                GetSubmitttedStudentListResponse getSubmitttedStudentListResponse = response.body();
                // Logs the whole reply as JSON, and Gson writes "null" when the body is null.
                Log.d("onResponse", new Gson().toJson(getSubmitttedStudentListResponse));
                if (getSubmitttedStudentListResponse != null) {
                    if (getSubmitttedStudentListResponse.isSuccess()) {
                        // Both titles are set on any successful reply before the empty check, so
                        // they change even when no students come back.
                        tvToolbarTitle.setText("Viewed Student List");
                        tvTotalLable.setText("Student List");
                        if (getSubmitttedStudentListResponse.getParameters().isEmpty()) {
                            Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            // is_submitted is reused here to hold viewed records, and it is
                            // rebuilt on each reply.
                            is_submitted = new ArrayList<>();
                            for (int i = 0; i < getSubmitttedStudentListResponse.getParameters().size(); i++) {
                                if (getSubmitttedStudentListResponse.getParameters().get(i).getIs_viewed().equals("1")) {
                                    is_submitted.add(getSubmitttedStudentListResponse.getParameters().get(i).getIs_viewed());
                                }
                            }

                            tvTotalLable2.setText(is_submitted.size() + " / "+ getSubmitttedStudentListResponse.getParameters().size() );
                            StudentListRecyclerView.setAdapter(new StudentListAdapter(AssignmentAndSubjectiveStudentListActivity.this, type,
                                    getSubmitttedStudentListResponse.getParameters(), title, description, chapter_name, part, classes, postedDate, subject, topic));

                        }
                    } else {
                        Toast.makeText(AssignmentAndSubjectiveStudentListActivity.this, getSubmitttedStudentListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetSubmitttedStudentListResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // String.valueOf turns a null failure message into the text "null" for the log.
                Log.d("onResponse", String.valueOf(t.getMessage()));

            }
        });
    }
}
