/*
 * Feeds an ExpandableListView with a staff timetable. Each group is a day from
 * StaffTimeTableResponse, and its children are that day's periods. Group rows show the day name
 * with an expand or collapse arrow. Child rows always show the period name and show the subject,
 * class and time range only when those values are present. Children can't be selected.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class StaffTimeTableAdapter extends BaseExpandableListAdapter {

    FragmentActivity activity;
    /**
     * The empty initial list is replaced by the constructor argument, so a null argument makes
     * getGroupCount throw.
     */
    List<StaffTimeTableResponse.ParametersBean> timeTableArray = new ArrayList<>();

    public StaffTimeTableAdapter(FragmentActivity activity, List<StaffTimeTableResponse.ParametersBean> timeTableArray) {
        this.activity = activity;
        this.timeTableArray = timeTableArray;
    }

    @Override
    public int getGroupCount() {
        return timeTableArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each day's periods list must not be null, because its size gives the child count.
        return timeTableArray.get(groupPosition).getPeriods().size();
    }

    /**
     * Returns only the day name string, not the whole day bean.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return timeTableArray.get(groupPosition).getDay_name();
    }

    @Override
    public StaffTimeTableResponse.ParametersBean.PeriodsBean getChild(int groupPosition, int childPosition) {
        return timeTableArray.get(groupPosition).getPeriods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * The ids reported here come from getGroupId and getChildId, which simply return the
     * positions.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final StaffTimeTableResponse.ParametersBean group = timeTableArray.get(groupPosition);

        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater)activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.adap_timetable_group_item, null);
        }


        ImageView iv_indicator = convertView.findViewById(R.id.iv_indicator);
        // Each time the header is drawn, the indicator shows the up image when the group is
        // expanded and the down image when it is collapsed.
        if(isExpanded){
            iv_indicator.setImageResource(R.drawable.collapse_upxhdpi);
        }
        else {
            iv_indicator.setImageResource(R.drawable.collapse_downxhdpi);
        }


        TextView tv = convertView.findViewById(R.id.tv_day_name);
        tv.setText(group.getDay_name());

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final StaffTimeTableResponse.ParametersBean.PeriodsBean child = timeTableArray.get(groupPosition).getPeriods().get(childPosition);

        if (convertView == null)
        {

            LayoutInflater infalInflater = (LayoutInflater)activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.adap_timetable_child_item, null);
        }

        TextView tv_period = convertView.findViewById(R.id.tv_period);
        TextView tv_subject = convertView.findViewById(R.id.tv_subject);
        TextView tv_duration = convertView.findViewById(R.id.tv_duration);
        TextView tv_teacher = convertView.findViewById(R.id.tv_teacher);

        LinearLayout ll_teacher = convertView.findViewById(R.id.ll_teacher);
        LinearLayout ll_duration = convertView.findViewById(R.id.ll_duration);
        LinearLayout ll_subject = convertView.findViewById(R.id.ll_subject);

        // Each optional row below is shown only when its value is non-null and non-empty;
        // otherwise it is set to GONE, so a recycled row doesn't keep the previous period's data.
        tv_period.setText(child.getPeriod_name());

        if(child.getSubject_name() != null && !child.getSubject_name().equals("")){
            ll_subject.setVisibility(View.VISIBLE);
            tv_subject.setText(child.getSubject_name());
        }
        else{
            ll_subject.setVisibility(View.GONE);
        }

        // The period's classX value is displayed inside the ll_teacher row.
        if(child.getClassX() != null && !child.getClassX().equals("")){
            ll_teacher.setVisibility(View.VISIBLE);
            tv_teacher.setText(child.getClassX());
        }
        else{
            ll_teacher.setVisibility(View.GONE);
        }

        // The duration row needs both times; each is passed through myTimeFormatter and the two
        // are joined with " - ", so a missing start or end hides the whole row.
        if(child.getStart_time() != null && !child.getStart_time().equals("") && child.getEnd_time() != null && !child.getEnd_time().equals("")){
            tv_duration.setText(MyFunctions.myTimeFormatter(child.getStart_time()) + " - " + MyFunctions.myTimeFormatter(child.getEnd_time()));
            ll_duration.setVisibility(View.VISIBLE);
        }
        else{
            ll_duration.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Children aren't selectable, so tapping a period causes no child click.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
