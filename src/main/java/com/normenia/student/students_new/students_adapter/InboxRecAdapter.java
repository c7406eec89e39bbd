/*
 * Lists inbox messages with their category as the title, an HTML body, a formatted date and a
 * circular category image. The body shows two lines until the expand icon flips the message's
 * expanded flag, and the row is then redrawn. Messages with an attachment show an attach icon and
 * a download button. Tapping a row posts the position and the whole list as a sticky EventBus
 * event, then opens the detail screen.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InboxRecAdapter extends RecyclerView.Adapter<InboxRecAdapter.ViewHolder> {

    /**
     * Expanded state is stored on each InboxData item, not on the holder, so it stays with the
     * message when views are recycled.
     */
    private ArrayList<InboxData> messages = null;
    private Activity mContext;

    int drawable;

    public InboxRecAdapter(Activity c, ArrayList<InboxData> messages) {
        mContext = c;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_inbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        InboxData message = messages.get(position);
        // The message text is parsed as HTML, so markup in the body is shown styled, not as raw
        // tags.
        holder.tvDescription.setText(Html.fromHtml(message.getMessage()));
        // Integer.MAX_VALUE removes the line limit. For example, a collapsed message with five
        // lines shows two of them, and after expanding it shows all five.
        holder.tvDescription.setMaxLines(message.isExpanded() ? Integer.MAX_VALUE : 2);
        holder.tvNoticeTitle.setText(message.getCategory());

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

        try {
            dateFormat.parse(message.getDatetime()).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.tvNoticeDate.setVisibility(View.VISIBLE);
        // The date shown comes from MyFunctions.dateFormatterConvert applied to the raw datetime
        // string.
        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(messages.get(position).getDatetime()));

        String typeTxd = message.getCategory();
        holder.ivNoticeNext.setVisibility(View.GONE);
        // The image URL is the image_base_url string resource followed by the message's category
        // image name. The intimation drawable is shown while the image loads, and
        // GlideCircleTransform crops the image to a circle.
        Glide.with(mContext).load(mContext.getResources().getString(R.string.image_base_url) +
                message.getCategory_image()).placeholder(R.drawable.intimation).bitmapTransform(new GlideCircleTransform
                (mContext)).into(holder.ivImage);
        holder.tvDiscipline.setVisibility(View.GONE);
        // Flipping the flag and calling notifyItemChanged rebinds this row, which applies the new
        // maxLines. The index used is the position from this row's latest bind.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean expanded = messages.get(position).isExpanded();
                messages.get(position).setExpanded(!expanded);
                notifyItemChanged(position);
            }
        });

        // An attachment counts as present only if the URL is non-null, not the literal text "null"
        // and not empty. For example, "null" sent as text hides the icon. The same test is
        // repeated below for the download button, so the two stay in step.
        if (message.getAttachment_url() != null && !message.getAttachment_url().equals("null") && !message.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }
        if (message.getAttachment_url() != null && !message.getAttachment_url().equals("null") && !message
                .getAttachment_url().equals("")) {
            holder.ivNoticeNext.setVisibility(View.VISIBLE);
            holder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions myFunctions = new MyFunctions();
                    // The attachment URL is read again from the list at tap time and handed to
                    // downloadFile on a new MyFunctions instance.
                    myFunctions.downloadFile(mContext, messages.get(position).getAttachment_url());
                }
            });
        } else {
            holder.ivNoticeNext.setVisibility(View.GONE);
        }
        holder.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sticky events stay stored after posting, so a subscriber that registers after
                // the detail screen starts still receives them. Posting before startActivity means
                // the event is already in place. A new sticky event of the same type replaces the
                // previous one.
                EventBus.getDefault().postSticky(new InboxListModel(position, messages));
                // The "inboxAdap" extra set to "inbox" is sent along with the launch of the detail
                // screen.
                mContext.startActivity(new Intent(mContext, InboxDetailActivity.class).putExtra("inboxAdap", "inbox"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private long currentTimeInMillis;
        private long selectedTimeInMillis;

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

        private String strDay = "";
        private int day;
        private int month;
        private int year;
        private int hour;
        private int minute;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
