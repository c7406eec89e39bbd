/*
 * Shows one gradient card per class (standard); tapping a card opens a dialog that fetches that
 * class's sections from the server and lists them through ManagementAndStaffSectionListAdapter.
 * The standard lists and listOfFeatures are read by the same position, so they must line up. The
 * tap handler stores the new dialog and its RecyclerView in fields. The Volley callback later
 * reads those fields in setSectionDataToSpinner, which builds the section lists and hands them,
 * with the dialog, to the section adapter.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementAndStaffClassListAdapter extends RecyclerView.Adapter<ManagementAndStaffClassListAdapter.ViewHolder> {
    List<Integer> colors;
    ManagementAndStaffSmartClass_ClassList managementAndStaffSmartClass_classList;
    /**
     * section_description and section_id are not set by the constructor; they stay null until
     * setSectionDataToSpinner builds them from a response.
     */
    ArrayList<String> standard_description, standard_id, section_description, section_id;
    ManagementAndStaffClassListAdapter adapter;
    /**
     * dialog and recyclerView hold the most recently opened section dialog and its list, and each
     * tap replaces them.
     */
    Dialog dialog;
    RecyclerView recyclerView ;
    String loginType, userId, type;
    List<FeaturesData> listOfFeatures;

    public ManagementAndStaffClassListAdapter(ManagementAndStaffSmartClass_ClassList managementAndStaffSmartClass_classList,
                                              List<Integer> colors, ArrayList<String> standard_description,
                                              ArrayList<String> standard_id, String loginType, String userId,
                                              ManagementAndStaffClassListAdapter adapter,
                                              ArrayList<String> section_description, List<FeaturesData> listOfFeatures, String type) {
        this.adapter = adapter;
        this.userId = userId;
        this.colors = colors;
        this.loginType = loginType;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.managementAndStaffSmartClass_classList = managementAndStaffSmartClass_classList;
        this.listOfFeatures = listOfFeatures;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_class_progressreport_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position indexes standard_description and listOfFeatures alike; for position 2 the
        // card shows standard_description[2] with the gradient from listOfFeatures[2].
        // Color.parseColor throws if either gradient string is not a colour it accepts.
        holder.className.setText(standard_description.get(position));
        GradientDrawable cardBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[] {Color.parseColor(listOfFeatures.get(position).getGradient1()),
                        Color.parseColor(listOfFeatures.get(position).getGradient2())});

        holder.cardLL.setBackground(cardBackground);
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog and recyclerView are shared fields, so a section response is applied only
                // while the dialog it was requested for is still the open one.
                dialog = new Dialog(managementAndStaffSmartClass_classList);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);
                TextView className = dialog.findViewById(R.id.class_TV);
                final ProgressBar loading = dialog.findViewById(R.id.loading);
                recyclerView = dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(managementAndStaffSmartClass_classList));
                className.setText(standard_description.get(position));
                // Without a network the request is skipped and the loading spinner is never shown,
                // so the dialog opens with an empty list.
                if(MyFunctions.isNetworkAvailable(managementAndStaffSmartClass_classList))
                    loadSectionDetailsFromServer(loading, standard_id.get(position),
                            standard_description.get(position));

                dialog.show();
            }
        });
    }

    private void loadSectionDetailsFromServer(final ProgressBar loading, final String standardId, final String standardName) {
        loading.setVisibility(View.VISIBLE);
        String url;
        // Remembers which dialog this request belongs to: if the user opens class B before class
        // A's reply arrives, dialog then points to B's dialog and A's reply is not drawn into it.
        final Dialog reqDialog = dialog;

        // Login types 1 and 2 get every section of the standard; any other login type gets only
        // the sections handled by the staff member whose id is userId.
        if(loginType.equals("2") || loginType.equals("1")){
            url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) +
                    "getAllSectionByStandardId.php?standard_id=" + standardId;
        } else {
            url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) +
                    "StaffGetHandlingSectionByStd.php?standard_id="+ standardId + "&staff_id=" + userId;
        }

        MyFunctions.sop(url);

        // Creating volley request obj
        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET, url,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                if (reqDialog == dialog && reqDialog.isShowing())
                    setSectionDataToSpinner(response, standardName, standardId);
                // The spinner is hidden even when the reply is dropped because its dialog was
                // closed or replaced.
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On failure no adapter is set, so a freshly opened dialog stays open with no
                // rows.
                MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses a reply holding success, message and a parameters array of objects with section_id
     * and section_description, then sets a section adapter on the current recyclerView. The lists
     * are created anew on each call, so an earlier section adapter keeps its own lists.
     */
    private void setSectionDataToSpinner(JSONObject response, String standardName, String sel_standard_id) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = response.getBoolean("success");
            // message is read before success is checked, so a reply lacking message reaches the
            // bad-response alert even when success is true.
            String message = response.getString("message");

            if(success){
                JSONArray jsonArray = response.getJSONArray("parameters");

                // Both lists are appended in step, so index i of each describes the same section;
                // an empty parameters array gives an adapter with no rows.
                for(int i = 0; i<jsonArray.length(); i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    section_id.add(object.getString("section_id"));
                    section_description.add(object.getString("section_description"));
                }

                recyclerView.setAdapter(new ManagementAndStaffSectionListAdapter(managementAndStaffSmartClass_classList, dialog,
                        section_id, section_description, standardName, type, sel_standard_id));
            } else {
                // A message equal to the text null is replaced by a generic no-data alert.
                if(!message.equals("null")){
                    MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, message);
                } else {
                    MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, "No data from server");
                }
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(managementAndStaffSmartClass_classList, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows standard_description alone, so standard_id and listOfFeatures need
        // at least as many entries.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
