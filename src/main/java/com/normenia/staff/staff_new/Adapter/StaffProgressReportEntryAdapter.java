/*
 * Adapter whose item count is fixed at zero, so RecyclerView has no row to create or bind; the
 * plain TextView holder and empty onBindViewHolder only fill the Adapter contract.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * List of StaffProgressReportEntryActivity. The screen hands it no data, so it holds no rows.
 */
public class StaffProgressReportEntryAdapter extends RecyclerView.Adapter<StaffProgressReportEntryAdapter.ViewHolder> {

    Context context;

    public StaffProgressReportEntryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Builds the row from the constructor's context rather than the parent's.
        return new ViewHolder(new TextView(context));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}
