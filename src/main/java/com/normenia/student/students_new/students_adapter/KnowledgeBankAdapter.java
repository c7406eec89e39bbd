/*
 * Shows knowledge-bank articles as a list of cards, each filled by its ViewHolder from one
 * NewsResponse.ParametersBean entry. The adapter keeps the Activity and the list it was built
 * with, and reads that list on every bind and count. Tapping a card hands the whole list and the
 * tapped index to NewsDetailsActivity through a sticky EventBus event, then starts that activity.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.response.NewsResponse;
import com.normenia.data.NewsEventModel;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.global.HelperMethods;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KnowledgeBankAdapter extends RecyclerView.Adapter<KnowledgeBankAdapter.ViewHolder> {

    private static final int ITEM_VIEW_TYPE_BODY = 1;

    /**
     * The constructor replaces this empty list with the caller's list, which is then read directly
     * rather than copied.
     */
    List<NewsResponse.ParametersBean> articles = new ArrayList<>();
    Activity activity;

    public KnowledgeBankAdapter(Activity activity, List<NewsResponse.ParametersBean> articles) {
        this.activity = activity;
        this.articles = articles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Every view type falls to the default branch, so all rows use the body layout.
        switch (viewType) {
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_knowledgebank_body, parent, false);
                break;
        }

        return new ViewHolder(v, ITEM_VIEW_TYPE_BODY);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.body(articles.get(position));

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before the activity starts; a sticky event stays held by
                // EventBus, so the new screen can still receive it once it registers. The
                // knowledge-bank title string travels with the index and the list.
                EventBus.getDefault().postSticky(new NewsEventModel(position, articles, activity.getString(R.string.knowledge_bank)));
                activity.startActivity(new Intent(activity, NewsDetailsActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCardDate;
        TextView tvTitle;
        TextView tv_desc;
        LinearLayout llRoot;

        ImageView imageTitleIMG;
        ImageView ivDate;

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            tvCardDate = itemView.findViewById(R.id.tv_card_date);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            imageTitleIMG = itemView.findViewById(R.id.iv_image);
            llRoot = itemView.findViewById(R.id.llRoot);
        }

        /**
         * Fills the row from one article; a null article leaves the views as they were. A null
         * title shows as empty text, while the description is set as given.
         */
        public void body(NewsResponse.ParametersBean knowledge) {
            if (knowledge != null) {
                tvTitle.setText(knowledge.getNews_title() != null ? knowledge.getNews_title() : "");
                tv_desc.setText(knowledge.getNews_description());

                try {
                    // The date is formatted only when present and non-empty; any exception from
                    // the formatter is caught and printed, and the date view is left unchanged.
                    if (knowledge.getUpdated_date() != null && !knowledge.getUpdated_date().equals("")) {
                        tvCardDate.setText(HelperMethods.myDateTimeFormatter(knowledge.getUpdated_date()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
