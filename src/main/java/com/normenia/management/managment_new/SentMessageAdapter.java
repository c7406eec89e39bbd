/*
 * Shows a list of sent messages in a RecyclerView, one row per InboxSentData.ParametersBean, using
 * the staff_inbox_adapter row layout. onCreateViewHolder inflates a row, and ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills them from the item at that position,
 * loading the category and sender images with Glide through GlideCircleTransform. Tapping a row
 * opens InboxDetailActivity and posts a sticky StaffInboxModel holding the tapped position and the
 * whole list, so the detail screen gets its data from EventBus rather than from the Intent. A row
 * with a non-empty attachment URL shows download controls that pass that URL to
 * MyFunctions.downloadFile.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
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
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SentMessageAdapter extends RecyclerView.Adapter<SentMessageAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list, which is kept by reference, so changes to that list are
     * seen by getItemCount and by the click handlers, which read it again when tapped.
     */
    List<InboxSentData.ParametersBean> messages = new ArrayList<>();
    Activity activity;

    public SentMessageAdapter(Activity activity, List<InboxSentData.ParametersBean> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final InboxSentData.ParametersBean params = messages.get(position);
        // The message is parsed as HTML, so tags in it show as formatting rather than as text.
        holder.messageTV.setText(Html.fromHtml(params.getMessage()));
        holder.typesTV.setText(params.getMessage_category_name());


        holder.dateTimeTV.setText(params.getDate());
        Glide.clear(holder.inboxIMG);
        holder.inboxIMG.setImageResource(R.drawable.boypic);
        holder.inboxerNameTV.setText("");
        holder.classStdTV.setText("");
        try {
            // Each image URL is the image_base_url string resource with the item's relative path
            // appended; the placeholder shows until the load finishes.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.mipmap.ic_launcher).into(holder.categoryIMG);
            // Only the first entry of user_details is used, for the picture, the name and the
            // class label.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + params.getUser_details().get(0).getImagePath()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
            holder.inboxerNameTV.setText(params.getUser_details().get(0).getName());
            // Standard and section are joined by a dash, e.g. standard 5 and section A give 5-A.
            String classAndSection = params.getUser_details().get(0).getStandard() + "-" + params.getUser_details().get(0).getSection();
            holder.classStdTV.setText(classAndSection);
        } catch (Resources.NotFoundException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Set on every bind because holders are recycled between positions.
        holder.llStandard.setVisibility(View.VISIBLE);

        // for attachment

        if (params.getAttachment_url() != null && !params.getAttachment_url().equals("")) {
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read from the list at the bound position when tapped, not from
                    // params.
                    new MyFunctions().downloadFile(activity,messages.get(position).getAttachment_url());
                }
            });
        } else {
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        }

        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("setOnClickListener", "setOnClickListener");
                // Only a marker extra goes into the Intent; the message data follows in the sticky
                // event.
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("staffSentMessages", "inbox"));
                // A sticky post keeps the event after posting, so InboxDetailActivity receives it
                // even if it registers its subscriber after this call.
                EventBus.getDefault().postSticky(new StaffInboxModel(position, messages));
            }
        });


    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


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
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
