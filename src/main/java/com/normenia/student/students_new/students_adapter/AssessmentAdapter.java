/*
 * Lists one row per subject in a student's marks, showing the subject name, grade, marks obtained
 * and maximum marks. Rows are inflated from assessment_adap, and each bind reads the entry at its
 * position in the list given to the constructor, so the row count equals that list's size.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentMarksResponse;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {
    Activity activity;
    /**
     * The list is kept by reference, so rows reflect its contents at the time of each bind.
     */
    List<StudentMarksResponse.ParametersBean> studentsmarks;
    public AssessmentAdapter(Activity activity, List<StudentMarksResponse.ParametersBean> studentsmarks) {
        this.activity = activity;
        this.studentsmarks = studentsmarks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.subjectTv.setText(studentsmarks.get(position).getSubject_name());
        holder.gradeTv.setText(studentsmarks.get(position).getGrade());
        // Appending "" turns the value into a String, so setText shows it as text; a bare int
        // passed to setText would be read as a string resource id instead. A mark of 45 out of 50
        // shows "45" and "50".
        holder.marksObtainedTv.setText(studentsmarks.get(position).getMark()+"");
        holder.totMarksTv.setText(studentsmarks.get(position).getMax_mark()+"");
    }

    @Override
    public int getItemCount() {
        return studentsmarks.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.marksObtained_tv)
        TextView marksObtainedTv;
        @BindView(R.id.totMarks_tv)
        TextView totMarksTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.right_ll)
        LinearLayout rightLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
