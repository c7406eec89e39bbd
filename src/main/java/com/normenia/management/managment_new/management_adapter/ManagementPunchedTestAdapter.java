/*
 * Lists tests whose marks were punched today, one row each, with a serial number, the class and
 * section, the subject and the highest mark. It reuses the management_progress_report_test_adapter
 * layout, so its ViewHolder binds the same four ids. onBindViewHolder reads the bean at the row's
 * position from the list given to the constructor, and that list also sets the row count.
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

public class ManagementPunchedTestAdapter extends RecyclerView.Adapter<ManagementPunchedTestAdapter.ViewHolder> {
    Activity activity;
    List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch;

    public ManagementPunchedTestAdapter(Activity activity, List<AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean> paramsPunch) {
        this.activity = activity;
        this.paramsPunch = paramsPunch;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progress_report_test_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdminClassTestReportResponse.ParametersBean.TestsMarkPunchedTodayBean param=  paramsPunch.get(position);
        holder.subTv.setText(param.getSubject_name());
        // Standard and section are joined by a hyphen; for example, standard 7 and section A give
        // 7-A.
        holder.classSec.setText(param.getStandard_description()+"-"+param.getSection_description());
        // Prefixing an empty string converts the highest mark to text for setText.
        holder.marksTv.setText(""+param.getHighest_mark());
        // Rows are numbered from one, so position 0 shows 1 and position 4 shows 5.
        holder.rollTV.setText(""+(position+1));

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, and an empty list shows no rows.
        return paramsPunch.size();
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
