/*
 * Lists news items in a RecyclerView and opens a detail screen when one is tapped. Each bind fills
 * the date, title and HTML-rendered description, and shows the attachment icon only for a
 * non-empty attachment URL. It also loads the item image with Picasso, or clears it when there is
 * no image URL. A tap posts a sticky EventBus event holding the tapped position, the whole list
 * and the news label, then starts NewsDetailsActivity. That screen can read the event after it
 * starts, because sticky events are kept until removed.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    Context mContext;
    List<String> heading;
    List<String> description;
    List<String> date;
    ArrayList<SingleRow> list = new ArrayList<>();
    Activity activity;
    AssetManager assetManager;
    int drawable_icon;
    /**
     * Replaced by the constructor's list. That list is kept by reference and is also passed whole
     * to the detail screen on tap.
     */
    List<NewsResponse.ParametersBean> listofnews = new ArrayList<>();

    public NewsAdapter(Activity activity,List<NewsResponse.ParametersBean> listofnews, int drawable_icon) {
        this.activity = activity;
        this.listofnews = listofnews;
        this.drawable_icon=drawable_icon;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_news, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (listofnews.get(position) != null) { // loading item container only if item is not null
            // The holder does the field filling, so all per-item display rules live in
            // ViewHolder.bind.
            holder.bind(listofnews.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return listofnews.size();
    }

    /**
     * The binding class in this package assigns these fields directly, so they cannot be private.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.date_LL)
        LinearLayout dateLL;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.newsadap_LL)
        LinearLayout newsadapLL;
        @BindView(R.id.news_FL)
        FrameLayout newsFL;
        @BindView(R.id.news_IMG)
        ImageView newsIMG;
        @BindView(R.id.notice_LL)
        LinearLayout noticeLL;
        @BindView(R.id.web_vw)
        WebView webVw;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from itemView, and throws if the layout lacks one of
            // their ids.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final NewsResponse.ParametersBean news) {
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(news.getUpdated_date()));
            tvNoticeTitle.setText(news.getNews_title());
            // Html.fromHtml turns the description's markup into styled text, so tags show as
            // formatting rather than as literal text.
            tvNoticeContent.setText(Html.fromHtml(news.getNews_description()));
            Log.d("attach", "bind:url->" + news.getAttachment_url());
            // A null URL and an empty URL both mean no attachment. Visibility is set in both
            // branches so a recycled holder does not keep the previous item's icon.
            if (news.getAttachment_url() != null && !news.getAttachment_url().equals("")) {
                ivAttach.setVisibility(View.VISIBLE);
            } else {
                ivAttach.setVisibility(View.GONE);
            }

            // With no image URL any pending load is cancelled and the image is cleared, so a
            // recycled holder does not show the previous item's image.
            if (news.getImage_url() != null && !news.getImage_url().equals("")) {
                // centerCrop needs a target size; fit() supplies it by waiting until newsIMG is
                // laid out. The placeholder shows until the image arrives.
                Picasso.with(activity).load(news.getImage_url()).centerCrop()
                        .fit()
                        .placeholder(R.drawable.futuristic_icon).into(newsIMG);

            } else {
                Picasso.with(activity).cancelRequest(newsIMG);
                newsIMG.setImageDrawable(null);
            }

            // Replaced on every bind. getAdapterPosition is read when the tap happens, so it
            // reflects the item's position at that moment.
            newsFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting before startActivity means the sticky event is already held when the
                    // detail screen subscribes.
                    EventBus.getDefault().postSticky(new NewsEventModel(getAdapterPosition(), listofnews, activity.getString(R.string.news)));
                    activity.startActivity(new Intent(activity, NewsDetailsActivity.class));
                }
            });

        }

    }

}
