/*
 * Shows notice-board entries as cards with the date, the title, the description rendered from
 * HTML, an attachment icon when the notice has an attachment URL, and a marker icon when it is
 * flagged important. Tapping a card first posts the whole notice list and the tapped position as a
 * sticky EventBus event, then opens NoticeBoardDetailsActivity. Because sticky events stay
 * available to later subscribers, the detail screen can receive the event after it starts.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.normenia.news.NoticeBoardDetailsActivity;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNoticeBoardAdapter.VIewHolder> {
    List<NoticeBoardData> notices;
    List<InboxCategories> categories;
    Activity activity;
    String isFrom = "";
    boolean allowCategorySelect = true;
    CategoryListener listener;
    int lastClickedPosition = -1;
    String selCategoryID;
    int drawable_icon;

    /**
     * The notice list is kept by reference. Later changes by the caller appear after a notify call
     * and also in the event posted on a tap.
     */
    public ManagementNoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int notice_detail, String isFrom) {

        this.activity = activity;
        this.notices = notices;
        this.isFrom = isFrom;
        this.categories = categories;
        this.listener = listener;
    }


    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VIewHolder viewHolder = new VIewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_noticeboard_adapter, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VIewHolder holder, final int position) {
        final NoticeBoardData listOfNoticeParameters = notices.get(position);
        // The shown date is the notice's updated date, passed through
        // MyFunctions.dateFormatterConvert.
        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(listOfNoticeParameters.getUpdatedDate()));
        holder.tvNoticeTitle.setText(listOfNoticeParameters.getVboardTitle());

        MyFunctions.sop("Attachment URL " + listOfNoticeParameters.getAttachmentUrl());

        // A null or empty URL hides the icon. GONE, unlike INVISIBLE, frees its space. Both
        // branches set visibility because a reused holder may still carry the previous notice's
        // state.
        if (listOfNoticeParameters.getAttachmentUrl() == null || listOfNoticeParameters.getAttachmentUrl().equals("")) {
            holder.ivAttach.setVisibility(View.GONE);
        } else {
            holder.ivAttach.setVisibility(View.VISIBLE);
        }


        // Html.fromHtml turns markup in the description into styled text, so <b>Exam</b> shows
        // Exam in bold.
        holder.tvNoticeContent.setText(Html.fromHtml(listOfNoticeParameters.getVboardDescription()));
        // Only the exact string "1" shows the marker. Any other value, such as "0" or "true",
        // hides it.
        if (listOfNoticeParameters.getIsImportant().equals("1")) {
            holder.ivBurn.setVisibility(View.VISIBLE);
        } else {
            holder.ivBurn.setVisibility(View.GONE);
        }
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post keeps the event after delivery, so a subscriber that registers
                // after the activity starts still gets the full list and the index. The index is
                // the position captured when this row was bound.
                EventBus.getDefault().postSticky(new NoticeBoardListModel(position, notices));
                // The "isFrom" extra passes on the isFrom value the adapter was built with.
                activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));

            }
        });


    }

    @Override
    public int getItemCount() {
        return notices.size();
    }


    public class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_burn)
        ImageView ivBurn;
        @BindView(R.id.notice_LL)
        RelativeLayout noticeLL;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card)
        CardView card;

        public VIewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
