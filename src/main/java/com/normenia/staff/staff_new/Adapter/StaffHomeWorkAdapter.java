/*
 * Shows staff homework in an expandable list grouped by date. Each child row describes one
 * homework and opens a details screen when tapped. Group and child views are recycled through
 * convertView and filled from the HwByDateBean list given at construction. Group rows show a
 * formatted date, a homework count and an arrow that reflects expansion. Child rows render the
 * HTML description, subject and class-section, and show the download button and attachment icon
 * only when an attachment path is present. A tap on a child's details area starts the details
 * activity, posts the date entry as a sticky EventBus event, and saves the homework's fields in
 * shared preferences.
 */
package com.normenia.staff.staff_new.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeWorkAdapter extends BaseExpandableListAdapter  {

    private Context context;
    StudentListener listener;
    String datewise;

    private List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> parents;

    public StaffHomeWorkAdapter(Context context, List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> parents, String datewise,StudentListener listener) {
        this.context = context;
        this.parents = parents;
        this.listener=listener;
        this.datewise=datewise;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the date entry at childPosition within the group's dates list.
        return parents.get(groupPosition).getDates().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean currentParent = parents.get(groupPosition);

        final StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean child= currentParent.getDates().get(groupPosition);
        // A view is inflated only when no recycled one is offered. The listeners and visibilities
        // below are set on every call so a recycled row does not keep the previous homework's
        // state.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the root gets no layout params from the list; the
            // SuppressLint annotation silences the lint warning for this.
            convertView = layoutInflater.inflate(R.layout.exp_new_homework_child, null);
        }
        TextView tvClassSec = convertView.findViewById(R.id.tvClassSec);
        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvDesc = convertView.findViewById(R.id.tvDesc);
        TextView tvContent = convertView.findViewById(R.id.tv_content);
        WebView webView = convertView.findViewById(R.id.web_vw);
        ImageView ivAttachment = convertView.findViewById(R.id.ivAttachment);
        ImageView downloads = convertView.findViewById(R.id.download_IMG);
        RelativeLayout details_RL=convertView.findViewById(R.id.details_RL);
        // The listener captures child and childPosition, so it reads the homework from the same
        // list entry when the tap happens.
        details_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity only queues the launch, so the sticky event posted right after it
                // is already in place for the details screen.
                context.startActivity(new Intent(context,StaffHomeWorkDetailsActivity.class).putExtra("staff_datewise","dateWise"));
                EventBus.getDefault().postSticky(child);
                // Each field of the tapped homework is stored under its own preference key,
                // replacing the values saved by any earlier tap.
                MyFunctions.setSharedPrefs(context,"staffHomeworkDescription",child.getHome_works().get(childPosition).getHomework_description());
                MyFunctions.setSharedPrefs(context,"standardDesc",child.getHome_works().get(childPosition).getStandard_description());
                MyFunctions.setSharedPrefs(context,"sectionDesc",child.getHome_works().get(childPosition).getSection_description());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjects",child.getHome_works().get(childPosition).getSubject_name());
                MyFunctions.setSharedPrefs(context,"staffHomeworkAttach",child.getHome_works().get(childPosition).getAttachment());
                MyFunctions.setSharedPrefs(context,"staffHomeworkImage",child.getHome_works().get(childPosition).getImage_path());
                // Log.d throws on a null message, so the image path and attachment are passed
                // through String.valueOf.
                Log.d("staffHomeworkImage",String.valueOf(child.getHome_works().get(childPosition).getImage_path()));
                Log.d("staffHomeworkAttach",String.valueOf(child.getHome_works().get(childPosition).getAttachment()));
            }
        });
        // An attachment counts as present only when it is non-null and non-empty. The same test
        // decides below whether ivAttachment is shown.
        if (child.getHome_works().get(childPosition).getAttachment()!=null&&!child.getHome_works().get(childPosition).getAttachment().equals(""))
        {
            downloads.setVisibility(View.VISIBLE);
            downloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity here, so the adapter has to be built with an
                    // Activity for a download tap to work.
                    new MyFunctions().downloadFile((Activity) context,child.getHome_works().get(childPosition).getAttachment());
                }
            });
        }
        else {
            downloads.setVisibility(View.GONE);
        }
        // Html.fromHtml renders the description's markup as styled text rather than showing the
        // tags raw.
        tvContent.setText(Html.fromHtml(child.getHome_works().get(childPosition).getHomework_description()));

        tvSubjectName.setText(child.getHome_works().get(childPosition).getSubject_name());
        // For example, standard "5" and section "A" give "(5 - A)".
        tvDesc.setText("(" + child.getHome_works().get(childPosition).getStandard_description() + " - " + child.getHome_works().get(childPosition).getSection_description() + ")");
        if (child.getHome_works().get(childPosition).getAttachment() == null || child.getHome_works().get(childPosition).getAttachment().equals("")) {
            ivAttachment.setVisibility(View.GONE);
        } else
            ivAttachment.setVisibility(View.VISIBLE);


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns zero when the date entry's home_works list is null, so that group expands with
        // no children.
        int size = 0;
        if (parents.get(groupPosition).getDates().get(groupPosition).getHome_works()!= null) {
            size = parents.get(groupPosition).getDates().get(groupPosition).getHome_works().size();
        }
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean currentParent = parents.get(groupPosition);


        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.exp_new_homework_parent, null);
        }

        TextView subjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView classSec = convertView.findViewById(R.id.classSec_TV);
        TextView hwCount = convertView.findViewById(R.id.tvCount);
        ImageView ivArrowUp = convertView.findViewById(R.id.iv_indicator);

        // The label and count come from the group's dates list, read at index groupPosition.
        // Appending "" turns the count into a String for setText.
        subjectName.setText(MyFunctions.myStaffHomeworkDateFormatter(currentParent.getDates().get(groupPosition).getDate()));
        hwCount.setText(currentParent.getDates().get(groupPosition).getCount()+"");

        // The arrow is set on every call because a recycled group row may still show the other
        // state.
        if (isExpanded) {
            ivArrowUp.setImageResource(R.drawable.iv_up_arrow);
        } else {
            ivArrowUp.setImageResource(R.drawable.iv_down_hw);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, and these change whenever the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves as selectable, so the list can deliver child clicks alongside
        // the details area's own listener.
        return true;
    }
}
