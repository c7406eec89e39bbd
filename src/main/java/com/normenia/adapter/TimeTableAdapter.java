/*
 * Drives an ExpandableListView for a timetable. Each Parameter is a day group, and its periods are
 * the children. Group rows show the day name and an up or down arrow that follows the expansion
 * state. Child rows show the period name plus subject, teacher and time range. Each of those
 * sections is hidden when its data is null or empty, and the two times are formatted through
 * MyFunctions.myTimeFormatter. Ids are positions, and no child can be selected.
 */
package com.normenia.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.StudentTimeTableResponse.Parameter;
import com.normenia.api.response.StudentTimeTableResponse.Period;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends BaseExpandableListAdapter {

	/**
	 * The empty list is replaced by the constructor's argument, which is kept by reference.
	 * Changes made to that list later are seen by the adapter.
	 */
	List<Parameter> timeTableArray = new ArrayList<Parameter>();
	FragmentActivity activity;

	public TimeTableAdapter(FragmentActivity activity,
			List<Parameter> timeTables) {
		this.activity = activity;
		this.timeTableArray = timeTables;
	}

	@Override
	public int getGroupCount() {
		return timeTableArray.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every day must have a non-null period list. A day with an empty list shows as a group
		// with no children.
		return timeTableArray.get(groupPosition).getPeriods().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Returns the day name string, not the Parameter itself.
		return timeTableArray.get(groupPosition).getDayName();
	}

	@Override
	public Period getChild(int groupPosition, int childPosition) {
		return timeTableArray.get(groupPosition).getPeriods().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids restart at 0 in each group, so a child is identified only together with its
		// group id.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final Parameter group = timeTableArray.get(groupPosition);
		if (convertView == null) {

			LayoutInflater infalInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(
					R.layout.adap_timetable_group_item, null);
		}
		ImageView iv_indicator = convertView
				.findViewById(R.id.iv_indicator);
		// Set on every call because a recycled group view may still show the arrow for the other
		// state.
		if (isExpanded) {
			iv_indicator.setImageResource(R.drawable.collapse_upxhdpi);
		} else {
			iv_indicator.setImageResource(R.drawable.collapse_downxhdpi);
		}

		TextView tv = convertView.findViewById(R.id.tv_day_name);
		tv.setText(group.getDayName());

		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final Period child = timeTableArray.get(groupPosition).getPeriods().get(childPosition);
		
		if (convertView == null) {

			LayoutInflater infalInflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(
					R.layout.adap_timetable_child_item, null);
		}

		TextView tv_period = convertView
				.findViewById(R.id.tv_period);
		TextView tv_subject = convertView
				.findViewById(R.id.tv_subject);
		TextView tv_duration = convertView
				.findViewById(R.id.tv_duration);
		TextView tv_teacher = convertView
				.findViewById(R.id.tv_teacher);

		LinearLayout ll_teacher = convertView
				.findViewById(R.id.ll_teacher);
		LinearLayout ll_duration = convertView
				.findViewById(R.id.ll_duration);
		LinearLayout ll_subject = convertView
				.findViewById(R.id.ll_subject);

		tv_period.setText(child.getPeriodName());

		// Each section's visibility is set both ways so a recycled child view drops the sections
		// of the period it showed before. Example: subject "Math" with an empty staff name shows
		// the subject row and hides the teacher row.
		if (child.getSubjectName() != null && !child.getSubjectName().equals("")) {
			ll_subject.setVisibility(View.VISIBLE);
			tv_subject.setText(child.getSubjectName());
		} else {
			ll_subject.setVisibility(View.GONE);
		}

		if (child.getStaffName() != null && !child.getStaffName().equals("")) {
			ll_teacher.setVisibility(View.VISIBLE);
			tv_teacher.setText(child.getStaffName());
		} else {
			ll_teacher.setVisibility(View.GONE);
		}

		// Both times must be non-empty. A start time with an end time of "" hides the whole
		// duration row.
		if (child.getStartTime() != null && !child.getStartTime().equals("")
				&& child.getEndTime() != null
				&& !child.getEndTime().equals("")) {
			tv_duration.setText(MyFunctions.myTimeFormatter(child.getStartTime())
					+ " - "
					+ MyFunctions.myTimeFormatter(child.getEndTime()));
			ll_duration.setVisibility(View.VISIBLE);
		} else {
			ll_duration.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Children are display-only, so the list reports no selectable children.
		return false;
	}

}
