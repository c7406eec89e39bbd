/*
 * Lists fee payments, one row per student entry: name, class, payment schedule title and the
 * amount with a rupee prefix. Tapping a row opens the fee list screen for that student, passing
 * only the student id. The entry list is kept by reference from the constructor.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentFeesCollectionsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesListActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementTodaysCollectionAdapter extends RecyclerView.Adapter<ManagementTodaysCollectionAdapter.ViewHolder> {
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount reads its
     * size.
     */
    List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList= new ArrayList<>();
    Activity activity;
    public ManagementTodaysCollectionAdapter(Activity activity, List<StudentFeesCollectionsResponse.ParametersBean.StudentsListBean> studentList) {
        this.activity= activity;
        this.studentList= studentList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_todays_collection_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the row's click listener can read this entry's student id.
        final StudentFeesCollectionsResponse.ParametersBean.StudentsListBean param=studentList.get(position);

        holder.studentNameTv.setText(param.getFirst_name());
        // The amount is turned into text, formatted by IndianNumberFormat and prefixed with the Rs
        // string resource, so an amount of 1500 is passed in as "1500". The trailing empty string
        // adds nothing.
        holder.amountTV.setText((activity.getResources().getString(R.string.Rs))+(MyFunctions.IndianNumberFormat(""+param.getAmount()))+"" );
        holder.classSecTv.setText(param.getClass_name());
        holder.scheduleTV.setText(param.getPayment_schedule_title());

        // A new listener is set on every bind, replacing the one from the entry this recycled row
        // showed before.
        holder.studentsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The student id travels under the key "studentID", which the fee list screen must
                // read with the same spelling.
                activity.startActivity(new Intent(activity,FeesListActivity.class).putExtra("studentID",param.getStudent_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    /**
     * Fields are package-private so the binding class can set them directly.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.studentNameTv)
        TextView studentNameTv;
        @BindView(R.id.scheduleTV)
        TextView scheduleTV;
        @BindView(R.id.classSecTv)
        TextView classSecTv;
        @BindView(R.id.amountTV)
        TextView amountTV;
        @BindView(R.id.students_LL)
        LinearLayout studentsLL;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
