/*
 * Feeds an ExpandableListView with staff homework grouped by class entries from
 * StaffClassWiseHomeworkResponse. Group rows show a class entry's subject, standard-section and
 * count, and child rows show one homework each with its date, HTML description and download
 * control. Both group and child methods pick the class entry with the group position, so each
 * parent needs at least groupPosition+1 class entries. Tapping a child opens
 * StaffHomeWorkDetailsActivity and hands over the class entry through a sticky EventBus event and
 * the chosen homework's fields through shared preferences.
 */
package com.normenia.staff.staff_new.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeworkSubjectAdapter extends BaseExpandableListAdapter
{
    /**
     * Used to inflate rows, start the details screen and write preferences, and cast to Activity
     * for downloads; the FragmentActivity constructor argument makes that cast hold.
     */
    private Context context;
    /**
     * A null list is read as zero groups by getGroupCount, but every other method reads it
     * directly.
     */
    private List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> parents;
    String subjectwise;


    public StaffHomeworkSubjectAdapter(FragmentActivity context, List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> parents, String subjectwise) {
        this.context = context;
        this.parents = parents;
        this.subjectwise = subjectwise;
    }
    public Object getChild(int groupPosition, int childPosititon)
    {
        return this.parents.get(groupPosition).getClassX().get(childPosititon);
    }

    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @SuppressLint("InflateParams") public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView,
                             ViewGroup parent)
    {

        // The class entry is chosen by groupPosition, not childPosition; childPosition then
        // selects the homework inside that entry's home_works list.
        final StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean currentParent = parents.get(groupPosition);
        final StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean child = currentParent.getClassX().get(groupPosition);

        // A fresh row is inflated only when no recycled view is offered; all views below are
        // looked up and rebound each time, so a recycled row keeps no stale text, visibility or
        // listener.
        if (convertView == null)
        {

            LayoutInflater infalInflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.staff_class_homework_subheader, null);
        }

        RelativeLayout details_LL=convertView.findViewById(R.id.details_LL);
        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvDate = convertView.findViewById(R.id.tvDate);
        TextView tvDesc = convertView.findViewById(R.id.tv_content);

        // The listener is replaced on every bind and captures this row's class entry and
        // childPosition.
        details_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class));
                // A sticky post keeps the event for a subscriber that registers later, so the
                // activity started on the line before can still receive it.
                EventBus.getDefault().postSticky(child);
                // The three preference keys are overwritten on each tap with the description,
                // attachment and image path of the homework at childPosition.
                MyFunctions.setSharedPrefs(context,"staffHomeworkDescription",child.getHome_works().get(childPosition).getHomework_description());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjectAttach",child.getHome_works().get(childPosition).getAttachment());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjectImage",child.getHome_works().get(childPosition).getImage_path());
            }
        });

        ImageView downloads = convertView.findViewById(R.id.download_IMG);
        ImageView ivAttachment = convertView.findViewById(R.id.ivAttachment);


        tvSubjectName.setText(child.getSubject_name());
        tvDate.setText(MyFunctions.myDateReverseFormatter(child.getHome_works().get(childPosition).getHomework_date()));
        tvDesc.setText(Html.fromHtml(child.getHome_works().get(childPosition).getHomework_description()));
        //Setting Attachment Visiblity

        if(child.getHome_works().get(childPosition).getAttachment()!=null && !child.getHome_works().get(childPosition).getAttachment().equals("")){
            downloads.setVisibility(View.VISIBLE);
            downloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new MyFunctions().downloadFile((Activity) context,child.getHome_works().get(childPosition).getAttachment());
                }
            });
        }else{
            downloads.setVisibility(View.GONE);
        }

        // Uses the same test as above in reverse, so the attachment icon and the download icon are
        // always shown or hidden together.
        if(child.getHome_works().get(childPosition).getAttachment()==null || child.getHome_works().get(childPosition).getAttachment().equals("")){
            ivAttachment.setVisibility(View.GONE);
        }else{
            ivAttachment.setVisibility(View.VISIBLE);
        }



        return convertView;
    }

    /**
     * Counts the home_works of the class entry at index groupPosition; a null list gives zero
     * children, so the group expands to nothing.
     */
    public int getChildrenCount(int groupPosition)
    {
       int size =0;

       if(this.parents.get(groupPosition).getClassX().get(groupPosition).getHome_works()!=null){
            size = this.parents.get(groupPosition).getClassX().get(groupPosition).getHome_works().size();
       }
        return  size;
    }

    /**
     * Returns the whole HwByClassBean, not the class entry that getGroupView displays.
     */
    public Object getGroup(int groupPosition)
    {
        return this.parents.get(groupPosition);
    }

    public int getGroupCount()
    {
        return this.parents == null ? 0 : this.parents.size();
    }

    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {

        final StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean currentParent = parents.get(groupPosition);

        if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater)context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.staff_class_homework_header, null);
            }


        ImageView ivAttachment = convertView.findViewById(R.id.ivAttachment);
        TextView tvSubjectName =  convertView.findViewById(R.id.tvSubjectName);
        TextView tvClassSec =  convertView.findViewById(R.id.tvClassSection);
        TextView tvCount = convertView.findViewById(R.id.tvCount);
        ImageView ivArrowUp = convertView.findViewById(R.id.iv_indicator);


       // The header text comes from the class entry at index groupPosition; for example standard
       // "5" and section "A" give "(5 - A)".
       tvSubjectName.setText(currentParent.getClassX().get(groupPosition).getSubject_name());
       tvClassSec.setText("("+currentParent.getClassX().get(groupPosition).getStandard()+" - "+
               currentParent.getClassX().get(groupPosition).getSection()+")");

       // The arrow image follows isExpanded, so it flips each time the list redraws the header
       // after a toggle.
       if(isExpanded){
           ivArrowUp.setImageResource(R.drawable.iv_up_arrow);
       }else{
           ivArrowUp.setImageResource(R.drawable.iv_down_hw);
       }

       // The count is joined with "" so that setText gets a string; an int argument would be taken
       // as a string resource id.
       tvCount.setText(currentParent.getClassX().get(groupPosition).getCount()+"");
        return convertView;
    }

    /**
     * The ids from getGroupId and getChildId are plain positions, so they are reported as
     * unstable.
     */
    public boolean hasStableIds()
    {
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

}
