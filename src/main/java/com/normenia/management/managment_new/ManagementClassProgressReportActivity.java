/*
 * Shows a three-column grid of the school's standards so the user can open a progress report,
 * either class-wise or student-wise. onCreate binds the views, reads mode flags from the launching
 * intent and login data from shared preferences, and fills a colour palette. When a network is
 * available, it then sends one Volley GET request. setStdDataToSpinner parses the response into
 * parallel id and description lists and passes them, with the colours, the mode flags and the
 * login data, to the adapter that draws the grid. The loading bar is shown while the request runs
 * and is hidden by both the success and the error callback.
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
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassProgressReportAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementClassProgressReportActivity extends BaseActivity {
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
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    ManagementClassProgressReportAdapter adapter;
    /**
     * Parallel lists filled in response order, so index i of standard_id and standard_description
     * describe the same standard.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<String> student_name;
    ArrayList<String> student_id;

    String current_module;
    String studentWise;
    String classWise;
    /**
     * Holds colour resource ids rather than resolved colour values, and they reach the adapter in
     * the order they are added.
     */
    List<Integer> colors = new ArrayList<>();
    String loginType;
    String userId;
    /**
     * These empty defaults are overwritten in onCreate by the intent extras, which are null when
     * the launching intent does not carry them.
     */
    String adminStudentWiseFees="";
    String classwiseAdminHomework="";
    String adminStudentTimetable;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_class_progressreport_activity);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        //Back Button
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //GETTING CURRENT MODULE
        current_module = MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "");
        adminStudentWiseFees = getIntent().getStringExtra("adminStudentWiseFees");
        classwiseAdminHomework = getIntent().getStringExtra("classwiseAdminHomework");
        classWise = getIntent().getStringExtra("classWise");
        // Both title checks are null-safe and ignore case. If both extras match, the student title
        // is set last and wins. If neither matches, the title keeps the text from the layout.
        if (classWise != null && classWise.equalsIgnoreCase("Class")) {
            tvToolbarTitle.setText("Class Progress Report");
        }
        studentWise = getIntent().getStringExtra("studentWise");
        if (studentWise != null && studentWise.equalsIgnoreCase("Student")) {
            tvToolbarTitle.setText("Student Progress Report");
        }
        adminStudentTimetable = getIntent().getStringExtra("adminStudentTimetable");
        // The grid places three standards in each row.
        recycleClasses.setLayoutManager(new GridLayoutManager(this, 3));
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
        List<String> months = new ArrayList();
        months.add("JAN");
        months.add("FEB");
        months.add("MAR");
        months.add("APR");
        months.add("MAY");
        months.add("JUN");
        months.add("JULY");
        months.add("AUG");
        months.add("SEP");

        // On a fresh create the adapter is still null at this point, so the header count is set
        // later, from the response.
        if (adapter != null) {
            int count = adapter.getItemCount();
            headInboxNoTV.setText(count);
        }
        // When the preference is unset, the login type falls back to "3" and the user id to an empty string.
        loginType = MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "from_user_id", "");

        // When offline, no request is sent and no alert is shown, so the grid stays empty.
        if (MyFunctions.isNetworkAvailable(ManagementClassProgressReportActivity.this)) {
            loadAllStandardsFromServer();
        }

    }

    //Web Request To Get All Standards
    private void loadAllStandardsFromServer() {
        // Shown before the request is queued, and each of the two callbacks hides it again.
        loading.setVisibility(View.VISIBLE);
        String url = "";
        // Login types "1" and "2" fetch every standard in the school by login_id. Any other value,
        // including the default "3", fetches only the standards handled by the staff member
        // identified by userId.
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Parsing runs before the bar is hidden. Because setStdDataToSpinner catches its
                // own JSON and null-pointer errors, the bar is still hidden when parsing fails in
                // those ways.
                setStdDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Lets Volley answer this GET from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    //Set Data To Recycler
    private void setStdDataToSpinner(JSONObject result) {
        // New lists are created on each response, so a repeated load replaces the earlier data
        // instead of appending to it.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            // Expects success, message and a parameters array of objects that each have
            // standard_id and standard_description. message is read even when success is true, so
            // it must always be present. Any missing key throws JSONException and leads to the
            // "Bad Response" alert.
            boolean success = result.getBoolean("success");
            String message = result.getString("message");
            if (success == true) {
                JSONArray array = result.getJSONArray("parameters");
                // For example, a parameters array with two entries gives two ids and two
                // descriptions at matching indexes, and the header then shows 2.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    standard_id.add(json.getString("standard_id"));
                    standard_description.add(json.getString("standard_description"));

                }
                // A new adapter is built on each successful response and replaces any previous one
                // on the grid.
                adapter = new ManagementClassProgressReportAdapter(ManagementClassProgressReportActivity.this, colors, classWise, studentWise, standard_description, standard_id, section_description, loginType, userId, adapter, adminStudentWiseFees, classwiseAdminHomework,adminStudentTimetable);
                recycleClasses.setAdapter(adapter);
                // Appending the empty string turns the count into text for display.
                headInboxNoTV.setText(standard_description.size()+"");
            } else if (!(message.equals("null"))) {
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, message);
            } else {
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
