/*
 * Lists per-class attendance summaries. Each row shows the class name, the in-charge staff name,
 * the total strength and whether attendance was punched. When is_punched is 1, the present, absent
 * and leave counts are shown and the class name is black. Any other value hides those three counts
 * and turns the class name red. Rows reuse views through a ViewHolder in the row's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.StudAttendanceReportData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class StudAttendenceReportAdapter extends ArrayAdapter<StudAttendanceReportData> {

	FragmentActivity context;
	ArrayList<StudAttendanceReportData> classes;

	public StudAttendenceReportAdapter(FragmentActivity context,
			ArrayList<StudAttendanceReportData> classes) {
		super(context, 0, classes);

		this.context = context;
		this.classes = classes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.single_row_stud_attendance_report, parent, false);
			holder = new ViewHolder();

			holder.tvClassName = convertView.findViewById(R.id.tvClassName);
			holder.tvStrength = convertView.findViewById(R.id.tvStrength);
			holder.tvPresent = convertView.findViewById(R.id.tvPresent);
			holder.tvAbsent = convertView.findViewById(R.id.tvAbsent);
			holder.tvIncharge = convertView.findViewById(R.id.tvIncharge);
			holder.tvLeave = convertView.findViewById(R.id.tvLeave);
			holder.tvPunched = convertView.findViewById(R.id.tvPunched);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		StudAttendanceReportData report = getItem(position);

		holder.tvClassName.setText(report.getClass_name());
		// String concatenation turns a null staff name or strength into the text "null" after the
		// label.
		holder.tvIncharge.setText("Incharge: " + report.getStaff_name());
		holder.tvStrength.setText("Strength: " + report.getTotal_strength());

		// Both branches set the colour, the punched text and the visibility of the count views. A
		// recycled row therefore never keeps the previous class's state. A row reused from a
		// punched class, for example, has its counts hidden again when it shows an unpunched one.
		// Only 1 counts as punched, so 0, 2 or any other value takes the red branch.
		if (report.getIs_punched() == 1) {
			holder.tvClassName.setTextColor(Color.BLACK);
			holder.tvPunched.setText("Punched: YES");
			holder.tvPresent.setText("Present: " + report.getPresent());
			holder.tvAbsent.setText("Absent: " + report.getAbsent());
			holder.tvLeave.setText("Leave: " + report.getLeave());
			holder.tvPresent.setVisibility(View.VISIBLE);
			holder.tvAbsent.setVisibility(View.VISIBLE);
			holder.tvLeave.setVisibility(View.VISIBLE);
		} else {
			holder.tvClassName.setTextColor(Color.RED);
			holder.tvPunched.setText("Punched: NO");
			holder.tvPresent.setVisibility(View.GONE);
			holder.tvAbsent.setVisibility(View.GONE);
			holder.tvLeave.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		private TextView tvClassName, tvStrength, tvPresent, tvAbsent,
				tvIncharge, tvLeave, tvPunched;
	}
}
