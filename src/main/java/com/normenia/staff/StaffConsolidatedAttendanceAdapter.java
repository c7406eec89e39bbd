/*
 * Supplies list rows for consolidated attendance, one per ParametersBean, each showing a first
 * name, total, present count, percentage and profile image. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag, fills in the text and starts a Glide image load. It then
 * colours all four labels red when the percentage is below 75, or black otherwise.
 */
package com.normenia.staff;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class StaffConsolidatedAttendanceAdapter extends BaseAdapter {

    Context c;
    /**
     * The empty list assigned here is replaced by the constructor argument, and the adapter keeps
     * the caller's list reference.
     */
    List<StaffConsolidatedAttendanceResponse.ParametersBean> staff= new ArrayList<>();
    public StaffConsolidatedAttendanceAdapter(Context context, List<StaffConsolidatedAttendanceResponse.ParametersBean> list) {

        this.c=context;
        this.staff=list;


    }

    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return staff.size();
    }

    @Override
    public Object getItem(int position) {


        return staff.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // A new row is inflated only when no recycled view is passed in; its holder is stored as
        // the tag so later calls can reuse it.
        if(convertView==null) {
            holder = new ViewHolder();
            LayoutInflater layoutInflater=LayoutInflater.from(c);
            // With a null root, layout attributes on the row layout's root element are not
            // applied.
            convertView=layoutInflater.inflate(R.layout.adap_collegerow_consolidated_attendance,null,false);
            holder.img_profile=convertView.findViewById(R.id.img_profile);
            holder.tvStudentName = convertView.findViewById(R.id.tvStudentName);
            holder.tvTotalStudents = convertView.findViewById(R.id.tvTotalStudents);
            holder.tvStudentPresent= convertView.findViewById(R.id.tvStudentPresent);
            holder.tvStudentpercent = convertView.findViewById(R.id.tvStudentpercent);

            convertView.setTag(holder);
        }else{
          holder = (ViewHolder) convertView.getTag();
        }
        holder.img_profile=convertView.findViewById(R.id.img_profile);
        holder.tvStudentName = convertView.findViewById(R.id.tvStudentName);
        holder.tvTotalStudents = convertView.findViewById(R.id.tvTotalStudents);
        holder.tvStudentPresent= convertView.findViewById(R.id.tvStudentPresent);
        holder.tvStudentpercent = convertView.findViewById(R.id.tvStudentpercent);

        StaffConsolidatedAttendanceResponse.ParametersBean parametersBean=staff.get(position);
        holder.tvStudentName.setText(parametersBean.getFirst_name());
        holder.tvTotalStudents.setText(parametersBean.getTotal()+"");
        holder.tvStudentPresent.setText(parametersBean.getPresent()+"");
        // The percentage gets a "%" suffix, so "82.5" shows as "82.5%".
        holder.tvStudentpercent.setText(parametersBean.getPercentage()+"%");
        // The image URL is image_base_url followed by image_path, and boypic shows while the image
        // loads.
        Glide.with(c).load(c.getResources().getString(R.string.image_base_url)+parametersBean.getImage_path()).placeholder(R.drawable.boypic).into(holder.img_profile);
        try {
            // "74.9" turns the row red and "75" turns it black. Both branches set all four colours
            // because a recycled row may still carry the previous row's colour. A null or
            // non-numeric percentage is caught and logged, and the row keeps its current colours.
            if (Double.parseDouble(parametersBean.getPercentage()) < 75) {
                holder.tvTotalStudents.setTextColor(ContextCompat.getColor(c, R.color.red));
                holder.tvStudentPresent.setTextColor(ContextCompat.getColor(c, R.color.red));
                holder.tvStudentpercent.setTextColor(ContextCompat.getColor(c, R.color.red));
                holder.tvStudentName.setTextColor(ContextCompat.getColor(c, R.color.red));
            } else {
                holder.tvTotalStudents.setTextColor(ContextCompat.getColor(c, R.color.black));
                holder.tvStudentPresent.setTextColor(ContextCompat.getColor(c, R.color.black));
                holder.tvStudentpercent.setTextColor(ContextCompat.getColor(c, R.color.black));
                holder.tvStudentName.setTextColor(ContextCompat.getColor(c, R.color.black));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the five child views of one row so a recycled row can be filled without another layout
     * inflation.
     */
    class ViewHolder {
        ImageView img_profile;
        TextView tvStudentName;
        TextView tvTotalStudents;
        TextView tvStudentPresent;
        TextView tvStudentpercent;
    }
}
