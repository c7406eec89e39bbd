/*
 * Shows a list of achievement messages as RecyclerView rows, each with a date, a category,
 * HTML-rendered text and a category image loaded from the image base URL. Rows with an attachment
 * URL show a button that hands the URL to MyFunctions.downloadFile. Tapping a row posts a sticky
 * event holding the row index and the whole message list, then opens InboxDetailActivity.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AchievementsListModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementAchievementsAdapter extends RecyclerView.Adapter<ManagementAchievementsAdapter.ViewHolder> {

    Activity activity;
    /**
     * The constructor replaces this with its argument, so the adapter reads the caller's list
     * directly. Changes made to that list appear only after a notify call.
     */
    List<FilteredInboxMessageResponse.ParametersBean> messages = new ArrayList<>();

    public ManagementAchievementsAdapter(Activity activity, List<FilteredInboxMessageResponse.ParametersBean> parametersBeanList) {
        this.activity = activity;
        this.messages = parametersBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.management_achievements_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final FilteredInboxMessageResponse.ParametersBean params = messages.get(position);

        viewHolder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(params.getSent_at()));
        viewHolder.tvDiscipline.setText(params.getMessage_category_name());
        viewHolder.tvDescription.setText(Html.fromHtml(params.getMessage()));

        // The image URL is the image_base_url string resource with the category image path
        // appended. The placeholder drawable shows until the load finishes.
        Picasso.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image())
                .placeholder(R.drawable.futuristic_icon)
                .into(viewHolder.ivImage);
        Log.d("categoryImages", activity.getResources().getString(R.string.image_base_url) + params.getCategory_image());


        // Null and empty attachment URLs both hide the button. The else branch is needed because a
        // recycled holder keeps the visibility it was given for an earlier row.
        if (params.getAttachment_url() != null && !params.getAttachment_url().equals("")) {
            viewHolder.ivNoticeNext.setVisibility(View.VISIBLE);
            viewHolder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFunctions myFunctions = new MyFunctions();
                    myFunctions.downloadFile(activity, params.getAttachment_url());
                }
            });
        } else
            viewHolder.ivNoticeNext.setVisibility(View.GONE);

        viewHolder.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A sticky post keeps the event stored after posting, so InboxDetailActivity can
                // still receive it when it registers after starting. The event carries the full
                // list plus this row's index, not a single message.
                EventBus.getDefault().postSticky(new AchievementsListModel(position, messages));
                // The Intent carries only the achievementsAdap extra; the message data travels
                // through the sticky event.
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("achievementsAdap", "adap"));

            }
        });


    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.tv_discipline)
        TextView tvDiscipline;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.notice_LL)
        LinearLayout noticeLL;
        @BindView(R.id.ll_notice)
        LinearLayout llNotice;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the annotated fields from itemView through
            // ManagementAchievementsAdapter$ViewHolder_ViewBinding, which throws if any of these
            // ids is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
