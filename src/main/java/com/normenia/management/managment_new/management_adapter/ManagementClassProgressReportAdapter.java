/*
 * Shows one coloured card per standard and, on a tap, opens a dialog that loads that standard's
 * sections from the server and lists them with ManagementClassProgressReportSectionAdapter. The
 * standard_description and standard_id lists are parallel by position: the first gives the card
 * text and the row count, the second the id sent in the request. The click creates the dialog and
 * its RecyclerView and keeps both in fields, and the Volley response later fills that
 * RecyclerView. The mode strings given to the constructor are passed on unchanged to the section
 * adapter, which uses them to choose the next screen.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementClassProgressReportAdapter extends RecyclerView.Adapter<ManagementClassProgressReportAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors = new ArrayList<>();
    Dialog dialog;
    RecyclerView recyclerView;
    String classWise;
    String studentWise;

    /**
     * Replaced with a fresh list each time a section reply is parsed, and then holds the ids of
     * the last loaded sections, matching section_description by position.
     */
    ArrayList<String> section_id;

    String loginType;
    String userId;
    ManagementClassProgressReportAdapter adapter;
    String adminStudentTimetable;
    String adminStudentWiseFees;
    String classwiseAdminHomework;
    /**
     * The section_description given here is overwritten with new lists once sections load for a
     * tapped standard.
     */
    public ManagementClassProgressReportAdapter(Activity activity, List<Integer> colors, String classWise, String studentWise, ArrayList<String> standard_description, ArrayList<String> standard_id, ArrayList<String> section_description, String loginType, String userId, ManagementClassProgressReportAdapter adapter, String adminStudentWiseFees, String classwiseAdminHomework, String adminStudentTimetable) {
        this.activity = activity;
        this.colors = colors;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.section_description = section_description;
        this.loginType = loginType;
        this.userId = userId;
        this.adapter = adapter;
        this.adminStudentTimetable = adminStudentTimetable;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.classwiseAdminHomework = classwiseAdminHomework;
    }

    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;

    @Override
    public ManagementClassProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_adapter, parent, false));
    }

    /**
     * Colours each card by position modulo 30, so position 31 takes colors entry 1, and colors
     * must hold at least 30 ids for every remainder to exist. The click listener captures
     * position, so a tap uses the standard the row was bound with.
     */
    @Override
    public void onBindViewHolder(ManagementClassProgressReportAdapter.ViewHolder holder, final int position) {

        //card color cycled from the list by position
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 30)));

        holder.className.setText(standard_description.get(position));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is made on each tap and replaces the dialog field, and the response
                // check in loadSectionDetailsFromServer relies on this to ignore replies meant for
                // an earlier dialog.
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);

                final TextView text = dialog.findViewById(R.id.class_TV);

                final ProgressBar loading = dialog.findViewById(R.id.loading);
                // Kept in a field because setSectionDataToSpinner sets its adapter later, from the
                // response callback.
                recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                text.setText(standard_description.get(position));

                // When offline, no request is sent and the dialog still opens, with an empty list
                // and no alert from this code.
                if (MyFunctions.isNetworkAvailable(activity)) {
                    loadSectionDetailsFromServer(loading, standard_id.get(position),standard_description.get(position));
                }
                dialog.show();

            }
        });
    }

    String classHomeWork;
    /**
     * Sends the sections request for one standard and shows the loading bar, which stays visible
     * until one of the two callbacks hides it.
     */
    private void loadSectionDetailsFromServer(final ProgressBar loading, String sel_standard_id, final String stdName) {
        loading.setVisibility(View.VISIBLE);
        // Captures the dialog that is current when the request starts, so the reply can tell
        // whether the user has since opened another one.
        final Dialog reqDialog = dialog;
        String url;
        // login types 1 and 2 get every section of the standard, others only the sections they handle
        if (loginType.equals("2") || loginType.equals("1")) {
             url = activity.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;

        } else {
            url = activity.getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
        }
        MyFunctions.sop(url);

        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // The reply is applied only if its dialog is still the current one and
                        // still showing. For example, tapping standard A, closing that dialog and
                        // tapping B makes A's late reply fail the check, so it cannot fill B's
                        // list.
                        if (reqDialog == dialog && reqDialog.isShowing())
                            setSectionDataToSpinner(response, stdName);
                        // The bar is hidden even when the reply is ignored.
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On failure no adapter is set, so the dialog stays open with an empty list.
                MyFunctions.croutonAlert(activity, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Marks the request as cacheable in Volley, keyed by a URL that carries the standard id
        // and, for staff, the user id.
        customJsonObjRequest.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(customJsonObjRequest);


    }


    String title;
    String admin_fees_detail;

    /**
     * Parses a success/message/parameters reply into parallel section_id and section_description
     * lists and attaches a new section adapter to the dialog's RecyclerView. Both fields are reset
     * before parsing, so after an unsuccessful or malformed reply they hold empty or partly filled
     * lists.
     */
    private void setSectionDataToSpinner(JSONObject response,  String standardName) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                // title, classHomeWork and admin_fees_detail are passed as they stand in these
                // fields, and which screen a section opens depends on which mode strings are
                // non-null.
                recyclerView.setAdapter(new ManagementClassProgressReportSectionAdapter(activity, title, classHomeWork, dialog, classWise, studentWise, section_id, section_description, standardName, admin_fees_detail, adminStudentWiseFees, classwiseAdminHomework, adminStudentTimetable));

            } else {
                // A message that reads the text "null" counts as no message and gets the generic
                // alert instead.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(activity, message);
                } else {
                    MyFunctions.croutonAlert(activity, "No data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(activity, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows standard_description only, so standard_id must be at least as
        // long, since a tap reads it at the same position.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
