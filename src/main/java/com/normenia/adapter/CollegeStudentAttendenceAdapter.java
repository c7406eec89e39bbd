/*
 * Builds one attendance row per student, showing the first name and an icon for the attendance
 * state. getView inflates a new row on every call and ignores convertView, so no views are reused.
 * getCount and getView read the list held from the constructor, so changes to that list appear
 * after the adapter is told the data changed.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class CollegeStudentAttendenceAdapter extends BaseAdapter {
    FragmentActivity activity;
    LayoutInflater inflater;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails = new ArrayList<>();

    public CollegeStudentAttendenceAdapter(FragmentActivity activity, List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails) {
        this.activity = activity;
        this.collegeStudentAttendenceDetails = collegeStudentAttendenceDetails;
    }

    @Override
    public int getCount() {
        return this.collegeStudentAttendenceDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return this.collegeStudentAttendenceDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched again on each call; the field only holds the latest one.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.adap_college_student_attendence, parent, false);
        TextView tvName = row.findViewById(R.id.tv_name);
        ImageView ivStatus = row.findViewById(R.id.iv_status);
        StaffViewStudentAttendenceResponse.Parameter param = collegeStudentAttendenceDetails.get(position);
        tvName.setText(param.getFirstName());
        // An isPresent of 0 shows the error icon, 1 the ok icon, and any other value, such as 2,
        // the leave icon.
        if (param.getIsPresent().intValue() == 0)
        {
            ivStatus.setImageResource(R.drawable.ic_error);
        }
        else if (param.getIsPresent().intValue() == 1)
        {
            ivStatus.setImageResource(R.drawable.ic_ok);
        }
        else
        {
            ivStatus.setImageResource(R.drawable.leave_icon);
        }
        return row;
    }
}
