/*
 * Adapter that shows one row per element of the list given to its constructor. It keeps that list
 * by reference, so getItemCount and onBindViewHolder read its current contents. Each holder looks
 * up its name and status views once, when it is created.
 */
package com.normenia.staff;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.davinder.bdpszirkapur.R;

import java.util.List;

/**
 * RecyclerView rows of a college section's attendance for one subject: the student's name and an
 * icon for is_present (1 present, 0 absent, anything else leave).
 */
public class CollegeStudentAttendanceAdapterNew extends RecyclerView.Adapter<CollegeStudentAttendanceAdapterNew.ViewHolder> {

    Activity activity;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;

    public CollegeStudentAttendanceAdapterNew(Activity activity, List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails) {
        this.activity = activity;
        this.collegeStudentAttendenceDetails = collegeStudentAttendenceDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes the parent's layout parameters without
        // attaching the row; RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_college_student_attendence, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffViewStudentAttendenceResponse.Parameter param = collegeStudentAttendenceDetails.get(position);
        holder.tvName.setText(param.getFirstName());
        // getIsPresent must not be null here, or intValue throws NullPointerException. Any value
        // but 0 and 1, say 2, falls through to the leave icon.
        if (param.getIsPresent().intValue() == 0) {
            holder.ivStatus.setImageResource(R.drawable.ic_error);
        } else if (param.getIsPresent().intValue() == 1) {
            holder.ivStatus.setImageResource(R.drawable.ic_ok);
        } else {
            holder.ivStatus.setImageResource(R.drawable.leave_icon);
        }
    }

    @Override
    public int getItemCount() {
        // Read on each call, so after the list changes the adapter must be notified for the rows
        // to follow.
        return collegeStudentAttendenceDetails.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivStatus = itemView.findViewById(R.id.iv_status);
        }
    }
}
