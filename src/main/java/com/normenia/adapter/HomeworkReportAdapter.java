/*
 * Shows per-staff homework counts in the student attendance report row layout, reusing its text
 * views under homework labels. getView inflates a row once, caches all seven text views in a
 * ViewHolder tag, and on every bind fills five of them from the HomeworkReportData at that
 * position. The class name and punched views are hidden on each bind.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HomeworkReportData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link HomeworkReportAdapter}
 * populate the holder
 */

public class HomeworkReportAdapter extends ArrayAdapter<HomeworkReportData> {

    FragmentActivity context;
    ArrayList<HomeworkReportData> homeworks;
    public HomeworkReportAdapter(FragmentActivity context, ArrayList<HomeworkReportData> homeworks) {
        super(context, 0, homeworks);
        this.context = context;
        this.homeworks = homeworks;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_stud_attendance_report, parent, false);

            holder = new ViewHolder();
            holder.tvClassName = convertView.findViewById(R.id.tvClassName);
            holder.tvStrength =  convertView.findViewById(R.id.tvStrength);
            holder.tvPresent = convertView.findViewById(R.id.tvPresent);
            holder.tvAbsent = convertView.findViewById(R.id.tvAbsent);
            holder.tvLeave = convertView.findViewById(R.id.tvLeave);
            // tvIncharge and tvPunched are looked up here as well, so the holder covers every view
            // this adapter writes or hides.
            holder.tvIncharge = convertView.findViewById(R.id.tvIncharge);
            holder.tvPunched = convertView.findViewById(R.id.tvPunched);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeworkReportData obj = getItem(position);
        // Hidden on every bind, so new and recycled rows alike never show the class name; nothing
        // in this adapter makes it visible again.
        holder.tvClassName.setVisibility(View.GONE);
        holder.tvIncharge.setText("Incharge: "+obj.getStaff_name());
        // Mapping onto attendance view names: tvStrength shows total homeworks, tvPresent assigned
        // (the punched count), tvAbsent the no-homework count and tvLeave the not-punched count.
        holder.tvStrength.setText("Total Homeworks: "+obj.getTotal_hw_count());
        holder.tvPresent.setText("Homework Assigned: "+obj.getPunched_hw_count());
        holder.tvAbsent.setText("No Homework: "+obj.getNo_homweork_count());
        holder.tvLeave.setText("Not Punched: "+obj.getNot_punched_hw_count());
        // Hidden on every bind as well, for the same reason as tvClassName.
        holder.tvPunched.setVisibility(View.GONE);

        return convertView;

    }

    static class ViewHolder {
        private TextView tvClassName;
        private TextView tvStrength;
        private TextView tvPresent;
        private TextView tvAbsent;
        private TextView tvLeave;
        private TextView tvIncharge;
        private TextView tvPunched;

    }

}
