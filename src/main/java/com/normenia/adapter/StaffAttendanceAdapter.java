/*
 * Lists staff attendance, one row for each StaffAttendanceData. Each row shows the name and one
 * status line covering forenoon and afternoon. A status is shown as it is, except "Absent" and
 * "Leave", which are wrapped in a red font tag. The combined line is then parsed as HTML. Rows
 * reuse views through a ViewHolder kept in the row's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.StaffAttendanceData;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class StaffAttendanceAdapter extends ArrayAdapter<StaffAttendanceData> {

    Context context;
    ArrayList<StaffAttendanceData> staffs;

    public StaffAttendanceAdapter(Context context,
                                  ArrayList<StaffAttendanceData> staffs) {
        super(context, 0, staffs);

        this.context = context;
        this.staffs = staffs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_staff_attendance, parent,
                    false);
            holder = new ViewHolder();

            holder.tvStaffName = convertView.findViewById(R.id.tvStaffName);
            holder.tvStatus = convertView.findViewById(R.id.tvStatus);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StaffAttendanceData staff = getItem(position);
        // When a status is null nothing is shown for that part.
        String foreNoon = "";
        String afterNoon = "";

        if (staff.getFn_status() != null) {
            // The match is case-sensitive, so "absent" falls through and is shown uncoloured.
            // Example: fn "Absent" and an "Present" build "FN: <font
            // color='#EE0000'>Absent</font>" followed by "AN: Present", and only the word Absent
            // renders red.
            if (staff.getFn_status().equals("Absent")) {

                foreNoon = ("<font color='#EE0000'>Absent</font>");
            } else if (staff.getFn_status().equals("Leave")) {

                foreNoon = ("<font color='#EE0000'>Leave</font>");

            } else {

                foreNoon = staff.getFn_status();
            }

        }
        // Same rules as the forenoon status. A null afternoon status leaves "AN: " with nothing
        // after it.
        if (staff.getAn_status() != null) {
            if (staff.getAn_status().equals("Absent")) {

                afterNoon = ("<font color='#EE0000'>Absent</font>");
            } else if (staff.getAn_status().equals("Leave")) {

                afterNoon = ("<font color='#EE0000'>Leave</font>");

            } else {

                afterNoon = staff.getAn_status();
            }
        }


        holder.tvStaffName.setText(staff.getName());
        // The text is parsed as HTML so the font tags take effect. Any other status is inserted
        // verbatim.
        holder.tvStatus.setText(Html.fromHtml("FN: " + foreNoon
                + "\nAN: " + afterNoon));
        return convertView;
    }

    static class ViewHolder {
        private TextView tvStaffName, tvStatus;
    }
}
