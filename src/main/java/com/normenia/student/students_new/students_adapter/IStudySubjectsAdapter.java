/*
 * Shows one card per chapter in the given list, with its name and an icon loaded from the
 * chapter's icon value. A tap opens the chapter screen for that card, as the comment in its click
 * handler describes. The list is kept as passed in and read by index when binding and when
 * tapping.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class IStudySubjectsAdapter extends RecyclerView.Adapter<IStudySubjectsAdapter.IstudySubjectListViewholder> {
    IStudyIndividualSubjectListActivity iStudyIndividualSubjectListActivity;
    ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters;

    public IStudySubjectsAdapter(IStudyIndividualSubjectListActivity iStudyIndividualSubjectListActivity, ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters) {
        this.iStudyIndividualSubjectListActivity = iStudyIndividualSubjectListActivity;
        this.chapters = chapters;
    }

    @Override
    public IstudySubjectListViewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item, parent, false);
        return new IstudySubjectListViewholder(itemView);

    }

    @Override
    public void onBindViewHolder(final IstudySubjectListViewholder holder, final int position) {

        // A new listener is attached on every bind and replaces any listener left on a recycled
        // card. The tap therefore uses the position of this card's latest bind.
        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(iStudyIndividualSubjectListActivity, IStudySubjectChaptersActivity.class);
                // The chapter id goes both into the intent and into shared prefs under
                // "smart_chapter_id" (and the name under "chapter_name"), so screens started later
                // can read them without the intent.
                intent.putExtra("chapter_id", chapters.get(position).getChapter_id());
                intent.putExtra("chapter_name", chapters.get(position).getChapter_name());
                // These prefs keys hold the last chapter tapped. Each tap overwrites the values
                // from the previous one.
                MyFunctions.setSharedPrefs(iStudyIndividualSubjectListActivity, "smart_chapter_id", chapters.get(position).getChapter_id());
                MyFunctions.setSharedPrefs(iStudyIndividualSubjectListActivity, "chapter_name", chapters.get(position).getChapter_name());
                // The prefs are written before the activity is started, so in call order both
                // writes happen before the new screen launches.
                iStudyIndividualSubjectListActivity.startActivity(intent);
            }
        });

        holder.txt_title.setText(chapters.get(position).getChapter_name());
        // Glide loads the icon into the recycled ImageView. Starting a new load on the same target
        // cancels the earlier request, so an image still loading for an old position does not land
        // on this card.
        Glide.with(iStudyIndividualSubjectListActivity).load(chapters.get(position).getIcon()).into(holder.img_chapter);
    }

    @Override
    public int getItemCount() {
        // The card count is the size of the chapter list passed to the constructor.
        return chapters.size();
    }

    class IstudySubjectListViewholder extends RecyclerView.ViewHolder {
        ImageView img_chapter;
        TextView txt_title;
        CardView card_item;

        IstudySubjectListViewholder(View itemView) {
            super(itemView);
            card_item = itemView.findViewById(R.id.card_item);
            img_chapter = itemView.findViewById(R.id.img_chapter);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }

}
