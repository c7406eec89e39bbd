/*
 * Loads the school's staff list from the server and shows it in a three-column grid whose contents
 * follow a category spinner. onCreate binds the views. Only when a network is available does it
 * show a skeleton placeholder and start listAllTeachers, which picks the sub-admin or regular
 * request from shared preferences. On a successful reply the entries are kept in params and the
 * spinner is wired up. Each selection runs filterStaffList, which builds a fresh
 * ManagementStaffListAdapter and updates the header count, and the search box filters whichever
 * adapter is current.
 */
package com.normenia.management.managment_new;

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
import android.text.Editable;
import android.text.TextWatcher;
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

import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.ListAllTeachersSubAdminRequest;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.ListAllTeachersResponse.ParametersBean;
import com.normenia.data.StaffData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStaffListAdapter;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStaffListActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.selectAll_TV)
    TextView selectAllTV;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;

    @BindView(R.id.search_ET)
    EditText searchET;
    String user_id;

    String assign_id;
    @BindView(R.id.spinner_category)
    Spinner spinner_category;

    String calendar;
    String teacher;
    String teacherWise;
    String adminTeacherTimetable;
    String relative_url;

    ArrayList<StaffData> staffs;
    ArrayList<StaffData> temp_staffs;
    boolean isSearchEnabled = false;
    /**
     * Spinner labels. Apart from "All", each label is compared case-insensitively with an entry's
     * staff category in filterStaffList, so it must match the server's spelling, spaces included.
     */
    String[] category = {"All", "Teaching", "Non Teaching" , "Others"};

    ManagementStaffListAdapter adapter;
    /**
     * Sent as the id in the regular, non-sub-admin request.
     */
    String adminId = "1";

    /**
     * params holds the last successful server reply and is what every spinner selection filters;
     * it stays null until that reply arrives.
     */
    List<ParametersBean> params, filteredParams = new ArrayList<>();
    RecyclerViewSkeletonScreen skeletonScreen;
    String staff_name;
    String is_sub_admin;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_staff_details_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        relative_url = "listAllTeachers.php";
        // The empty default means a user with no stored flag takes the regular request path.
        is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");
        if (is_sub_admin.equals("1")){
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }
        // Without a network the request is never made, so the spinner gets no adapter and no
        // skeleton is shown.
        if (MyFunctions.isNetworkAvailable(ManagementStaffListActivity.this)) {
            skeleton();
            listAllTeachers();
        }

        // Retrofit delivers the callback on the main thread after onCreate returns, so these
        // extras are set by the time filterStaffList hands them to the adapter.
        calendar = getIntent().getStringExtra("calendar");
        adminTeacherTimetable = getIntent().getStringExtra("adminTeacherTimetable");
        teacher = getIntent().getStringExtra("from_management_homework_activity_teacher");
        if (teacher != null) {
            if (teacher.equalsIgnoreCase("TeacherWise")) {
            }
        }
        teacherWise = getIntent().getStringExtra("teacherWise");
        if (teacherWise != null) {
            if (teacherWise.equalsIgnoreCase("Teacher")) {
            }
        }

        // Three columns. Each adapter installed later reuses this layout manager.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter only exists once the staff list has been loaded
                if (adapter != null) {
                    // Filtering is delegated to the adapter, which holds the list for the current
                    // category. Trimming means leading or trailing spaces do not change the
                    // result.
                    adapter.filter(searchET.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Builds one of two requests and handles the reply asynchronously. Nothing is displayed here
     * directly; the grid is filled only when the spinner reports a selection.
     */
    private void listAllTeachers() {
        Call<ListAllTeachersResponse> call;
        if (is_sub_admin.equals("1")){
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
            is_sub_admin = MyFunctions.getSharedPrefs(this, "login_id", "");
            call = MyFunctions.getApi(this).getListAllTeachersSub(new ListAllTeachersSubAdminRequest(this));
        }
        else{
            // assign_id is stored only on the regular path.
            assign_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            call = MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, adminId));
        }

        call.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                // body() is null for a non-2xx HTTP reply, in which case the HTTP status message
                // is shown.
                ListAllTeachersResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            params = resp.getParameters();
                            Log.d("teacherListSize", "" + params.size());
                            // After the loop, staff_name holds the first name of the last entry;
                            // for entries A, B, C it ends as C's. That single value is passed to
                            // every adapter.
                            for (int i = 0; i < params.size(); i++) {
                                staff_name = params.get(i).getFirst_name();
                            }

                            // The spinner adapter is created only once data exists, so a category
                            // cannot be chosen before params is set.
                            ArrayAdapter categoryAdapter = new ArrayAdapter(ManagementStaffListActivity.this, android.R.layout.simple_spinner_item, category);
                            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner_category.setAdapter(categoryAdapter);
                            // A Spinner reports its initial selection, position 0 ("All"), after
                            // layout, so this listener is what first fills the grid with the full
                            // list.
                            spinner_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    Log.d("onItemSelected", "" + spinner_category.getSelectedItem());
                                    // Reads the label from the spinner rather than using the
                                    // position argument. Passing params means every selection
                                    // filters the full reply, so categories never narrow each
                                    // other.
                                    filterStaffList(spinner_category.getSelectedItem().toString(), params);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else {
                            // A successful reply without parameters is reported by toasting the
                            // server's message.
                            MyFunctions.toastShort(ManagementStaffListActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementStaffListActivity.this, resp.getMessage());
                    }

                } else {
                    MyFunctions.toastShort(ManagementStaffListActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                // Network and parse failures end here. The skeleton stays and the throwable's
                // message is toasted.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementStaffListActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Replaces the grid's content with placeholder rows. The placeholder stays until
     * filterStaffList sets a real adapter on the same RecyclerView.
     */
    private void skeleton() {

        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.student_list_skeleton)
                .show();
    }


    /**
     * Rebuilds the grid for one category. "All" (any case) shows every entry; any other label
     * keeps only entries whose staff category equals it, ignoring case. Example: with 10 entries,
     * 4 "teaching" and 6 "Non Teaching", choosing "Teaching" gives a 4-item grid and sets the
     * header to "4". Each call replaces the adapter, so the search box then filters the new list.
     */
    public void filterStaffList(String selectedCategory, List<ParametersBean> params) {

        if (selectedCategory.equalsIgnoreCase("All")){
            headInboxNoTV.setText(""+ params.size());
            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, params, staff_name, adminTeacherTimetable);
            recyclerView.setAdapter(adapter);
        } else {
            // A local list is made fresh on each call, so entries never build up across
            // selections. It hides the field of the same name, which stays untouched.
            List<ParametersBean> filteredParams = new ArrayList<>();
            for (ParametersBean parametersBean : params) {
                if (parametersBean.getStaff_catogories().equalsIgnoreCase(selectedCategory)) {
                    filteredParams.add(parametersBean);

                }
            }


            // The header shows the number of matching entries. When none match it shows 0 and the
            // grid is empty.
            headInboxNoTV.setText(""+ filteredParams.size());

            adapter = new ManagementStaffListAdapter(ManagementStaffListActivity.this, teacher, teacherWise, filteredParams, staff_name, adminTeacherTimetable);
            recyclerView.setAdapter(adapter);
        }
    }
}
