/*
 * Shows a list of competitions as cards in a RecyclerView and opens a detail screen for the tapped
 * one. onCreateViewHolder inflates a row whose views ButterKnife binds into ViewHolder.
 * onBindViewHolder fills those views from the CompetitionData at that position: title, HTML
 * description, formatted date, attachment icon, picture and a coloured header. A tap posts the
 * whole list with the tapped index as a sticky EventBus event, then starts
 * CompetitionDetailsActivity. EventBus keeps a sticky event after posting, so a subscriber that
 * registers later still receives it.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.competitions.CompetitionData;
import com.normenia.data.CompetitionListModel;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.CompetitionDetailsActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompetitionsAdapter extends RecyclerView.Adapter<CompetitionsAdapter.ViewHolder> {
    Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the adapter
     * shows whatever that list holds, and the caller must pass a non-null list.
     */
    List<CompetitionData> competitions = new ArrayList<>();

    public CompetitionsAdapter(Activity activity, ArrayList<CompetitionData> competitionData) {
        this.activity = activity;
        this.competitions = competitionData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_competition_new, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CompetitionData data = competitions.get(position);
        holder.tvNoticeTitle.setText(data.getTitle());
        // The description is parsed as HTML, so markup in it shows as styled text rather than as
        // literal tags.
        holder.tvNoticeContent.setText(Html.fromHtml(data.getDescription()));
        holder.tvNoticeDate.setText(HelperMethods.myDateFormatter(data.getDate_of_competition()));
        // A null or empty attachment URL hides the attachment icon with GONE, which also removes
        // its space; any other value shows it. Both branches set visibility, so a recycled row
        // never keeps the previous item's state.
        if (data.getAttachment_url()==null || data.getAttachment_url().equals("")){
            holder.ivAttach.setVisibility(View.GONE);
        }else {
            holder.ivAttach.setVisibility(View.VISIBLE);
        }
        // With no image URL any pending load is cancelled and the layout's placeholder is shown, so
        // a recycled row does not show the previous competition's picture.
        if (!(data.getImage_url() == null || data.getImage_url().equals(""))) {
            Picasso.with(activity).load(data.getImage_url())
                    .placeholder(R.drawable.ic_news_pic).into(holder.competitionIMG);
        } else {
            Picasso.with(activity).cancelRequest(holder.competitionIMG);
            holder.competitionIMG.setImageResource(R.drawable.placeholder_image);
        }
        Log.d("imagesCheck",String.valueOf(data.getImage_url()));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. For example, tapping the
                // third card posts index 2 together with every competition in the list.
                EventBus.getDefault().postSticky(new CompetitionListModel(position,competitions));
                activity.startActivity(new Intent(activity, CompetitionDetailsActivity.class)
                        .putExtra("comp","Competitions"));
            }
        });
        // getIsRegistrationBtnShow must be non-null here, or equals throws. Exactly "1" gives the
        // blue New Competition header, and any other string, such as "0", gives the orange Result
        // header.
        if (data.getIsRegistrationBtnShow().equals("1")){
            holder.headerCompetitionTV.setText("New Competition");
            holder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.blue));
        }else{
            holder.headerCompetitionTV.setText("Result");
            holder.headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(activity, R.color.assessment__orange));
        }
    }

    @Override
    public int getItemCount() {
        return competitions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.header_competition_TV) TextView headerCompetitionTV;
        @BindView(R.id.iv_date) ImageView ivDate;
        @BindView(R.id.tv_notice_date) TextView tvNoticeDate;
        @BindView(R.id.iv_attach) ImageView ivAttach;
        @BindView(R.id.tv_notice_title) TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next) ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content) TextView tvNoticeContent;
        @BindView(R.id.card_view) CardView cardView;
        @BindView(R.id.competitions_IMG) ImageView competitionIMG;
        @BindView(R.id.result_competition_TV)TextView resultCompetitionTV;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView by id through
            // CompetitionsAdapter$ViewHolder_ViewBinding; the fields stay null until this call.
            ButterKnife.bind(this,itemView);
        }
    }
}
