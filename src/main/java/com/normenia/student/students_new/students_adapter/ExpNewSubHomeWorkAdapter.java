/*
 * Backs an expandable list in which each group is one subject's homework bucket and each child is
 * one homework entry of that subject. The list view reads getGroupCount and getChildrenCount for
 * the shape, then calls getGroupView and getChildView for rows, reusing inflated rows through
 * convertView. Tapping a child opens the details screen, hands the entry over as a sticky EventBus
 * event, and stores the subject name and image path in shared preferences. The attachment marker
 * and the download action appear only when the entry has a non-empty attachment.
 */
package com.normenia.student.students_new.students_adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpNewSubHomeWorkAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflation, shared preferences and starting activities. The download handler casts
     * it to Activity, which holds because the constructor takes a FragmentActivity.
     */
    private Context context;
    /**
     * Group data in display order; a group position indexes this list directly, and a child
     * position indexes that group's getHomeWorks list.
     */
    private List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> parents;
    String subjectwise;
    HomeworkSubResponse.ParametersEntity params;

    public ExpNewSubHomeWorkAdapter(FragmentActivity activity, List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> parents, String subjectwise, HomeworkSubResponse.ParametersEntity params) {
        this.context = activity;
        this.parents = parents;
        this.subjectwise = subjectwise;
        this.params = params;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Unlike getChildrenCount, this reads getHomeWorks without a null check, so it relies on
        // being called only for positions that count reported.
        return this.parents.get(groupPosition).getHomeWorks().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity currentParent = parents.get(groupPosition);

        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity child = currentParent
                .getHomeWorks().get(childPosition);

        // A recycled row is reused as it is, so every view below is reset on each call, including
        // listeners and visibilities.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_subjectwise_homework_child_adap, null);
        }
        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvDesc = convertView.findViewById(R.id.tvDesc);
        TextView tvContent = convertView.findViewById(R.id.tv_content);

        WebView webVw = convertView.findViewById(R.id.web_vw);
        ImageView ivAttachment = convertView.findViewById(R.id.ivAttachment);
        ImageView ivDownload = convertView.findViewById(R.id.download_IMG);
        RelativeLayout details_LL = convertView.findViewById(R.id.top_RL);

        // The listener captures this call's child and parent, so a recycled row always opens the
        // entry it currently shows.
        details_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class)
                        .putExtra("studentSubjectHomework", "subject"));
                // EventBus keeps a sticky post, so the details activity still receives the entry
                // if it subscribes after it starts.
                EventBus.getDefault().postSticky(child);
                MyFunctions.setSharedPrefs(context, "studentSubjectName", currentParent.getSubjectName());
                // Spaces become %20 so the path can be used in a URL; for example, "hw
                // files/a.jpg" becomes "hw%20files/a.jpg".
                String str_image = child.getImage_path().replaceAll(" ", "%20");
                MyFunctions.setSharedPrefs(context, "studentHomeworkImage", str_image.trim());
            }
        });
        // A null attachment and an empty one are treated alike: both hide the download icon and
        // leave it without a listener.
        if (child.getAttachment() != null && !child.getAttachment().equals("")) {
            ivDownload.setVisibility(View.VISIBLE);
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions mf = new MyFunctions();
                    mf.downloadFile((Activity) context, child.getAttachment());

                }
            });
        } else {
            ivDownload.setVisibility(View.GONE);
        }

        // This is the inverse of the test above, so the attachment marker and the download icon
        // are always shown or hidden together.
        if (child.getAttachment() == null || child.getAttachment().equals("")) {
            ivAttachment.setVisibility(View.GONE);
        } else {
            ivAttachment.setVisibility(View.VISIBLE);
        }

        // The view named for the subject shows the formatted homework date instead.
        tvSubjectName.setText(MyFunctions.myStudentHomeworkDateFormatter(child.getHomeworkDate()));
        // The description is parsed as HTML, so any markup in it is rendered rather than shown as
        // tags.
        tvDesc.setText(Html.fromHtml(child.getHomeworkDescription()));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose homework list is null reports zero children instead of failing.
        int size = 0;
        if (parents.get(groupPosition).getHomeWorks() != null) {
            size = parents.get(groupPosition).getHomeWorks().size();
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity currentParent = parents.get(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_subjectwise_homework_header_adap, null);
        }
        TextView subjectName = convertView.findViewById(R.id.tvSubjectName);
        final TextView classSecTv = convertView.findViewById(R.id.classSec_TV);
        TextView hwCount = convertView.findViewById(R.id.tvCount);
        ImageView ivArrowUp = convertView.findViewById(R.id.iv_indicator);

        // The arrow follows the state that the list view passes in. The list view calls this
        // method again when a group expands or collapses.
        if (isExpanded) {
            ivArrowUp.setImageResource(R.drawable.iv_up_arrow);
        } else {
            ivArrowUp.setImageResource(R.drawable.iv_down_hw);
        }

        subjectName.setText(currentParent.getSubjectName());
        // The count comes from the group's own count field, not from the size of its homework
        // list, so the two can differ. Appending "" turns the number into text, because an int
        // passed straight to setText would be taken as a resource id.
        hwCount.setText(currentParent.getCount() + "");


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, but taps are handled by the listener on the row's top
        // layout.
        return true;
    }
}
