/*
 * Drives an expandable list of homework grouped by date: each group is one HwByDateEntity, and its
 * children are that entity's HomeworkEntity items. Group rows show the date, a count and an up or
 * down arrow for the expanded state. Child rows show the subject, the HTML description and
 * attachment icons. Tapping a child starts StaffHomeWorkDetailsActivity, posts the homework as a
 * sticky EventBus event and copies several of its fields into shared preferences. Group and child
 * ids are plain positions, which is why hasStableIds reports false.
 */
package com.normenia.student.students_new.students_adapter;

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

import com.normenia.api.response.HomeworkEntity;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpNewHomeWorkAdapter extends BaseExpandableListAdapter{
    private Context context;
    private List<HwByDateEntity> parents;
    StudentListener listener;
    String datewise,standard,section;

    public ExpNewHomeWorkAdapter(Context context, List<HwByDateEntity> parents,String datewise,
                                 StudentListener listener, String standard,String section) {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
        this.datewise = datewise;
        this.standard = standard;
        this.section = section;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Needs the group's homework list to be non-null; for a null list, getChildrenCount
        // reports zero children.
        return this.parents.get(groupPosition).getHomeworks().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        HwByDateEntity currentParent = parents.get(groupPosition);
        final HomeworkEntity child = currentParent.getHomeworks().get(childPosition);

        // A non-null convertView is a recycled row and is reused as is. Only a fresh row is
        // inflated, and with a null parent, so the layout root's own layout parameters are not
        // applied; the lint suppression covers this.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.student_datewise_homework_child_adap, null);
        }

        TextView tvClassSec = convertView.findViewById(R.id.tvClassSec);
        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvDesc = convertView.findViewById(R.id.tvDesc);
        WebView webView=convertView.findViewById(R.id.web_vw);
        ImageView ivAttachment = convertView.findViewById(R.id.ivAttachment);

        RelativeLayout details_LL=convertView.findViewById(R.id.top_RL);
        ImageView downloads=convertView.findViewById(R.id.download_IMG);
        // The listener is replaced on every bind, so on a recycled row it refers to the homework
        // now shown.
        details_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class)
                        .putExtra("studentDateHomework","student"));

                // A sticky event stays held by EventBus after posting, so a subscriber that
                // registers after this point still receives the homework.
                EventBus.getDefault().postSticky(child);

                MyFunctions.setSharedPrefs(context,"studentHomeworkAttach",child.getAttachment());
                MyFunctions.setSharedPrefs(context,"studentHomeworkDescription",child.getHomework_description());
                MyFunctions.setSharedPrefs(context,"studentHomeworkSUbject",child.getSubjectName());
                // Spaces become %20 before the path is stored: "hw files/a b.jpg" becomes
                // "hw%20files/a%20b.jpg". trim runs afterwards, so leading and trailing spaces are
                // already encoded and stay, and only other whitespace is removed. getImage_path
                // must be non-null, or replaceAll throws before this key is saved.
                String str_image=child.getImage_path().replaceAll(" ","%20");
                MyFunctions.setSharedPrefs(context,"studentHomeworkImage",str_image.trim());
                Log.d("datewisehomeworkDesc",child.getHomework_description());
                Log.d("HomeworkSubjects",child.getSubjectName());
                Log.d("HomeworkSubjectsId",""+child.getSubject_id());
            }
        });
        tvDesc.setText(Html.fromHtml(child.getHomework_description()));

        // The download icon and its listener are set up only for a non-empty attachment. The cast
        // on click requires the adapter's context to be an Activity.
        if (child.getAttachment()!=null && !(child.getAttachment().equals(""))) {
            downloads.setVisibility(View.VISIBLE);
            downloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MyFunctions().downloadFile((Activity) context, child.getAttachment());
                }
            });
        } else {
            downloads.setVisibility(View.GONE);
        }
        if(child.getAttachment()==null || child.getAttachment().equals("")){
            ivAttachment.setVisibility(View.GONE);
        } else {
            ivAttachment.setVisibility(View.VISIBLE);
        }
        tvSubjectName.setText(child.getSubjectName());
        if(child.getAttachment()==null || child.getAttachment().equals("")){
            ivAttachment.setVisibility(View.GONE);
        } else {
            ivAttachment.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose homework list is null reports zero children instead of throwing.
        int size =0;
        if(parents.get(groupPosition).getHomeworks()!=null){
            size = parents.get(groupPosition).getHomeworks().size();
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
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        HwByDateEntity currentParent = parents.get(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.student_datewise_homework_header, null);
        }
        TextView subjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView classSecTV = convertView.findViewById(R.id.classSec_TV);
        TextView hwCount = convertView.findViewById(R.id.tvCount);
        ImageView ivArrowUp = convertView.findViewById(R.id.iv_indicator);

        // The header's tvSubjectName view shows the group's date. tvCount shows getCount from the
        // entity, not the size of its homework list.
        subjectName.setText(currentParent.getDate());
        hwCount.setText(""+currentParent.getCount());

        // Both arrow states are set every time, so a recycled header never keeps the previous
        // group's arrow.
        if (isExpanded) {
            ivArrowUp.setImageResource(R.drawable.iv_up_arrow);
        } else {
            ivArrowUp.setImageResource(R.drawable.iv_down_hw);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
