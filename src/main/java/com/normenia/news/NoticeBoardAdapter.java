/*
 * Renders each NoticeBoardData as a card in a RecyclerView and opens the details screen when a
 * card is tapped. onCreateViewHolder inflates a row, and ViewHolder binds its views and fills them
 * from one notice. onBindViewHolder wires the tap, which posts the whole list and the tapped
 * position as a sticky event before starting NoticeBoardDetailsActivity. The list is held by
 * reference, so changes made by the owner appear after a notify call.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * counts null as zero rows.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    Activity activity;
    int drawable_icon;
    /**
     * Label passed to the details screen as the "isFrom" extra.
     */
    String isFrom = "";

    public NoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int drawable_icon, String isFrom) {
        this.activity = activity;
        this.notices = notices;
        this.drawable_icon = drawable_icon;
        this.isFrom = isFrom;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_burn)
        ImageView ivBurn;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.notice_LL)
        RelativeLayout notice_LL;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.web_vw)
        WebView webVw;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(NoticeBoardData listOfNoticeParameters) {
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(listOfNoticeParameters.getUpdatedDate()));
            tvNoticeTitle.setText(listOfNoticeParameters.getVboardTitle());
            // The importance icon shows when is_important is present and not "0", for example "1";
            // null or "0" hides it. Both outcomes set visibility, because recycled rows keep their
            // previous state.
            if (listOfNoticeParameters.getIsImportant() != null && !listOfNoticeParameters.getIsImportant().equals("0")) {
                if (!listOfNoticeParameters.getIsImportant().equals("0")) {
                    ivBurn.setVisibility(View.VISIBLE);
                }
            } else {
                ivBurn.setVisibility(View.GONE);
            }
            Log.d("fire", listOfNoticeParameters.getIsImportant() + "");
            // The description is parsed as HTML, so its markup is rendered rather than shown as
            // raw text.
            tvNoticeContent.setText(Html.fromHtml(listOfNoticeParameters.getVboardDescription()));
            // The attachment icon shows only for a non-null, non-empty URL.
            if (listOfNoticeParameters.getAttachmentUrl() != null && !listOfNoticeParameters.getAttachmentUrl().equals("")) {
                ivAttach.setVisibility(View.VISIBLE);
            } else {
                ivAttach.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlerow_newsevents, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.bind(notices.get(position));
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted as sticky so the details activity can still pick it up after
                // it starts. It carries the full list plus the index, for example position 3 of
                // 10.
                EventBus.getDefault().postSticky(new NoticeBoardListModel(position, notices));
                activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices != null ? notices.size() : 0;
    }
}
