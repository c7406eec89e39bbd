/*
 * Shows a three-column grid of the standards (classes) the current user may open for the online
 * classroom. onCreate reads the screen mode from the intent and the role and user id from shared
 * preferences, then requests the standards list. The response callback parses the list into
 * parallel id and description lists plus a features list. It hands these, with a palette of 30
 * colour resources, to ManagementAndStaffClassListAdapter. The grid has no adapter until a
 * successful response arrives.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.common.CustomGradientTextView;
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.Constants;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAndStaffClassListAdapter;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementAndStaffSmartClass_ClassList extends BaseActivity {

    @BindView(R.id.RecyclerViewClassesList)
    RecyclerView RecyclerViewClassesList;
    @BindView(R.id.Txt)
    CustomGradientTextView Txt;
    @BindView(R.id.Img)
    ImageView Img;

    ManagementAndStaffClassListAdapter adapter;
    GridLayoutManager manager;
    String type, loginType, userId;
    /**
     * standard_description and standard_id are filled together in setStdDataToSpinner, so index i
     * of one matches index i of the other; section_description is never assigned in this class and
     * reaches the adapter as null.
     */
    ArrayList<String> standard_description, section_description;
    ArrayList<String> standard_id;
    /**
     * Holds colour resource ids, not colour values; it is filled once in onCreate and passed to
     * the adapter as is.
     */
    List<Integer> colors = new ArrayList<>();
    /**
     * Column count for the grid layout manager; changing it changes how many class tiles share a
     * row.
     */
    int no_of_columns = 3;
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_and_staff_smart_class__class_list);
        ButterKnife.bind(this);

        // equals is called on this extra directly, so the intent must carry a "smart_class"
        // string; only "mgn" and "staff" are handled below, and any other value leaves the image
        // and title as the layout defines them.
        type = getIntent().getStringExtra("smart_class");

        if (type.equals("mgn")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Classroom");
        } else if (type.equals("staff")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Classroom");
        }

        // The fallbacks "" and "4" apply when nothing is stored under these keys, so a fresh
        // install still builds a URL.
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // loginType selects the server endpoint in loadAllStandardsFromServer, so it must be read
        // before that call; the default "4" falls into the staff branch there.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");


        // Thirty entries in all, reaching the adapter in this order.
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


        // The layout manager is set before the request starts, so the grid can lay out items as
        // soon as the response callback attaches the adapter.
        manager = new GridLayoutManager(this, no_of_columns);
        RecyclerViewClassesList.setLayoutManager(manager);

        loadAllStandardsFromServer();

    }

    /**
     * Builds a GET URL that depends on the role and queues it on the app-wide request queue; the
     * result arrives later in setStdDataToSpinner, or as an alert on failure.
     */
    private void loadAllStandardsFromServer() {

        String url = null;
        // Roles "1" and "2" get every standard in the school, looked up by the stored login_id.
        // Any other role, for example the default "4", gets only the standards that staff member
        // handles, looked up by userId.
        if (loginType.equals("2") || loginType.equals("1")) {   //////for admin and management login
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?" +
                    "login_id=" +MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            //////for staff login
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }

        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Any network or server error ends here; the grid stays empty and no retry is
                // made.
                MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "Could't Contact the Sever");
            }
        });

        // With caching on, Volley may answer a repeat of the same URL from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Parses the standards response and attaches the adapter; the result fills the RecyclerView
     * grid.
     */
    private void setStdDataToSpinner(JSONObject json) {
        // Both lists are recreated on each call, so a later response replaces their contents
        // rather than appending to them.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            // message is read before success is checked, so a response without a message key
            // throws JSONException and shows the bad-response alert even when success is true.
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Each element must carry standard_id and standard_description; one missing key
                // aborts the whole parse through JSONException.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject c = opParams.getJSONObject(i);

                    standard_id.add(c.getString("standard_id"));
                    standard_description.add(c.getString("standard_description"));

                }
                // Adds five Attendance entries per standard, differing only in their first two
                // colour strings; for example, 4 standards give 20 entries, five times the size of
                // standard_description.
                for (int i = 0; i < standard_description.size(); i++) {

                    listOfFeatures.add(new FeaturesData("#0D47A1", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));
                    listOfFeatures.add(new FeaturesData("#349400", "#a0e900", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));
                    listOfFeatures.add(new FeaturesData("#e73827", "#aa00ff", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));
                    listOfFeatures.add(new FeaturesData("#aa00ff", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));
                    listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", Constants.FLIP_DAILY));


                }
                // The adapter argument is the field's value before this assignment, which is null
                // on the first successful response.
                adapter = new ManagementAndStaffClassListAdapter(ManagementAndStaffSmartClass_ClassList.this, colors, standard_description, standard_id, loginType, userId, adapter, section_description, listOfFeatures,type);
                RecyclerViewClassesList.setAdapter(adapter);

            } else {
                // A message equal to the text "null" counts as absent and is replaced by a generic
                // alert.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, msg);

                } else {
                    MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "No Standard data from server");

                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
