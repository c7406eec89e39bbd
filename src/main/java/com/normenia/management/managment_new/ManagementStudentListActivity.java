/*
 * Lets a management or staff user browse students in a three-column grid, either by picking a
 * class and a section from two spinners or by typing an admission number. On start it reads intent
 * extras and shared preferences for the flags it passes on to ManagementStudentListAdapter. It
 * then either lists students for a section id given in the intent, or fetches standards with
 * Volley. Choosing a standard fetches its sections, and choosing a section calls the Retrofit
 * student endpoint. The id and description lists for standards and sections run in parallel,
 * indexed by spinner position, and are rebuilt on each response.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.ListAllStudentsData;
import com.normenia.data.SchoolSectionsData;
import com.normenia.data.SchoolStandards;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStudentListAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own listener for both spinners, and onItemSelected tells them apart by view
 * id. Every result, whether from a section or an admission search, replaces the grid's adapter
 * instead of updating the old one.
 */
public class ManagementStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.Search_ll)
    LinearLayout Search_ll;
    @BindView(R.id.Total_LL)
    LinearLayout Total_LL;
    @BindView(R.id.Btn_txt_go)
    TextView Btn_txt_go;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.classSec_RL)
    LinearLayout classSecRL;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    /**
     * Declared for parsed model objects, but no method here fills them; only the string lists
     * below are written.
     */
    ArrayList<SchoolStandards> standards;
    ArrayList<SchoolSectionsData> sectionData;
    /**
     * Filled together by setStudentsToListview, so the same index in student_id and student_name
     * refers to the same student.
     */
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    ArrayList<ListAllStudentsData> studentsList;
    /**
     * Filled together by setStdDataToSpinner: position i in the class spinner maps to
     * standard_description.get(i) for the label and standard_id.get(i) for the request.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    /**
     * Same pairing as the standard lists, filled by setSectionDataToSpinner and read at the
     * section spinner's position.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    /**
     * Keeps the last chosen label; a reported position of -1 leaves the previous value on screen.
     */
    String selectStandard = "";
    String selectSection = "";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    ManagementStudentListAdapter adapter;
    /**
     * "0" is what the Go button sends when the admission number field is empty.
     */
    String admission_number = "0";
    String studentWise;
    /**
     * At most one of these two is set, and only when the current module is Assessment; otherwise
     * both reach the adapter as null.
     */
    String assessmentStaff;
    String assessmentAdmin;
    String currentModule;
    String loginType;
    String userId;
    String user_id;
    String user_type_id;
    String relative_url;
    /**
     * Read from intent extras and passed unchanged into every adapter this activity builds.
     */
    String calendar, calendarReport, adminStudentTimetable;
    String smart_class;
    /**
     * Each load points this at a new list, so any adapter built earlier keeps its own old list.
     */
    List<ListStudentsResponse.ParametersBean> studentParamList;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, and bind before any view is touched, or
        // the bound fields stay null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_list_activity);
        ButterKnife.bind(this);
        skeleton();

        Window window = getWindow();
        // Styles the status bar from the bound toolbar views, so it has to follow the bind call.
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // When a spinner gets a non-empty adapter, Android reports its first item as selected.
        // Filling the class spinner therefore loads sections for the first standard, and that in
        // turn lists students for the first section.
        classSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);

        calendar = getIntent().getStringExtra("calendar");
        calendarReport = getIntent().getStringExtra("calendarReport");
        adminStudentTimetable = getIntent().getStringExtra("adminStudentTimetable");


        // An empty field becomes "0" before the search. For example, "" is sent as "0", while
        // "1234" is sent as-is.
        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admission_number = AdmissionNo_Edt.getText().toString();
                if (admission_number.equals("")) {
                    admission_number = "0";
                    SearchByAdmissionNumber(admission_number);
                } else {
                    admission_number = AdmissionNo_Edt.getText().toString();
                    SearchByAdmissionNumber(admission_number);
                }
            }
        });
        Intent intent = getIntent();
        studentWise = intent.getStringExtra("from_studentWise");
        smart_class = intent.getStringExtra("smart_class");

