/*
 * Shows one row per fee component of a payment schedule, with the category name and a
 * rupee-prefixed amount. Each row is inflated from the same layout, and the ViewHolder binds its
 * fields through ButterKnife.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class FeesDetailAdapter extends RecyclerView.Adapter<FeesDetailAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the adapter shares the
     * caller's list rather than copying it.
     */
    List<PaymentScheduleDetailsResponse.Component> components = new ArrayList<>();
    Activity activity;

    public FeesDetailAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Component> components) {
        this.activity = activity;
        this.components = components;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fees_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PaymentScheduleDetailsResponse.Component param = components.get(position);

        holder.componentTv.setText(param.getFeesCategoryName());
        // intValue drops any fractional part before MyFunctions.IndianNumberFormat formats the
        // number. For example, 1250.75 is formatted as 1250 and placed after the rupee string.
        holder.amountTv.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(param.getAmount().intValue()));
    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields must be bound here, before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);


        }
    }


}
