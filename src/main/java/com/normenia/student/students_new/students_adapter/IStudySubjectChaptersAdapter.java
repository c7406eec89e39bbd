/*
 * Renders a fixed menu of study options for one chapter. Each row's icon and title come by index
 * from the activity's public images and titles lists, and each tap goes to a different screen
 * chosen by row index. The row count comes from images, so titles needs an entry at each of those
 * indexes. Which constructor is used decides whether content or the bean lists are filled.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudySubjectNotesActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class IStudySubjectChaptersAdapter extends RecyclerView.Adapter<IStudySubjectChaptersAdapter.IstudySubjectListViewholder> {

    IStudySubjectChaptersActivity iStudySubjectChaptersActivity;

    AllChapterTutorialResponse.ParametersBean parametersBean;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation;
    ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes;
    ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember;
    ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtube_tutorials;
    String content;
    String chapter_name;
    String chapter_id;

    /**
     * This constructor keeps the activity, chapter id, content and chapter name. It does not store
     * parametersBean or any of the lists passed in, so those fields stay null.
     */
    public IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, String chapter_id, AllChapterTutorialResponse.ParametersBean parametersBean, ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation, ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes, ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school, ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember, ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtube_tutorials, String content, String chapter_name) {
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.chapter_id = chapter_id;
        this.content = content;
        this.chapter_name = chapter_name;
    }

    /**
     * This constructor stores the five lists and the chapter name but never sets content. Built
     * this way, row 4 sends a null "webContent" extra.
     */
    public IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity, String chapter_id, AllChapterTutorialResponse.ParametersBean parametersBean, ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation, ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes, ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school, ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember, ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtube_tutorials, String chapter_name) {
        this.presentation = presentation;
        this.revision_notes = revision_notes;
        this.school = school;
        this.points_to_remember = points_to_remember;
        this.youtube_tutorials = youtube_tutorials;
        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.chapter_id = chapter_id;
        this.chapter_name = chapter_name;
    }

    @Override
    public IstudySubjectListViewholder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item, parent, false);
        return new IstudySubjectListViewholder(itemView);

    }

    @Override
    public void onBindViewHolder(final IstudySubjectListViewholder holder, final int position) {

        // images.get(position) must hold a drawable resource id, because setImageResource takes
        // one. titles is read at the same index, so the two lists are paired by position.
        holder.img_chapter.setImageResource(iStudySubjectChaptersActivity.images.get(position));
        holder.txt_title.setText(iStudySubjectChaptersActivity.titles.get(position));
        Log.d("chapternameee", chapter_name);
        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are routed by row index. Rows 0 and 4 open the web view screen, and row 4
                // also sends content. Rows 1 and 3 open the YouTube screen, row 2 opens the notes
                // screen and row 5 opens the test start screen. Any other index does nothing. Each
                // branch tests for one exact value, so their order does not change the result.
                if (position == 0) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    // The target screen gets the row index under "position". For example, tapping
                    // row 3 starts IStudyYoutbeActivity with position 3, the same screen row 1
                    // opens but with a different value.
                    intent.putExtra("position", 0);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (position == 1) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position", 1);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (position == 5) {
                    // Only this branch passes the chapter name, under the "chapter_name" extra. It
                    // comes from the constructor argument, not from the titles list.
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, TestStartActivity
                            .class).putExtra("chapter_name", chapter_name));
                } else if (position == 3) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    intent.putExtra("position", 3);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (position == 4) {
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    intent.putExtra("webContent", content);
                    intent.putExtra("position", 4);
                    iStudySubjectChaptersActivity.startActivity(intent);

                } else if (position == 2) {
                    // This intent carries no extras.
                    Intent intent = new Intent(iStudySubjectChaptersActivity, IStudySubjectNotesActivity.class);
                    iStudySubjectChaptersActivity.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count comes from the activity's images list, not from any list held by this adapter.
        // Changing images without notifying the adapter leaves the count and the bound rows out of
        // step.
        return iStudySubjectChaptersActivity.images.size();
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
