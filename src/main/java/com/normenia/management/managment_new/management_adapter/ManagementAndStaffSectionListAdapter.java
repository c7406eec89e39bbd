/*
 * Lists the sections of one chosen class inside the dialog opened by
 * ManagementAndStaffClassListAdapter, one card per section_description entry. Tapping a card
 * starts the next screen for that section, chosen by type and given the section_id at the same
 * position. It then dismisses the dialog that was passed in.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ManagementAndStaffSectionListAdapter extends RecyclerView.Adapter<ManagementAndStaffSectionListAdapter.ViewHolder> {
    Activity activity;
    Dialog dialog;
    /**
     * section_id and section_description are read by the same position and must be the same
     * length; the row count follows section_description.
     */
    ArrayList<String> section_id, section_description, standard_description;
    String standardName, type, currentModule, classHomeWork, studentWise, classWise, title,
            admin_fees_detail, adminStudentTimetable,
            timeTable, adminFees, adminStudentWiseFees, classwiseAdminHomework;
    /**
     * sel_standard_id is the standard whose sections are shown, and it is passed to the online
     * class screen.
     */
    String sel_standard_id;

    public ManagementAndStaffSectionListAdapter(ManagementAndStaffSmartClass_ClassList managementAndStaffSmartClass_classList,
                                                Dialog dialog, ArrayList<String> section_id, ArrayList<String> section_description,
                                                String standardName, String type, String sel_standard_id) {
        this.activity = managementAndStaffSmartClass_classList;
        this.dialog = dialog;
        this.section_id = section_id;
        this.section_description = section_description;
        this.standardName = standardName;
        this.type = type;
        this.sel_standard_id = sel_standard_id;

        // currentModule is loaded from shared preferences once, when the adapter is built, and
        // defaults to an empty string.
        currentModule = MyFunctions.getSharedPrefs(activity, "CURRENT_MODULE", "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.sectionTv.setText(section_description.get(position));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type selects the target. smart_class opens the student list with the section id.
                // mgn and staff open OnlineClassActivity with section and standard ids, and mgn
                // also adds type mgm. Any other value does nothing and leaves the dialog open.
                if(type.equals("smart_class")){
                    activity.startActivity(new Intent(activity, ManagementStudentListActivity.class)
                            .putExtra("smart_class","smart_class")
                            .putExtra("section_id", section_id.get(position)));
                    // The dialog is dismissed after the activity is started, so going back shows
                    // the class list rather than the section dialog.
                    dialog.dismiss();
                } else if(type.equals("mgn")) {
                    activity.startActivity(new Intent(activity, OnlineClassActivity.class)
                            .putExtra("sectionID", section_id.get(position))
                            .putExtra("standardID", sel_standard_id)
                            .putExtra("type", "mgm"));
                    dialog.dismiss();
                } else if(type.equals("staff")) {
                    activity.startActivity(new Intent(activity, OnlineClassActivity.class)
                            .putExtra("sectionID", section_id.get(position))
                            .putExtra("standardID", sel_standard_id));
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no sections the dialog shows no rows and nothing can be tapped.
        return section_description.size();
    }

    /**
     * Holds one section row's views, filled by ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
