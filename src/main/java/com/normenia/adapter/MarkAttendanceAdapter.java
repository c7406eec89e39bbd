/*
 * Lets staff mark attendance for a list of students by choosing a status per session in spinners.
 * getView inflates the college or school row layout, caches the name view and spinners in a
 * ViewHolder tag, sets each spinner from the item's stored code and attaches listeners. Those
 * listeners write the chosen code straight back into the AttendanceData objects in the adapter's
 * list, so the caller reads the marks from that same list.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.normenia.data.AttendanceData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * A custom array adapter with a custom layout
 * {@link MarkAttendanceAdapter}
 * populate the holder
 */

public class MarkAttendanceAdapter extends ArrayAdapter<AttendanceData> {

	Context context;
	ArrayList<AttendanceData> listAttendance;
	/**
	 * Chooses both the layout and whether an afternoon spinner exists; it is fixed for the
	 * adapter's life, so recycled rows always match the layout getView expects.
	 */
	Boolean isCollege;
    public MarkAttendanceAdapter(Context context, ArrayList<AttendanceData> listAttendance, Boolean isCollege) {
        super(context, 0, listAttendance);
		this.context = context;
		this.listAttendance = listAttendance;
		this.isCollege = isCollege;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (isCollege) {
                convertView = inflater.inflate(R.layout.adap_college_mark_attendence, parent, false);
            } else {
                convertView = inflater.inflate(R.layout.single_row_mark_attendance, parent, false);
            }


            holder = new ViewHolder();
            holder.tvStudentName = convertView.findViewById(R.id.tvStudentName);
            holder.spFn = convertView.findViewById(R.id.spFn);
            // The college layout has only the forenoon spinner, so spAn stays null there and every
            // use of it below sits behind the same check.
            if (!isCollege) {
                holder.spAn =  convertView.findViewById(R.id.spAn);
            }
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final AttendanceData obj = getItem(position);
		holder.tvStudentName.setText(obj.getFirst_name());

		// Stored codes map to spinner positions "1" to 0, "0" to 1 and "2" to 2; any other code
		// leaves the spinner on its current, possibly recycled, selection.
		if(obj.getForenoon().equals("1")) {
			holder.spFn.setSelection(0);
		}
		else if(obj.getForenoon().equals("0")) {
			holder.spFn.setSelection(1);
		}else if(obj.getForenoon().equals("2")) {
			holder.spFn.setSelection(2);
		}

		if (!isCollege) {
			if(obj.getAfternoon().equals("1")) {
				holder.spAn.setSelection(0);
			}
			else if(obj.getAfternoon().equals("0")) {
				holder.spAn.setSelection(1);
			}else if(obj.getAfternoon().equals("2")) {
				holder.spAn.setSelection(2);
			}

			// A new listener replaces the old one on each bind and captures this position,
			// re-reading the item so writes go to the row now shown; it applies the inverse of the
			// mapping above, so a callback fired by the programmatic selection stores the same
			// code back.
			holder.spAn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
					AttendanceData obj = getItem(position);
					if(i == 0) {
						obj.setAfternoon("1");
					}
					else if(i == 1) {
						obj.setAfternoon("0");
					}else if(i == 2) {
						obj.setAfternoon("2");
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {

				}
			});
		}
		// Same write-back as the afternoon listener, for the forenoon code: position 0 stores "1",
		// 1 stores "0", 2 stores "2".
		holder.spFn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				AttendanceData obj = getItem(position);
				if(i == 0) {
					obj.setForenoon("1");
				}
				else if(i == 1) {
					obj.setForenoon("0");
				}else if(i == 2) {
					obj.setForenoon("2");
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

        return convertView;

    }

	static class ViewHolder {
		private TextView tvStudentName;
		private Spinner spFn;
		private Spinner spAn;

	}

}
