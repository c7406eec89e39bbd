/*
 * Lists one row per student split-up of a class fee schedule, showing admission number, name, roll
 * number and the rupee-formatted collected amount. The whole row is tinted by how much was
 * collected against what is receivable. A tap on the row opens FeesListActivity for that student,
 * passing the section given to the constructor. Views come from VIewHolder, whose fields
 * ButterKnife fills through the binding class.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementClassWiseFeeAdapter extends RecyclerView.Adapter<ManagementClassWiseFeeAdapter.VIewHolder> {
    Activity activity;
    String sectionID;
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> feeList = new ArrayList<>();
      /**
       * The list is stored by reference, not copied, so changes the caller makes show after a
       * notify call. sectionID is only passed on in the click intent.
       */
      public ManagementClassWiseFeeAdapter(Activity activity, List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> feeList,String sectionID) {
        this.activity = activity;
          this.feeList = feeList;
          this.sectionID=sectionID;
    }

    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_classwise_fee_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(VIewHolder holder, int position) {
        final FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean param = feeList.get(position);
        holder.studentRollTV.setText(param.getAdmission_number());
        // Concatenating with an empty string makes setText receive a CharSequence whatever type
        // the getter returns.
        holder.studentNameTV.setText("" + param.getFirst_name());
        holder.studentRollNew_TV.setText("" + param.getRoll_number());
        holder.amountTV.setText(activity.getResources().getString(R.string.Rs) +MyFunctions.IndianNumberFormat(param.getCollected_amount()));

        // The colour chosen is applied to all four text views. For example, collected 0 gives red,
        // collected 500 of 1500 receivable gives blue, and 1500 of 1500 gives slate. A zero
        // collection is red even when nothing is receivable.
        if (param.getCollected_amount() == 0) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.red));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.red));

        } else if ( param.getCollected_amount() != param.getReceivable_amount()) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.blue));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.blue));

        } else if ( param.getCollected_amount() == param.getReceivable_amount()) {
            holder.amountTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentNameTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentRollTV.setTextColor(activity.getResources().getColor(R.color.slate));
            holder.studentRollNew_TV.setTextColor(activity.getResources().getColor(R.color.slate));

        }
        Log.d("receivable amount", param.getReceivable_amount()+"");
        holder.studentsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // param is the final local of this bind, so the click sends the student shown in
              // this row at bind time. The intent also carries a fixed classWiseFee extra of
              // management.
              activity.startActivity(new Intent(activity, FeesListActivity.class).putExtra("classWiseFee", "management").putExtra("student_id", param.getStudent_id()).putExtra("section_ID", sectionID));
            }
        });
    }

    @Override
    public int getItemCount() {
        return feeList.size();
    }

    public class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.studentRoll_TV)
        TextView studentRollTV;

        @BindView(R.id.studentNameTV)
        TextView studentNameTV;

        @BindView(R.id.amountTV)
        TextView amountTV;
        @BindView(R.id.students_LL)
        LinearLayout studentsLL;
        @BindView(R.id.studentRollNew_TV)
        TextView studentRollNew_TV;

        public VIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
