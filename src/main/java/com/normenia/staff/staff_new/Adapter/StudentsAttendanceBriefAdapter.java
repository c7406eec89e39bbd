/*
 * Shows one text row per attendance entry of a staff briefing in a RecyclerView. Each row is built
 * by joining the entry's standard, section, subject and status into one line. The row view comes
 * from the homework item layout, and its text view is bound through ButterKnife.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class StudentsAttendanceBriefAdapter extends RecyclerView.Adapter<StudentsAttendanceBriefAdapter.ViewHolder> {
    List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceList = new ArrayList<>();
    Activity activity;

    public StudentsAttendanceBriefAdapter(Activity activity, List<StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean> attendanceList) {
        this.activity = activity;
        // The passed list replaces the empty default and is used by reference, so a null argument
        // makes getItemCount throw.
        this.attendanceList = attendanceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the returned view to the parent
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_brief_homework_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffBriefingDetailsResponse.ParametersBean.AttendanceDetailsBean mData = attendanceList.get(position);
        // For an entry with standard "5", section "A", subject "Maths" and status "Present", the
        // row reads "5 A - (Maths) Present". A null getter value prints as "null" through string
        // concatenation.
        holder.txtData.setText(attendanceList.get(position).getStandard_description() + " " + attendanceList.get(position).getSection_description() + " - (" + attendanceList.get(position).getSubject_name() + ") " + attendanceList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return attendanceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_data)
        TextView txtData;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills txtData through the generated ViewHolder binding, so the layout must contain
            // txt_data.
            ButterKnife.bind(this, itemView);
        }

    }

}
