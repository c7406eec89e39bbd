/*
 * Feeds a RecyclerView a fixed ten rows inflated from adap_progress_report_sub, and each row
 * reacts only to taps on its subject-graph area. The adapter holds no data list, and
 * onBindViewHolder sets no text or images. Instead it attaches a click listener that chooses the
 * next screen from the classWise string given at construction. The ViewHolder fills its views
 * through ButterKnife, which relies on the matching ViewBinding class to assign the fields.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.student.students_new.ProgressReportChart;
import com.davinder.bdpszirkapur.R;

public class ProgressReportSubjectsAdapter extends RecyclerView.Adapter<ProgressReportSubjectsAdapter.ViewHolder> {

     /**
      * Serves both as the Context for each Intent and as the component that starts the chosen
      * activity.
      */
     Activity activity;
     /**
      * Read again on every tap and compared case-insensitively; null is allowed and leads to the
      * chart screen.
      */
     String classWise;
    public ProgressReportSubjectsAdapter(Activity activity, String classWise) {
        this.activity = activity;
        this.classWise =classWise;
    }

    @Override
    public ProgressReportSubjectsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent's
        // layout params still apply to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_progress_report_sub, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProgressReportSubjectsAdapter.ViewHolder holder, int position) {
        // setOnClickListener replaces any earlier listener, so a recycled holder that is bound
        // again still has only one.
        holder.subjectgraphLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The class-wise view ("Class") opens the marks-entry screen; any other value opens
                // the chart.
                if (classWise != null && classWise.equalsIgnoreCase("Class")) {
                    activity.startActivity(new Intent(activity,StaffClassProgressMarksEntryActivity.class));
                }else {
                    activity.startActivity(new Intent(activity, ProgressReportChart.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is constant, so rows 0 to 9 are always shown, whatever classWise holds.
        return 10;
    }

    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subjectgraph_LL)
        LinearLayout subjectgraphLL;
        @BindView(R.id.test_img)
        ImageView testImg;
        @BindView(R.id.days_TV)
        TextView daysTV;
        @BindView(R.id.conducted_tv)
        TextView conductedTv;
        @BindView(R.id.subtestdatepr_TV)
        TextView subtestdateprTV;
        @BindView(R.id.calendarpr_img)
        ImageView calendarprImg;
        @BindView(R.id.datetimepr_TV)
        TextView datetimeprTV;
        @BindView(R.id.marksobtain_TV)
        TextView marksobtainTV;
        @BindView(R.id.obtainedmark_TV)
        TextView obtainedmarkTV;
        @BindView(R.id.slash)
        TextView slash;
        @BindView(R.id.totalmark_TV)
        TextView totalmarkTV;
        @BindView(R.id.topics_TV)
        TextView topicsTV;
        @BindView(R.id.topiccovered_tv)
        TextView topiccoveredTv;
        @BindView(R.id.progress_img)
        ImageView progressImg;
        @BindView(R.id.progressNo_TV)
        TextView progressNoTV;
        @BindView(R.id.vw_pr)
        View vwPr;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a missing view id throws here, when the
            // holder is created.
            ButterKnife.bind(this,itemView);
        }
    }
}
