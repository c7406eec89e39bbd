/*
 * Timetable screen for one staff member. It first fetches the list of active timetables, fills a
 * spinner with their names, and loads the first one. The staff member's timetable for the chosen
 * entry then goes into an expandable list. The staff ID comes from the intent extra
 * "adminStaff_id" when it is non-zero, and otherwise from the saved "from_user_id" preference.
 * Both network calls run asynchronously through Retrofit and update the views in their callbacks.
 * The last timetable response is kept in resp, so the txt_view button can pass it on to
 * TimeTableViewActivity through a sticky EventBus event.
 */
package com.normenia.staff.staff_new;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.api.request.StaffTimeTableRequest;
import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.api.response.listActiveTimeTableResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffTimeTableAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffTimeTableActtivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.expandable_list)
    ExpandableListView mExpandableList;
    @BindView(R.id.class_list_LL)
    LinearLayout classLL;
    @BindView(R.id.class_list_spinner)
    Spinner classListSpinner;
    /**
     * Replaced by the parameter list of each successful timetable response, and handed to the
     * expandable list's adapter.
     */
    List<StaffTimeTableResponse.ParametersBean> timeTableArray = new ArrayList<>();
    /**
     * The most recent timetable response body, whether or not it succeeded. It is null until the
     * first reply arrives, and again if a reply had no body.
     */
    StaffTimeTableResponse resp;
    /**
     * staff_id is fixed in onCreate and sent with every timetable request. time_table_id holds the
     * last ID picked in the spinner.
     */
    String staff_id, time_table_id;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.txt_view)
    TextView txt_view;
    @BindView(R.id.name_class_text)
    TextView textView;
    List<listActiveTimeTableResponse.ParametersBean> activeTimeTables = new ArrayList<>();
    /**
     * Active timetables from the latest list reply. A spinner position is used directly as an
     * index into this list.
     */
    List<listActiveTimeTableResponse.ParametersBean> parametersBean;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,StaffTimeTableActtivity.this);
        // An extra of 0, or no extra at all, falls through to the stored user ID. The preference's
        // default is an empty string.
        int adminStaff_id = getIntent().getIntExtra("adminStaff_id", 0);
        Log.d("teacher_Id",""+adminStaff_id );

        if (adminStaff_id != 0) {
            staff_id = String.valueOf(adminStaff_id);
        } else {
            staff_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }
        HelperMethods.setAppBar_AddOnOffsetChangedListener(this, appbar, tvToolbarTitle, toolbar, getString(R.string.time_table));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // With no network, nothing is fetched, and the spinner and list stay empty for as long as
        // the screen stays open.
        if (MyFunctions.isNetworkAvailable(StaffTimeTableActtivity.this)) {
            getActiveTimetableList();
        }

        // Tapping anywhere on the row opens the spinner's dropdown, as if the spinner itself had
        // been tapped.
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classListSpinner.performClick();
            }
        });
        txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means nothing happens until a timetable reply has arrived.
                if(resp != null) {
                    // Posting sticky keeps the event stored, so the activity started on the next
                    // line can still receive it after it registers.
                    EventBus.getDefault().postSticky(resp);
                    startActivity(new Intent(StaffTimeTableActtivity.this, TimeTableViewActivity.class).putExtra("from","staff"));
                }
            }
        });
    }

    /**
     * The spinner and its listener are set up only inside this callback, so no selection can
     * happen before the list exists. A reply that has no body, or is unsuccessful, leaves the
     * screen unchanged.
     */
    private void getActiveTimetableList() {
        Call<listActiveTimeTableResponse> call = MyFunctions.getApi(StaffTimeTableActtivity.this).getActiveTimetable();
        call.enqueue(new Callback<listActiveTimeTableResponse>() {
            @Override
            public void onResponse(Call<listActiveTimeTableResponse> call, Response<listActiveTimeTableResponse> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    if (response.body().getParameters() != null && !response.body().getParameters().isEmpty()) {
                        parametersBean = response.body().getParameters();
                        // Names are added in the same order as parametersBean, so spinner position
                        // i refers to parametersBean.get(i). For example, picking position 2 loads
                        // the third timetable's ID.
                        ArrayList<String> timeTableNames = new ArrayList<>();
                        for (int i = 0; i < parametersBean.size(); i++) {
                            timeTableNames.add(parametersBean.get(i).getTime_table_name());
                        }
                        // Loads the first active timetable straight away and shows its name,
                        // without waiting for a selection.
                        getStudentTimeTableDetails(""+parametersBean.get(0).getTime_table_id());
                        textView.setText(parametersBean.get(0).getTime_table_name());
                        classListSpinner.setAdapter(new ArrayAdapter<String>(StaffTimeTableActtivity.this, android.R.layout.simple_spinner_item, timeTableNames));

                        // Each new selection replaces the label and starts a new details request.
                        // Replies update the shared fields in whatever order they arrive.
                        classListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The ID is made into a String by concatenating it with an empty
                                // string, because the request takes the ID as text.
                                String selectedTimeTableId = ""+parametersBean.get(position).getTime_table_id();
                                Log.d("namesOfUser",selectedTimeTableId);
                                time_table_id = ""+parametersBean.get(position).getTime_table_id();
                                textView.setText(parametersBean.get(position).getTime_table_name());
                                getStudentTimeTableDetails(time_table_id);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<listActiveTimeTableResponse> call, Throwable t) {

            }
        });
    }

    private void callGetCategoriesList() {

    }

    /**
     * Shows the loader, then sends the stored staff_id together with the given timetable ID. The
     * reply fills the expandable list, or shows the server's message in emptyTv.
     */
    private void getStudentTimeTableDetails(String time_table_id) {
        Log.d("staffId", staff_id + "\n Active-TimeTable->"+time_table_id);
        loader.setVisibility(View.VISIBLE);
        Call<StaffTimeTableResponse> call = MyFunctions.getApi(StaffTimeTableActtivity.this).getStaffTimeTable(new StaffTimeTableRequest(StaffTimeTableActtivity.this, staff_id,time_table_id));
        call.enqueue(new Callback<StaffTimeTableResponse>() {
            @Override
            public void onResponse(Call<StaffTimeTableResponse> call, Response<StaffTimeTableResponse> response) {
                loader.setVisibility(View.GONE);
                // Stored before the success check, so an unsuccessful reply also replaces what
                // txt_view would pass on.
                resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        emptyTv.setVisibility(View.GONE);
                        timeTableArray = resp.getParameters();
                        // With a null or empty list, the previous rows are cleared from the screen
                        // and the empty text is shown.
                        if (timeTableArray != null && timeTableArray.size() > 0)
                        mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this,timeTableArray));
                        else {
                        mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this,new ArrayList<StaffTimeTableResponse.ParametersBean>()));
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText("No time table found");
                        }
                    } else {
                        // On an unsuccessful reply, the server's message is shown in place of the
                        // list.
                        mExpandableList.setAdapter(new StaffTimeTableAdapter(StaffTimeTableActtivity.this,new ArrayList<StaffTimeTableResponse.ParametersBean>()));
                        emptyTv.setVisibility(View.VISIBLE);
                        emptyTv.setText(resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StaffTimeTableResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(StaffTimeTableActtivity.this, "Could't Contact the Server");
                t.printStackTrace();
            }
        });
    }
}
