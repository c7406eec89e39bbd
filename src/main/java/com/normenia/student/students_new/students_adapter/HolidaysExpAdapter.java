/*
 * Feeds an ExpandableListView with holidays grouped by month. Each group is a month entry of the
 * list, and its children are that month's holidays. A group row shows the month name, a background
 * image loaded with Glide from the image base URL plus the month's image path, and a holiday count
 * taken from getChildrenCount. A child row shows a holiday title with either one date and its
 * weekday or a from-to range. Group and child ids are their positions.
 */
package com.normenia.student.students_new.students_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class HolidaysExpAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<HolidayListResponse.ParametersEntity> holidays;


    public HolidaysExpAdapter(Context context, List<HolidayListResponse.ParametersEntity> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        // Both indices must be in range. getChildrenCount reports zero for a month whose holiday
        // list is null, so the list does not ask for children of that month.
        return holidays.get(groupPosition).getHolidays().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        HolidayListResponse.ParametersEntity month = holidays.get(groupPosition);

        HolidayListResponse.ParametersEntity.HolidaysEntity holiday = month.getHolidays().get(childPosition);

        final String event = holiday.getTitle();
        final String startDate = holiday.getDate();
        final String endDate = holiday.getEndDate();


        // A row handed back by the list is reused, and only a missing row is inflated.
        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the root's layout params, which the lint
            // suppression above accepts.
            convertView = inflater.inflate(R.layout.exp_holidays_child, null);
        }

        TextView tvEvent = convertView.findViewById(R.id.tvEvent);
        TextView tvDate = convertView.findViewById(R.id.tvDate);

        tvEvent.setText(event);
        // An empty end date marks a one-day holiday, shown as the formatted start date followed by
        // its weekday in brackets. Otherwise the row shows the range from the start date to the
        // end date.
        if (endDate.equals("")){
            tvDate.setText("Date: " + MyFunctions.myDateFormatter( startDate) + "(" + MyFunctions.dateToDayOfWeek(startDate) + ")");
        }else {
            tvDate.setText("From " + MyFunctions.myDateFormatter( startDate) + " to " + MyFunctions.myDateFormatter( endDate));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        // A null holiday list counts as zero children instead of throwing.
        if (holidays.get(groupPosition).getHolidays() != null) {
            count = holidays.get(groupPosition).getHolidays().size();
        }
        return count;

    }

    @Override
    public Object getGroup(int groupPosition) {
        return holidays.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return holidays.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        HolidayListResponse.ParametersEntity month = holidays.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_holidays_header, null);
        }

        TextView tvMonths = convertView.findViewById(R.id.tvMonths);
        TextView tvCount = convertView.findViewById(R.id.tvCount);


        ImageView ivBgImage = convertView.findViewById(R.id.ivBgImage);
        // The white placeholder shows until the image arrives, which also covers a reused header
        // that still holds another month's picture.
        Glide.with(context)
                .load(context.getResources().getString(R.string.image_base_url) + month.getImage())
                .placeholder(R.drawable.whitebg)
                .into(ivBgImage);
        Log.d("holidayImg", context.getResources().getString(R.string.image_base_url) + month.getImage());

        tvMonths.setText(month.getMonth());
        // For a month with three holidays this reads 3 Holidays.
        tvCount.setText(getChildrenCount(groupPosition) + " Holidays");

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they do not stay with an item when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
