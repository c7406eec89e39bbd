/*
 * Lists newly added tests in a RecyclerView, one row per entry of the given list. Each row shows a
 * serial number, the class and section, the subject and the maximum mark. The adapter keeps the
 * caller's list reference, so the caller must call a notify method after changing it for the rows
 * to follow.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AdminClassTestReportResponse;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementNewlyAddedTestAdapter extends RecyclerView.Adapter<ManagementNewlyAddedTestAdapter.ViewHolder> {
    List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew;
    Activity activity;
    public ManagementNewlyAddedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean> paramsNew) {
        this.activity = activity;
        this.paramsNew = paramsNew;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progress_report_test_adapter, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsNewlyAddedBean param = paramsNew.get(position);
        holder.subTv.setText(param.getSubject_name());
        // Joins standard and section with a hyphen. String concatenation prints a null part as
        // "null".
        holder.classSec.setText(param.getStandard_description() + "-" + param.getSection_description());
        // Concatenating with an empty string yields a String, so the text overload of setText is
        // used. A bare int would be read as a resource id instead.
        holder.marksTv.setText("" + param.getMax_mark());
            // The serial is the 1-based row position, so position 0 shows 1. It follows row order,
            // not any field of the test.
            holder.rollTV.setText("" + (position + 1));
    }

    @Override
    public int getItemCount() {
        return paramsNew.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_TV)
        TextView rollTV;
        @BindView(R.id.class_sec)
        TextView classSec;
        @BindView(R.id.sub_tv)
        TextView subTv;
        @BindView(R.id.marks_tv)
        TextView marksTv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
