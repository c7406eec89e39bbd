/*
 * Shows one row per presentation in the given list, labelled with its chapter name. Tapping a row
 * opens PdfViewActivity and passes that item's file URL under the "url" extra. The list is kept as
 * passed in and is read by index on every bind and every tap.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.student.students_new.IStudySubjectNotesActivity;
import com.normenia.student.students_new.PdfViewActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class IStudyNotesAdapter extends RecyclerView.Adapter<IStudyNotesAdapter.NotesViewHolder> {
    IStudySubjectNotesActivity iStudySubjectNotesActivity;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentationBeans;

    public IStudyNotesAdapter(IStudySubjectNotesActivity iStudySubjectNotesActivity, ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentationBeans) {
        this.presentationBeans = presentationBeans;
        this.iStudySubjectNotesActivity = iStudySubjectNotesActivity;
    }

    @Override
    public NotesViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_notes_item, parent, false);
        return new NotesViewHolder(itemView);

    }

    /**
     * The first row gets view type 0 and every other row gets 1. onCreateViewHolder ignores
     * viewType, so both types inflate the same istudy_notes_item layout and look alike.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return 0;
        else return 1;
    }


    @Override
    public void onBindViewHolder(final NotesViewHolder holder, final int position) {

        holder.txt_title.setText(presentationBeans.get(position).getChapter_name());

        // Setting a listener on each bind replaces the one left on a recycled holder, so a tap
        // always uses the position from this row's latest bind.
        holder.lay_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the list when the row is tapped, not when it is bound. If
                // the list is edited in between, the newer value at that index is sent.
                Intent intent = new Intent(iStudySubjectNotesActivity, PdfViewActivity.class);
                intent.putExtra("url", presentationBeans.get(position).getFile_url());
                iStudySubjectNotesActivity.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count is the list's size. A null list would throw a NullPointerException here.
        return presentationBeans.size();
    }

    class NotesViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout lay_view;
        TextView txt_title;

        public NotesViewHolder(View itemView) {
            super(itemView);
            lay_view=itemView.findViewById(R.id.lay_view);
            txt_title = itemView.findViewById(R.id.txt_title);
        }
    }

}
