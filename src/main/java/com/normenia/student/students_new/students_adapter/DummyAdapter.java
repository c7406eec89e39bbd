/*
 * Lists the tutorial entries for a subject as cards and opens a screen chosen by each entry's own
 * position value. onBindViewHolder sets the card's image and title from the IStudyTutorialsModel
 * in that row, shows or hides a premium badge by row index, and attaches a click listener. The
 * listener branches on the model's getPosition(), not the row index. Reordering the list therefore
 * moves badges but not destinations. The view holder looks up its views by id once, in its
 * constructor.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.davinder.bdpszirkapur.R;
import com.veinhorn.tagview.TagView;

import java.util.ArrayList;

public class DummyAdapter extends RecyclerView.Adapter<DummyAdapter.IstudySubjectListViewholder> {

    IStudySubjectChaptersActivity iStudySubjectChaptersActivity;
    ArrayList<IStudyTutorialsModel> iStudyTutorialsModels;

    public DummyAdapter(IStudySubjectChaptersActivity iStudySubjectChaptersActivity,
                            ArrayList<IStudyTutorialsModel> iStudyTutorialsModels, String chapter_name) {

        this.iStudySubjectChaptersActivity = iStudySubjectChaptersActivity;
        this.iStudyTutorialsModels = iStudyTutorialsModels;
    }

    @Override
    public IstudySubjectListViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_individual_subj_item, parent, false);
        return new IstudySubjectListViewholder(v);
    }

    @Override
    public void onBindViewHolder(IstudySubjectListViewholder holder, final int position) {

        // getImages is passed as a drawable resource id, so it must hold a valid R.drawable value.
        holder.img_chapter.setImageResource(iStudyTutorialsModels.get(position).getImages());
        holder.txt_title.setText(iStudyTutorialsModels.get(position).getTitle());


        // Case 3 has no break and falls into case 4, so rows 1, 3 and 4 show the badge and rows 0
        // and 2 hide it. Rows from index 5 on get no call and keep whatever visibility the
        // recycled view last had.
        switch (position) {
            case 0:
                holder.txt_premium.setVisibility(View.GONE);
                break;

            case 1:
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;


            case 2:
                holder.txt_premium.setVisibility(View.GONE);
                break;

            case 3:
                holder.txt_premium.setVisibility(View.VISIBLE);

            case 4:
                holder.txt_premium.setVisibility(View.VISIBLE);
                break;
        }

        holder.card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A value of 0 opens the web view screen, 1 and 3 open the video screen, and 2, 4
                // and 5 open the premium QR screen. Any other value does nothing on tap.
                if (iStudyTutorialsModels.get(position).getPosition() == 0)
                {
                    Intent i = new Intent(iStudySubjectChaptersActivity, IStudyWebviewActivity.class);
                    // The web and video screens receive "position" as an int extra, so a reader
                    // must use the int getter.
                    i.putExtra("position", 0);
                    iStudySubjectChaptersActivity.startActivity(i);
                }

                else if (iStudyTutorialsModels.get(position).getPosition() == 1)
                {
                    Intent i = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    i.putExtra("position", 1);
                    iStudySubjectChaptersActivity.startActivity(i);
                }

                else if (iStudyTutorialsModels.get(position).getPosition() == 5)
                {
                    // This screen receives "position" as a String, for example "5", unlike the int
                    // sent to the other screens, so its reader must use the string getter.
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position",
                            String.valueOf(5)));
                }


                else if (iStudyTutorialsModels.get(position).getPosition() == 3)
                {
                    Intent i = new Intent(iStudySubjectChaptersActivity, IStudyYoutbeActivity.class);
                    i.putExtra("position", 3);
                    iStudySubjectChaptersActivity.startActivity(i);
                }


                else if (iStudyTutorialsModels.get(position).getPosition() == 4)
                {
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position",
                            String.valueOf(4)));
                }


                else if (iStudyTutorialsModels.get(position).getPosition() == 2)
                {
                    iStudySubjectChaptersActivity.startActivity(new Intent(iStudySubjectChaptersActivity, ManagementPremiumQrActivity.class).putExtra("position",
                            String.valueOf(2)));
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        return iStudyTutorialsModels.size();
    }

    /**
     * Holds one row's views, found once per inflated row so each later bind does not search the
     * view tree again.
     */
    class IstudySubjectListViewholder extends RecyclerView.ViewHolder {

        CardView card_item;
        ImageView img_chapter;
        TextView txt_title;
        TagView tagView2;
        LinearLayout txt_premium;


        IstudySubjectListViewholder(View view) {
            super(view);

            card_item = view.findViewById(R.id.card_item);
            img_chapter = view.findViewById(R.id.img_chapter);
            txt_title = view.findViewById(R.id.txt_title);
            txt_premium = view.findViewById(R.id.txt_premium);
            tagView2 = view.findViewById(R.id.tagView2);


        }
    }

}
