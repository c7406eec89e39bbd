/*
 * Shows per-class fee totals in the student attendance report row layout, reusing its five text
 * views for fee figures. getView inflates a row only when no recycled view is offered, caches the
 * text views in a ViewHolder stored as the view's tag, and on every bind fills them from the
 * FeesReportData at that position.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.FeesReportData;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link FeesReportAdapter}
 * populate the holder
 */

public class FeesReportAdapter extends ArrayAdapter<FeesReportData> {

    FragmentActivity context;
	ArrayList<FeesReportData> feeslist;
    public FeesReportAdapter(FragmentActivity context, ArrayList<FeesReportData> feeslist) {
        super(context, 0, feeslist);
		this.context = context;
        this.feeslist = feeslist;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views looked up once; recycled rows get their holder back from the tag.
        if (convertView == null) {


			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_stud_attendance_report, parent, false);

            holder = new ViewHolder();
            holder.tvClassName = convertView.findViewById(R.id.tvClassName);
            holder.tvStrength =  convertView.findViewById(R.id.tvStrength);
            holder.tvPresent = convertView.findViewById(R.id.tvPresent);
            holder.tvAbsent = convertView.findViewById(R.id.tvAbsent);
            holder.tvLeave = convertView.findViewById(R.id.tvLeave);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FeesReportData obj = getItem(position);
		// Class name followed by strength in parentheses; e.g. class "5A" with strength 40 shows
		// "5A(40)".
		holder.tvClassName.setText(obj.getClass_name()+"("+obj.getStrength()+")");
        // The view names come from the attendance layout: tvStrength shows the assessed amount,
        // tvPresent collected, tvAbsent pending and tvLeave overdue, each passed through
        // MyFunctions.IndianNumberFormat before its label is prepended.
        holder.tvStrength.setText("Assessed: "+ MyFunctions.IndianNumberFormat(obj.getAssessed()));
        holder.tvPresent.setText("Collected: "+ MyFunctions.IndianNumberFormat(obj.getCollected()));
        holder.tvAbsent.setText("Pending: "+ MyFunctions.IndianNumberFormat(obj.getPending()));
        holder.tvLeave.setText("Overdue: "+ MyFunctions.IndianNumberFormat(obj.getOverdue()));

        return convertView;

    }

	/**
	 * Static, so a holder keeps no reference to the adapter; it only caches lookups done once per
	 * inflated row.
	 */
	static class ViewHolder {
		private TextView tvClassName;
		private TextView tvStrength;
		private TextView tvPresent;
		private TextView tvAbsent;
		private TextView tvLeave;

	}

	
}
