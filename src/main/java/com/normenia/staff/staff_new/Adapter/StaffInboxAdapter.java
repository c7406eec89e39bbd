/*
 * Binds a RecyclerView of InboxData messages for the staff inbox, using rows from
 * staff_inbox_adapter and ButterKnife-bound views. Each row shows the message as HTML, its
 * category with an icon, a formatted date, and the avatar and name stored in shared preferences. A
 * download control appears when the message has an attachment URL. Tapping the row opens
 * InboxDetailActivity and sends the tapped position and the whole list as a sticky EventBus event.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffInboxAdapter extends RecyclerView.Adapter<StaffInboxAdapter.ViewHolder> {

    /**
     * Used for Glide, for preference lookups, for starting the detail screen and for downloads.
     */
    Activity activity;
    ArrayList<InboxData> messages;

    public StaffInboxAdapter(Activity activity, ArrayList<InboxData> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public StaffInboxAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffInboxAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(StaffInboxAdapter.ViewHolder holder, final int position) {
        final InboxData params = messages.get(position);

        // Every row gets the same avatar, the "imagePath" preference cropped to a circle, with
        // boypic shown while it loads or if it is empty. The same path is also logged under two
        // tags.
        Glide.with(activity).load(MyFunctions.getSharedPrefs(activity,"imagePath","")).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
        Log.d("imageOfStudent_inbox",MyFunctions.getSharedPrefs(activity,"imagePath",""));
        Log.d("imageOfStudent",MyFunctions.getSharedPrefs(activity,"imagePath",""));
        holder.messageTV.setText(Html.fromHtml(params.getMessage()));
        holder.typesTV.setText(params.getCategory());

        // The icon address is the image_base_url string resource with category_image appended; for
        // example "B" and "c.png" give "Bc.png".
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(com.payu.payuui.R.mipmap.ic_launcher).into(holder.categoryIMG);
        holder.dateTimeTV.setText(MyFunctions.dateFormatterConvertInbox(params.getDatetime()));
        // The name comes from the "name" preference, or "Name" if it is unset. Hiding llStandard
        // keeps classStdTV out of view on every row.
        holder.inboxerNameTV.setText(MyFunctions.getSharedPrefs(activity,"name","Name"));
        holder.llStandard.setVisibility(View.GONE);

        /**
         * Setting Attachment Availability
         */
        if(params.getAttachment_url()!=null && !params.getAttachment_url().equals("") && !params.getAttachment_url().equals("null")){
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the message at click time from the shared list, using the position
                    // captured when the row was bound.
                    new MyFunctions().downloadFile(activity, messages.get(position).getAttachment_url());
                }
            });
        }else{
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        }

        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky event carries the tapped position and the complete messages list, and
                // it stays available to the detail screen after that screen registers.
                activity.startActivity(new Intent(activity, InboxDetailActivity.class));
                EventBus.getDefault().postSticky(new InboxListModel(position,messages));

            }
        });

    }

    @Override
    public int getItemCount() {
        // The messages list must not be null, since its size is read directly here.
        return messages.size();
    }

    /**
     * These fields stay null until ButterKnife.bind runs in the constructor and fills them through
     * StaffInboxAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inbox_IMG)
        ImageView inboxIMG;
        @BindView(R.id.attach_IMG)
        ImageView attachIMG;
        @BindView(R.id.inboxerName_TV)
        TextView inboxerNameTV;
        @BindView(R.id.download_IMG)
        ImageView downloadIMG;
        @BindView(R.id.classStd_TV)
        TextView classStdTV;
        @BindView(R.id.types_TV)
        TextView typesTV;
        @BindView(R.id.dateTime_TV)
        TextView dateTimeTV;
        @BindView(R.id.message_TV)
        TextView messageTV;
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
