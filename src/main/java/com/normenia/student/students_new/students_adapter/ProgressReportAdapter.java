/*
 * Shows one card per class test result, filling in the subject, test dates, maximum, obtained,
 * highest and average marks, and topic from a ClassTestResponse.ParametersBean. The card's
 * floating action button opens ProgressReportChart for that card's subject and passes along the
 * student id and total percentage given to the constructor. The constructor's values are kept in
 * fields and used unchanged for every row.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.ProgressReportChart;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ProgressReportAdapter extends RecyclerView.Adapter<ProgressReportAdapter.ViewHolder> {

    /**
     * Used directly as passed; its size is the item count.
     */
    List<ClassTestResponse.ParametersBean> classTests;


    Activity activity;
    /**
     * classWise is only logged here; totalPercentage and student_id go into each chart intent.
     */
    String classWise, totalPercentage, chart, student_id;


    public ProgressReportAdapter(Activity activity, String classWise, List<ClassTestResponse.ParametersBean> classTests, String totalPercentage,String student_id) {
        this.activity = activity;
        this.classWise = classWise;
        this.classTests = classTests;
        chart = chart;
        this.totalPercentage = totalPercentage;
        this.student_id=student_id;
        Log.d("classwiseFlow", classWise + "");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_progress_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        final ClassTestResponse.ParametersBean curSub = classTests.get(position);
        holder.subNameTV.setText(curSub.getSubject_name());
        holder.subtestdateTV.setText(MyFunctions.myTestDateFormatter(curSub.getConducted_on()));
        holder.datetimeTV.setText(MyFunctions.myTestDateFormatter(curSub.getPublished_on()));
        // Appending "" turns each mark into text whatever the getter's type, so a numeric value
        // never reaches setText(int), which TextView treats as a string resource id; a null value
        // shows as "null".
        holder.maxmarkTV.setText(curSub.getMax_mark() + "");
        holder.idtestdetailsTV.setText(curSub.getTest_name());
        Log.d("absent", "onBindViewHolder: absent->" + curSub.getIs_absent());
        // String.valueOf lets the absent flag be compared as text, so a value of 1 shows "AB"
        // instead of marks whether the flag is a number or a string.
        if (String.valueOf(curSub.getIs_absent()).equals("1"))
            holder.obtainedTV.setText("AB");
        else
            holder.obtainedTV.setText(curSub.getMarks_obtained() + "");


        Log.d("obtain", "onBindViewHolder: marks-->" + curSub.getMarks_obtained());

        holder.highestTV.setText(curSub.getHighest_mark() + "");
        holder.averageTV.setText(curSub.getAvg_mark() + "");
        holder.topicTv.setText(curSub.getTopic_covered() + "");


        holder.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("chartValue", chart + "");
                // The chart screen receives the extras "result", "subject_ID", "student_ID" and
                // "subject_chart". curSub is captured at bind time, so the click uses the test
                // this row was last bound to.
                activity.startActivity(new Intent(activity, ProgressReportChart.class)
                        .putExtra("result", totalPercentage)
                        .putExtra("subject_ID", curSub.getSubject_id())
                        .putExtra("student_ID",student_id)
                        .putExtra("subject_chart", curSub.getSubject_name()));
                Log.d("idOfSubject", curSub.getSubject_id() + "");
            }
        });
    }


    @Override
    public int getItemCount() {
        return classTests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.book_img)
        ImageView bookImg;
        @BindView(R.id.subName_TV)
        TextView subNameTV;
        @BindView(R.id.conductedon_tv)
        TextView conductedonTv;
        @BindView(R.id.subtestdate_TV)
        TextView subtestdateTV;
        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;
        @BindView(R.id.datetime_TV)
        TextView datetimeTV;
        @BindView(R.id.max_tv)
        TextView maxTv;
        @BindView(R.id.maxmark_TV)
        TextView maxmarkTV;
        @BindView(R.id.idtestdetails_TV)
        TextView idtestdetailsTV;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.obtained_TV)
        TextView obtainedTV;
        @BindView(R.id.highest_TV)
        TextView highestTV;
        @BindView(R.id.average_TV)
        TextView averageTV;
        @BindView(R.id.test_LL)
        LinearLayout testLL;
        @BindView(R.id.fab)
        FloatingActionButton fab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
