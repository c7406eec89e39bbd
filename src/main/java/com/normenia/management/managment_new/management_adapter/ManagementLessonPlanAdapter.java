package com.normenia.management.managment_new.management_adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * List of ManagementStaffLessonPlansActivity. Neither the server nor the app keeps lesson plans,
 * so the adapter is built with no data and holds no rows.
 */
public class ManagementLessonPlanAdapter extends RecyclerView.Adapter<ManagementLessonPlanAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
