/*
 * Shows the day's fee collection from a management briefing response, one row per fee-details
 * entry, in the shared class_progress_item layout. Each row has the fixed label Todays Collection.
 * When today_collected holds text, the row also shows that amount, formatted by
 * MyFunctions.IndianNumberFormat, after the rupee string resource.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementFeeAdapter extends RecyclerView.Adapter<ManagementFeeAdapter.Viewholder> {
   Activity activity;
    List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> feeList = new ArrayList<>();

    public ManagementFeeAdapter(Activity activity,List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> feeList) {
        this.activity = activity;
        this.feeList = feeList;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        final ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean bean = feeList.get(position);
        // The label is constant, so only txt_date changes between rows.
        holder.txt_data.setText("Todays Collection");
        // A null or empty amount clears txt_date, so a recycled holder does not show a
        // previous row's value.
        if (feeList.get(position).getToday_collected() != null && !feeList.get(position).getToday_collected().equals("")) {
            // Concatenating with an empty string passes the amount to IndianNumberFormat as a
            // String; the Rs resource is prepended to the result.
            holder.txt_date.setText(activity.getResources().getString(R.string.Rs)+MyFunctions.IndianNumberFormat(""+feeList.get(position).getToday_collected()));
      } else {
            holder.txt_date.setText("");
      }
    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

    /**
     * Caches txt_data and txt_date at creation, so each bind only sets text.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        TextView txt_data, txt_date;

        public Viewholder(View itemView) {
            super(itemView);
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
