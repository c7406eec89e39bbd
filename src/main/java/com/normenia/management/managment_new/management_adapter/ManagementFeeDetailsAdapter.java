/*
 * Lists standards as coloured cards. A tap opens a dialog that loads that standard's sections from
 * the server and lists them with ManagementClassProgressReportSectionAdapter. The click builds the
 * dialog and stores it and its RecyclerView in fields, and loadSectionDetailsFromServer sends a
 * cached Volley GET through AppController. The response handler passes the JSON to
 * setSectionDataToSpinner, which parses section ids and descriptions and installs the section
 * adapter. The many string fields are handed unchanged to that section adapter, and loginType
 * picks between two endpoints.
 */
package com.normenia.management.managment_new.management_adapter;

import android.annotation.SuppressLint;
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

public class ManagementFeeDetailsAdapter extends RecyclerView.Adapter<ManagementFeeDetailsAdapter.ViewHolder> {
    /**
     * Colour resource ids, cycled by row position; with nine or more rows this needs at least nine
     * entries.
     */
    List<Integer> colors;
    Activity activity;
    Dialog dialog;
    String loginType;
    String admin_fees_detail;
    /**
     * Parallel lists: index i of standard_description is the label for the standard whose id is
     * standard_id.get(i). The row count comes from standard_description.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    RecyclerView recyclerView;
    /**
     * Replaced with new lists each time setSectionDataToSpinner runs; ids and labels stay
     * index-aligned.
     */
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    String userId;
    List<String> standard;
    String title;
    String classHomeWork;
    String classWise;
    String studentWise;
    String adminStudentWiseFees;
    String classwiseAdminHomework;
    String adminStudentTimetable;

    public ManagementFeeDetailsAdapter(Activity activity, List<Integer> colors, ArrayList<String> standard_description, ArrayList<String> standard_id,String admin_fees_detail,String loginType) {
        this.activity = activity;
        this.colors = colors;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.admin_fees_detail=admin_fees_detail;
        this.loginType=loginType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fee_details_adapter, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // position % 9 wraps the colour index, so rows repeat a nine-colour cycle. For example,
        // row 10 uses colors.get(1).
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position % 9)));
        holder.classTv.setText(standard_description.get(position));
        holder.cardRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and recyclerView fields are replaced on each tap, so a section response
                // is applied only while the dialog it was requested for is still the open one.
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);
                TextView text = dialog.findViewById(R.id.class_TV);
                ProgressBar loading = dialog.findViewById(R.id.loading);
                recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                text.setText(standard_description.get(position));
                // Without a network the dialog still opens but no request is sent, so its list
                // stays empty.
                if (MyFunctions.isNetworkAvailable(activity))
                    loadSectionDetailsFromServer(loading, standard_id.get(position), standard_description.get(position));
                dialog.show();

            }
        });
    }

    private void loadSectionDetailsFromServer(final ProgressBar loading, String standardId, final String standardDescription) {
        loading.setVisibility(View.VISIBLE);
        final Dialog reqDialog = dialog;
        String url;
        // loginType 1 or 2 fetches every section of the standard; any other value asks only for
        // sections that the staff member userId handles. loginType must not be null, since equals
        // is called on it.
        if (loginType.equals("2") || loginType.equals("1")) {
            url = activity.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + standardId;
        } else {
            url =
                    activity.getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + standardId + "&staff_id=" + userId;
        }

        MyFunctions.sop(url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                if (reqDialog == dialog && reqDialog.isShowing())
                    setSectionDataToSpinner(json, standardDescription);
                // The spinner stays until a response or error arrives; both handlers hide it, even
                // when the result is dropped.
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A network failure shows an alert and hides the spinner but leaves the dialog
                // open and empty.
                MyFunctions.croutonAlert(activity, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // With caching on, Volley may answer a repeated request for the same URL from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setSectionDataToSpinner(JSONObject json, String standardDescription) {


        // Fresh lists are created before parsing, so sections from an earlier response never mix
        // with this one.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Each parameter object must carry section_id and section_description. A missing
                // key throws JSONException, and no adapter is set.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                // recyclerView is the field set by the latest tap, which the identity check in the
                // response handler matches to this request's dialog.
                recyclerView.setAdapter(new ManagementClassProgressReportSectionAdapter(activity, title, classHomeWork, dialog, classWise, studentWise, section_id, section_description, standardDescription, admin_fees_detail,adminStudentWiseFees,classwiseAdminHomework,adminStudentTimetable));

            } else {
                // A message equal to the text null falls back to a generic alert.
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(activity, msg);
                else
                    MyFunctions.croutonAlert(activity, "No data from server");

            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(activity, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            // A NullPointerException is only printed, with no alert shown.
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_tv)
        TextView classTv;

        @BindView(R.id.card_RL)
        CardView cardRL;
        @BindView(R.id.lay_color)
        LinearLayout layColor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
