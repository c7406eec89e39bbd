/*
 * Lists project-work entries from a management briefing, using the class_progress_item layout with
 * a data line and a date line. The Viewholder looks up both text views once with findViewById, and
 * onBindViewHolder writes to them each time a row is shown. The row count equals the size of the
 * list given to the constructor.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementProjectWorkAdapter extends RecyclerView.Adapter<ManagementProjectWorkAdapter.Viewholder> {
    /**
     * The constructor replaces this empty ArrayList with its argument, so getItemCount needs that
     * argument to be non-null.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList = new ArrayList<>();
    Activity activity;

    public ManagementProjectWorkAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList) {
        this.activity=activity;
        this.projectList = projectList;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean bean = projectList.get(position);
        // The text comes from the size of the whole list, not from the bean, so with three entries
        // every row reads 3 Project Added.
        holder.txt_data.setText(projectList.size() + " Project Added");
        // A single space fills the date line, so a recycled row keeps no old date text.
        holder.txt_date.setText(" ");

    }

    @Override
    public int getItemCount() {
        return projectList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
