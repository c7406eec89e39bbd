/*
 * Fills one row per staff attendance record in a RecyclerView. Each row shows a serial number, the
 * name, a circular photo loaded by Glide and two status icons chosen from the record's Fn and An
 * status strings. The activity passed in supplies the Glide context and the image base URL string.
 * The list is used by reference, and RecyclerView drives onCreateViewHolder and onBindViewHolder
 * for each row.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.GlideCircleTransform;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class ManagementStaffAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStaffAttendanceReportAdapter.ViewHolder> {
    ArrayList<StaffAttendanceData> staffs;
    Activity activity;

    public ManagementStaffAttendanceReportAdapter(Activity activity, ArrayList<StaffAttendanceData> staffs) {

        this.activity = activity;
        this.staffs = staffs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_staff_attendance_report_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffAttendanceData params = staffs.get(position);
        holder.staffNameTv.setText(params.getName());
        // The photo URL is the image_base_url string resource followed by the record's path. The
        // placeholder shows while the image loads, and the transform crops it to a circle.
        Glide.with(activity).load(activity.getString(R.string.image_base_url) + params.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.staffIMG);

        // Log.d with a null message throws, so the path is concatenated onto an empty string.
        Log.d("staffImg", "" + params.getImage_path());
        // The serial number is the list position plus one, so position 0 shows 1; it follows the
        // order of the list, not any id.
        int rolno = position + 1;
        holder.rollNoTv.setText("" + rolno);

        Log.d("ROlLLLL", "" + params.getStaff_id());
        // Matching is exact and case-sensitive: Absent, Leave and On Duty each get their own icon,
        // and any other value, like null, shows the present icon.
        if (params.getFn_status() != null) {
            if (params.getFn_status().equals("Absent")) {
                holder.imgFnP.setImageResource(R.drawable.abscent_back);
            } else if (params.getFn_status().equals("Leave")) {
                holder.imgFnP.setImageResource(R.drawable.icn_leaveee);
            } else if (params.getFn_status().equals("On Duty")) {
                holder.imgFnP.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgFnP.setImageResource(R.drawable.present_back);
            }
        } else {
            holder.imgFnP.setImageResource(R.drawable.present_back);
        }


        Log.d("presentAN-->", "" + params.getAn_status());
        Log.d("presentFN-->", "" + params.getFn_status());
        // The An status uses the same four-way choice. Both icons are set on every bind, so a
        // recycled row never keeps the icon of an earlier record.
        if (params.getAn_status() != null) {
            if (params.getAn_status().equals("Absent")) {
                holder.imgAnA.setImageResource(R.drawable.abscent_back);
            } else if (params.getAn_status().equals("Leave")) {
                holder.imgAnA.setImageResource(R.drawable.icn_leaveee);
            } else if (params.getAn_status().equals("On Duty")) {
                holder.imgAnA.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgAnA.setImageResource(R.drawable.present_back);
            }
        } else {
            holder.imgAnA.setImageResource(R.drawable.present_back);
        }


    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rollNo_tv)
        TextView rollNoTv;
        @BindView(R.id.staffName_tv)
        TextView staffNameTv;
        @BindView(R.id.img_fn_p)
        ImageView imgFnP;
        @BindView(R.id.img_an_a)
        ImageView imgAnA;
        @BindView(R.id.staffIMG)
        ImageView staffIMG;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
