/*
 * Shows the chapters of one subject as a RecyclerView of cards, each with a Glide-loaded icon and
 * the chapter name. Tapping a card stores the subject and the chapter's id and name in shared
 * preferences. It then starts IStudySubjectChaptersActivity with the chapter id and name as
 * extras. IStudyMainListAdapter creates one instance per subject row, passing the subject name and
 * a copy of that subject's chapters.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class IStudyHorizontalListAdapter extends RecyclerView.Adapter<IStudyHorizontalListAdapter.IstudySubListViewholder> {
    ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters;
    Context context;
    /**
     * Subject name written to the subject preference on every tap; it is the same for all cards of
     * this list.
     */
    String sub;
    public IStudyHorizontalListAdapter(Context context, String sub, ArrayList<IStudyResponse.ParametersBean.ChaptersBean> chapters) {
        this.context = context;
        this.sub = sub;
        this.chapters = chapters;
    }

    @Override
    public IstudySubListViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_sublist_item, parent, false);
        return new IstudySubListViewholder(itemView);
    }

    @Override
    public void onBindViewHolder(IstudySubListViewholder holder, final int position) {
        // A new listener is set on each bind and captures that position, so a recycled card always
        // opens the chapter it currently shows.
        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject preference is written before startActivity, so it is already set
                // when the chapters screen opens.
                MyFunctions.setSharedPrefs(context, "subject", sub);
                Log.d("dsfdsfds", sub);
                Intent intent = new Intent(context, IStudySubjectChaptersActivity.class);
                intent.putExtra("chapter_id",chapters.get(position).getChapter_id());
                intent.putExtra("chapter_name",chapters.get(position).getChapter_name());
                // The chapter id and name are passed as extras and are also saved in prefs under
                // "smart_chapter_id" and "chapter_name" (the test screens read the name from there).
                MyFunctions.setSharedPrefs(context, "smart_chapter_id", chapters.get(position).getChapter_id());
                MyFunctions.setSharedPrefs(context, "chapter_name", chapters.get(position).getChapter_name());
                context.startActivity(intent);
            }
        });
        // The icon value is loaded as given, without the image base URL prefix that
        // HolidaysExpAdapter and IStudyMainListAdapter add.
        Glide.with(context).load(chapters.get(position).getIcon()).into(holder.img_chapter);
        holder.txt_chapter.setText(chapters.get(position).getChapter_name());
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    class IstudySubListViewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_chapter;
        TextView txt_chapter;
        CardView card_item;

        /**
         * Each view is looked up by id once per holder. A missing id leaves its field null, and
         * binding would then fail.
         */
        IstudySubListViewholder(View itemView) {
            super(itemView);
            card_item= itemView.findViewById(R.id.card_item);
            img_chapter = itemView.findViewById(R.id.img_chapter);
            txt_chapter = itemView.findViewById(R.id.txt_chapter);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
