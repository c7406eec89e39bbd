/*
 * Lists leave applications, each row showing the student name, the reason and the application
 * date. getView inflates single_row_leave_view only when no recycled row is given, caches the
 * three text views in a ViewHolder tag, and fills them from the LeaveObj at that position.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.LeaveObj;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link LeaveAdapter}
 * populate the holder
 */

public class LeaveAdapter extends ArrayAdapter<LeaveObj> {

    FragmentActivity context;
	ArrayList<LeaveObj> leaves;
    public LeaveAdapter(FragmentActivity context, ArrayList<LeaveObj> leaves) {
        super(context, 0, leaves);
		this.context = context;
		this.leaves = leaves;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView triggers inflation and lookup; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_leave_view, parent, false);

            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvReason = convertView.findViewById(R.id.tvReason);
            holder.tvDate = convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LeaveObj obj = getItem(position);
		holder.tvName.setText(obj.getStudent_name());
        holder.tvReason.setText(obj.getReason());
        // The application date is shown as stored, prefixed with "Apply Date: ".
        holder.tvDate.setText("Apply Date: "+obj.getDate_of_application());

        return convertView;

    }

	/**
	 * Static holder caching one row's three text views so findViewById runs only once per inflated
	 * row.
	 */
	static class ViewHolder {
		private TextView tvName;
		private TextView tvReason;
		private TextView tvDate;

	}
}