//=============================Total_LL===============================//
        if (studentWise != null && studentWise.equalsIgnoreCase(studentWise)) {

            // The extra is compared with itself, so any non-null from_studentWise value hides the
            // total row.
            Total_LL.setVisibility(View.GONE);

        } else if (smart_class == null || !smart_class.equals("smart_class")) {

            // Reached only when from_studentWise is absent. If smart_class equals "smart_class",
            // neither branch runs and the row keeps the visibility set in the layout.
            Total_LL.setVisibility(View.VISIBLE);
        }

        // Tapping the visible class row opens the hidden spinner's dropdown; the section row below
        // does the same for its spinner.
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classSpinner.performClick();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        currentModule = MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "");
        // loginType defaults to "3". In the Assessment module, "3" marks staff and "1" or "2" mark
        // admin, while any other value sets neither flag.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        if (currentModule.equals("Assessment")) {
            if (loginType.equals("3")) {
                assessmentStaff = "staff";
            } else if (loginType.equals("1") || loginType.equals("2")) {
                assessmentAdmin = "admin";
            }
        }

        // A missing "from_user_id" falls back to "". That value is sent as staff_id in the staff
        // endpoints.
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Without a network nothing is requested and no message is shown here, so the grid stays
        // empty.
        if (MyFunctions.isNetworkAvailable(ManagementStudentListActivity.this)) {

            // A section_id extra skips the spinners completely: they are never filled, and the
            // grid shows that section at once.
            if (getIntent().hasExtra("section_id")) {
                listStudents(getIntent().getStringExtra("section_id"));
            } else {
                loadAllStandardsFromServer();
            }

        }

        sectionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sectionSpinner.performClick();
            }
        });
    }

    private void skeleton() {


    }

    /**
     * Looks up students by admission number through Retrofit, whose Android callbacks run on the
     * main thread, so views can be updated directly.
     */
    public void SearchByAdmissionNumber(String admission_number) {
        loading.setVisibility(View.VISIBLE);
        Call<ListStudentsResponse> call = MyFunctions.getApi(ManagementStudentListActivity.this).getStudentListByAdmissionNumber(admission_number);
        call.enqueue(new retrofit2.Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse resp = response.body();
                // A null body, for example from an HTTP error status, only hides the progress bar;
                // the grid and counter keep their earlier contents.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        if (resp.getParameters() != null) {
                            Log.d("onResponse", new Gson().toJson(response.body()));
                            studentParamList = resp.getParameters();
                            adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class);
                            recyclerView.setAdapter(adapter);
                            // The header counter shows how many students came back, e.g. "25" for
                            // a list of 25 entries.
                            headInboxNoTV.setText("" + studentParamList.size());
                        } else {
                            // A success with null parameters shows the server message and leaves
                            // the previous adapter attached.
                            MyFunctions.toastShort(ManagementStudentListActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementStudentListActivity.this, resp.getMessage());
                        // An unsuccessful response builds an empty adapter and attaches it to the
                        // RecyclerView.
                        studentParamList = new ArrayList<>();
                        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class);
                        recyclerView.setAdapter(adapter);
                        headInboxNoTV.setText("" + studentParamList.size());
                        Log.d("responsee", resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementStudentListActivity.this, t.getMessage());
            }
        });
    }

    /*------- load all standards from server --------*/
    private void loadAllStandardsFromServer() {
        // Picks the endpoint by login type. For example, "1" or "2" requests
        // getAllStandardsInSchool.php with the stored login_id, and "3" requests
        // StaffGetHandlingStandards.php with userId as staff_id.
        loading.setVisibility(View.VISIBLE);

        String url = null;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(ManagementStudentListActivity.this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }

        MyFunctions.sop(url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Lets Volley answer a repeated request for the same URL from its response cache.
        obj.setShouldCache(true);
        // Sent through the application-wide Volley queue; Volley delivers the listener on the main
        // thread.
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Both lists are replaced before parsing, so a failed response leaves them empty while the
     * spinner keeps its old adapter.
     */
    private void setStdDataToSpinner(JSONObject json) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {

            boolean success = json.getBoolean("success");
            // "message" is read before success is checked, so a reply without that key throws
            // JSONException and shows "Bad Response From Server" even when success is true.
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // Setting this adapter sets off the first-item selection callback, which starts
                // loading sections.
                classSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, standard_description));
            } else {
                // A message equal to the literal text "null" is swapped for a fixed fallback
                // alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException during parsing is only printed; the user sees no alert.
            e.printStackTrace();
        }
    }

    /*-------sectionTextSpinner data --------*/
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);

        // Reads the standard id at the spinner's current position. This depends on standard_id
        // having been filled by setStdDataToSpinner, which is why it is called only from the
        // class-spinner selection.
        String sel_standard_id = standard_id.get(classSpinner.getSelectedItemPosition());
        String url = null;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        } else {
            // Staff get only the sections they handle: the request carries both the chosen
            // standard_id and their staff_id.
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
        }

        MyFunctions.sop(url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Unlike the standard parser, this one sets the spinner adapter on both success and failure. A
     * failed reply therefore clears the old sections and leaves no section selected, so no student
     * request follows.
     */
    private void setSectionDataToSpinner(JSONObject json) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
            } else {
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
            }
            sectionSpinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_item, section_description));

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Both spinners arrive here. The class spinner loads sections for the chosen standard, and the
     * section spinner lists that section's students.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        switch (adapterView.getId()) {
            case R.id.class_spinner:
                // Example: picking the third class gives position 2. The label becomes
                // standard_description.get(2), and the section request uses standard_id.get(2).
                if (position != -1)
                    selectStandard = standard_description.get(position);
                classTextSpinnerTV.setText(selectStandard);
                loadSectionDetailsFromServer();
                break;
            case R.id.section_spinner:
                if (position != -1) {
                    selectSection = section_description.get(position);
                }
                sectionTextSpinnerTV.setText(selectSection);

                // getSelectedItemPosition equals the position passed in here, so the id lines up
                // with the label just set.
                String sectionId = section_id.get(sectionSpinner.getSelectedItemPosition());
                listStudents(sectionId);

                break;
        }

    }

    /**
     * Clears the grid by attaching an empty adapter and shows the empty-view text. tvEmpty stays
     * visible until a successful reply hides it.
     */
    private void listStudents(String sectionId) {
        studentParamList = new ArrayList<>();
        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class);
        recyclerView.setAdapter(adapter);
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        // The section id goes in the request body through ListStudentsRequest, not in the URL as
        // in the Volley calls.
        Call<ListStudentsResponse> call = MyFunctions.getApi(ManagementStudentListActivity.this).getListStudents(new ListStudentsRequest(sectionId));
        call.enqueue(new retrofit2.Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);

                ListStudentsResponse resp = response.body();
                // As in SearchByAdmissionNumber, a null body only hides the progress bar, so the
                // empty grid and tvEmpty remain.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        // A successful reply with parameters replaces the adapter and sets the
                        // header counter to the number of students.
                        if (resp.getParameters() != null) {
                            studentParamList = resp.getParameters();
                            adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class);
                            recyclerView.setAdapter(adapter);
                            headInboxNoTV.setText("" + studentParamList.size());
                        } else {
                            MyFunctions.toastShort(ManagementStudentListActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementStudentListActivity.this, resp.getMessage());
                        studentParamList = new ArrayList<>();
                        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList, calendar, calendarReport, adminStudentTimetable, assessmentStaff, assessmentAdmin, smart_class);
                        Log.d("responsee", resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                t.printStackTrace();
                loading.setVisibility(View.GONE);
                // A network failure shows the throwable's message as a toast.
                // SearchByAdmissionNumber does the same in that case.
                MyFunctions.toastShort(ManagementStudentListActivity.this, t.getMessage());
            }
        });
    }

    /*------- students of the selected section --------*/
    private void loadStudentsList() {
        // Builds a Volley GET for listStudents.php using the section at the spinner's current
        // position, so section_id must already be filled.
        String url = getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStudentsToListview(json);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds student_id and student_name from each entry's student_id and first_name. It then
     * asks the current adapter to redraw.
     */
    private void setStudentsToListview(JSONObject json) {
        student_id = new ArrayList<>();
        student_name = new ArrayList<>();
        try {

            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    student_id.add(obj.getString("student_id"));
                    student_name.add(obj.getString("first_name"));
                }

            } else {
                // An unsuccessful reply leaves both student lists empty, and the alert text reuses
                // the standards wording.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(this, msg);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }
            // If no adapter has been attached yet, this throws a NullPointerException, which the
            // catch below only prints.
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Leaves the labels, the spinners' data and the grid unchanged when a spinner loses its
     * selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Reads the clicked view's id but takes no action, so clicks routed here do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
    }


}
