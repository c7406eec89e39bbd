/*
 * Lists scheduled tests, one row each, showing a serial number, the class and section, the subject
 * and the highest mark. onCreateViewHolder inflates the shared test-row layout and the ViewHolder
 * binds its four text views. onBindViewHolder reads the bean at the row's position, so the list
 * passed to the constructor decides both the content and the row count.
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

public class ManagementProgressReportTestAdapter extends RecyclerView.Adapter<ManagementProgressReportTestAdapter.ViewHolder> {
    Activity activity;
    List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams;

    public ManagementProgressReportTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsScheduledBean> scheduleparams) {
        this.activity = activity;
        this.scheduleparams = scheduleparams;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progress_report_test_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsScheduledBean param=  scheduleparams.get(position);
        holder.subTv.setText(param.getSubject_name());
        // Class and section are joined with a hyphen, so standard 5 and section B show as 5-B.
        holder.classSec.setText(param.getStandard_description()+"-"+param.getSection_description());
        // Concatenating with an empty string turns the mark into text whatever its type.
        holder.marksTv.setText(""+param.getHighest_mark());
        // The serial number is the position plus one, so the first row reads 1.
        holder.rollTV.setText(""+(position+1));

    }

    @Override
    public int getItemCount() {
        return scheduleparams.size();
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
