/*
 * Shows a student's class-test list with an overall percentage and lets the user pick a subject to
 * look at more closely. onCreate works out the student id from intent extras or shared
 * preferences. When the network is up, it fires two independent requests. A Retrofit call fetches
 * the tests, fills the RecyclerView and computes the percentage. A Volley call fetches the subject
 * list and reveals the floating button. Pressing that button opens a subject dialog, which
 * forwards the student id, the percentage and the chosen subject to
 * ProgressReportSubjectsActivity.
 */
package com.normenia.student.students_new;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.api.response.SubjectListResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ProgressReportAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class ProgressReportActivity extends BaseActivity {
    static final int CUSTOM_DIALOG_ID = 0;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_LL)
    LinearLayout emptyLL;
    /**
     * Read from the "from_classWise" extra and passed unchanged to the adapter and to the next
     * screen. It becomes null when the extra is absent, because getStringExtra replaces the
     * initial empty string.
     */
    String classWise = "";
    /**
     * Set only by a successful subject-list response and stays null until then, which the floating
     * button's click handler checks.
     */
    List<SubjectListResponse.ParametersEntity> subjects;
    /**
     * Id sent to the class-test API and forwarded to the adapter and the subject screen; it is
     * resolved once, in onCreate.
     */
    String student_id;
    int managementStudentId;
    Integer sub_id; // subject id
    Integer sec_id; // section id
    List<ClassTestResponse.ParametersBean> classTests;
    ProgressReportAdapter adapter;
    /**
     * Overall percentage across every returned test; null until a successful response that holds
     * at least one test.
     */
    Double result;
    /**
     * String form of result, handed to the adapter and the subject screen. It is still empty if
     * the dialog is used before the tests arrive, or when none came back.
     */
    String totalPercentage = "";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);

        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, ProgressReportActivity.this);

        classWise = getIntent().getStringExtra("from_classWise");
        Log.d("Flowclasswise", "" + classWise);

        managementStudentId = getIntent().getIntExtra("student_Id", 0);
        Log.d("stuuuudentId", "" + managementStudentId);
        String studentId = getIntent().getStringExtra("studentId");
        // The id is chosen in this order: a non-zero int "student_Id" extra, then a non-null
        // "studentId" string extra, then the logged-in user id from shared preferences (empty if
        // unset). For example, an int extra of 42 gives "42" even when "studentId" is also
        // present.
        if (managementStudentId != 0) {
            student_id = "" + managementStudentId;
        } else if (studentId != null) {
            student_id = studentId;
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", ""); // from logged in user
        }

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until the subject list loads successfully, so the dialog can only open once there
        // are subjects to show.
        fab.setVisibility(View.GONE);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a click that arrives before the subject response has filled the list.
                if (subjects != null) {
                    showDialog(classWise);
                }
            }
        });

        // Both fall back to 0 when the extras are absent.
        sub_id = getIntent().getIntExtra("sub_ID", 0);
        sec_id = getIntent().getIntExtra("sec_ID", 0);

        // Without a network neither request runs, so the list stays empty and the button stays
        // hidden.
        if (MyFunctions.isNetworkAvailable(ProgressReportActivity.this)) {
            // Both requests are asynchronous and run in parallel. Each shows the shared spinner
            // and hides it when it finishes, so the spinner can vanish while the other request is
            // still pending.
            getClassTests("-1");

            // Caught here because the method declares a checked Exception; request failures
            // themselves arrive through the error listener.
            try {
                getSubjectDetailsFromServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Get The Subject List from Server
    private void getSubjectDetailsFromServer() throws Exception {
        loading.setVisibility(View.VISIBLE);

        // get subjects
        String relative_url = "listSubjectsByStandardId.php?standard_id=" + MyFunctions.getSharedPrefs(ProgressReportActivity.this, "stud_std_id", "");
        // The standard id comes from the "stud_std_id" preference (empty if unset) and is appended
        // to the base_url string resource. The reply is parsed with Gson into SubjectListResponse.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        Gson gson = new Gson();
                        SubjectListResponse response = gson.fromJson(json.toString(), SubjectListResponse.class);
                        // Only a parsed, successful response stores the subjects and reveals the
                        // button. Any other reply leaves both unchanged but still hides the
                        // spinner.
                        if (response != null) {
                            if (response.isSuccess()) {
                                fab.setVisibility(View.VISIBLE);
                                subjects = response.getParameters();
                            }
                        }
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ProgressReportActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Makes the response eligible for Volley's cache when the same URL is requested again.
        obj.setShouldCache(true);
        // Queued on the app-wide Volley queue, whose listeners run on the main thread, so they may
        // update views directly.
        AppController.getInstance().addToRequestQueue(obj);

    }

    // Get The Class Tests By Student from Server
    private void getClassTests(String subject_id) {
        loading.setVisibility(View.VISIBLE);
        // Sends the student id with the literal subject id "-1", whereas the chart screen sends a
        // specific subject's id. On Android, Retrofit runs the call off the main thread and
        // delivers the callbacks on it.
        MyFunctions.getApi(ProgressReportActivity.this).getClassTestsByStudents(new StudClassTestRequest(student_id, subject_id)).enqueue(new retrofit2.Callback<ClassTestResponse>() {
            @Override
            public void onResponse(Call<ClassTestResponse> call, retrofit2.Response<ClassTestResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTestResponse body = response.body();
                // A null body changes nothing except the spinner. An unsuccessful body shows the
                // empty layout. A successful body with no tests leaves the views as they were.
                if (body != null) {
                    if (body.isSuccess()) {

                        classTests = body.getParameters();
                        if (classTests != null && classTests.size() > 0) {
                            emptyLL.setVisibility(View.GONE);
                            Log.d("classTestsize", "" + classTests.size());

                            // calculate total marks

                            double obtainedSum = 0;
                            double maxSum = 0;
                            // Marks are totalled across all tests before dividing, so each test
                            // counts in proportion to its maximum mark rather than as an equal
                            // share of an average.
                            for (int i = 0; i < classTests.size(); i++) {
                                // Values are summed as doubles so fractional marks are kept.
                                obtainedSum += classTests.get(i).getMarks_obtained();
                                maxSum += classTests.get(i).getMax_mark();
                            }
                            Log.d("totalOfObtainedMarks", "" + obtainedSum);
                            Log.d("totalOfMaxMarks", "" + maxSum);

                            // Example: scores of 8/10 and 15/20 give 23 / 30 * 100, about 76.67,
                            // which is stored at full precision through String.valueOf.
                            result = (obtainedSum / maxSum) * 100;
                            Log.d("totalresult", "" + result);
                            totalPercentage = String.valueOf(result);


                            // The header shows the number of tests, for example "2" for the case
                            // above.
                            headInboxNoTV.setText("" + classTests.size());
                            // Each successful response builds a new adapter holding the full list,
                            // the overall percentage and the student id.
                            recyclerView.setAdapter(new ProgressReportAdapter(ProgressReportActivity.this, classWise, classTests,totalPercentage, student_id));

                            tvEmpty.setVisibility(View.GONE);
                        }

                    } else {
                        emptyLL.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // A network or parsing failure shows the exception message in a short toast and
                // leaves the list area as it was.
                MyFunctions.toastShort(ProgressReportActivity.this, t.getMessage());
            }
        });

    }



    /**
     * Lists the subjects in a cancelable dialog; tapping one opens ProgressReportSubjectsActivity
     * for that subject. It is reached only when subjects is non-null.
     */
    private void showDialog(final String classWise) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_subjects);
        dialog.setTitle("");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
            }
        });
        ListView subjectListview = dialog.findViewById(R.id.subject_listview);
        // ArrayAdapter renders each subject with its toString(), so the row text depends on how
        // ParametersEntity implements it.
        ArrayAdapter<SubjectListResponse.ParametersEntity> adapter = (new ArrayAdapter<SubjectListResponse.ParametersEntity>(this, android.R.layout.simple_list_item_1, subjects));
        subjectListview.setAdapter(adapter);

        subjectListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped position indexes subjects directly, which is correct because the
                // adapter was built from that same list in the same order.
                ProgressReportActivity.this.startActivity(
                        new Intent(ProgressReportActivity.this, ProgressReportSubjectsActivity.class)
                                .putExtra("from_classWise", classWise)
                                .putExtra("result", totalPercentage)
                                .putExtra("student_id", student_id)
                                .putExtra("subject_name", subjects.get(position).getSubjectName())
                                .putExtra("id_sub", subjects.get(position).getSubjectId())
                );
                Log.d("sub", "" + subjects.get(position).getSubjectId());
                // The toast repeats the toString text of the tapped row.
                MyFunctions.toastShort(ProgressReportActivity.this, adapterView.getItemAtPosition(position).toString());
                // Dismissed after starting the next screen, so the dialog is gone when the user
                // returns.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
