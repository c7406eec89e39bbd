/*
 * Shows a list of project-work entries as cards. Each bind sets the subject name, the HTML
 * description and a formatted submission date. It shows an attachment icon when a URL is present,
 * and Glide loads an image from a base URL string resource joined to the entry's image path.
 * Tapping a card starts ProjectWorkDetails and posts a sticky EventBus event holding the tapped
 * position and the whole list, so the details screen can read them after it starts. The list is
 * the caller's own object, and the item count follows its size.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.ProjectWorkDetails;
import com.normenia.student.students_new.ProjectWorkListModel;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkAdapter extends RecyclerView.Adapter<ProjectWorkAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list; a null list would make getItemCount
     * throw.
     */
    List<ProjectWorkData.ParametersBean> listArray = new ArrayList<>();
    private Activity activity;

    public ProjectWorkAdapter(Activity activity, List<ProjectWorkData.ParametersBean> list) {

        this.activity = activity;
        listArray = list;

    }

    @Override
    public ProjectWorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_projectwork, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProjectWorkAdapter.ViewHolder holder, int position) {
        // position indexes straight into the list, so it must stay below getItemCount.
        ProjectWorkData.ParametersBean param = listArray.get(position);

        holder.tvNoticeTitle.setText(param.getSubject_name());

        // Html.fromHtml turns markup in the description into styled text; for example, bold tags
        // render as bold text rather than as literal tags.
        holder.tvNoticeContent.setText(Html.fromHtml(param.getProject_description()));

        // A null URL and an empty string both hide the icon, and GONE also removes the space the
        // icon takes in the card.
        if (param.getAttachment_url() != null && !param.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }
        holder.tvNoticeDate.setText(HelperMethods.newsDateFormatter(param.getSubmission_date()));

        // The URL is the base string followed directly by the image path, with no separator added.
        // The placeholder drawable shows until the image loads.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + param.getImage_url()).placeholder(R.drawable.head_competitions_icnldpi).into(holder.projectIMG);


        // The listener captures this bind's param and position; rebinding the recycled holder
        // replaces it with a listener for the new row.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is the text form of the bean as produced by its toString, not the bean
                // object itself.
                activity.startActivity(new Intent(activity, ProjectWorkDetails.class).putExtra("project_work_data",""+String.valueOf(param)));
                // postSticky keeps the event after delivery, so a subscriber that registers only
                // once the new activity is running still receives it.
                EventBus.getDefault().postSticky(new ProjectWorkListModel(position,listArray));
            }
        });



    }

    @Override
    public int getItemCount() {
        return listArray.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_IMG)
        ImageView projectIMG;
        @BindView(R.id.tv_ClassSec)
        TextView tvClassSec;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
