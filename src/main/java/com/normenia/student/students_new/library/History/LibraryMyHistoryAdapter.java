/*
 * Shows a student's library issue history as a list, one row per ParametersBean from the list it
 * is given. That list is the activity's own, stored by reference, so the activity appends pages
 * and calls notifyDataSetChanged without handing over a new list. Each bound row fills in the
 * language, title, author, dates, comment count and rating. A tap on the card passes the bean by
 * sticky EventBus event to the book details screen. Taps on the comment label or the rating area
 * either open a dialog fragment on the activity's fragment manager or hand the bean to the
 * comments screen.
 */
package com.normenia.student.students_new.library.History;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.student.students_new.library.AddCommentsFragment;
import com.normenia.student.students_new.library.AddRatingFragment;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.LibraryBookDetailsActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LibraryMyHistoryAdapter extends RecyclerView.Adapter<LibraryMyHistoryAdapter.HistoryHolder> {
    /**
     * Serves as the Context for intents and as the owner of the fragment manager used by the
     * dialogs.
     */
    LibraryMyHostoryActivity activity;
    ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList;

    public LibraryMyHistoryAdapter(LibraryMyHostoryActivity           libraryMyHostoryActivity, ArrayList<LibraryHistoryResponse.ParametersBean> parametersBeanArrayList) {
        activity = libraryMyHostoryActivity;
        // No copy is made, so rows the activity adds to its list appear here after
        // notifyDataSetChanged.
        this.parametersBeanArrayList = parametersBeanArrayList;
    }

    @Override
    public HistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_my_history_list_item, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryHolder holder, final int position) {
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting sticky keeps the bean stored on the bus, so a subscriber that registers
                // after the details activity starts still receives it.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                activity.startActivity(new Intent(activity,LibraryBookDetailsActivity.class));

            }
        });

        // Concatenating with "" turns the value into its text form, whatever its type.
        holder.txt_name.setText(""+parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText(""+parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText(""+parametersBeanArrayList.get(position).getAuthor());
        holder.txt_issue_date.setText("Issued on : " + parametersBeanArrayList.get(position).getIssue_date());

        // The check ignores case, and any status other than Returned gets the "To be Returned on"
        // wording.
        if (parametersBeanArrayList.get(position).getStatus().equalsIgnoreCase("Returned")){
            holder.txt_return.setText("Returned on : " + parametersBeanArrayList.get(position).getReturn_date());
        }
        else {
            holder.txt_return.setText("To be Returned on : " + parametersBeanArrayList.get(position).getReturn_date());

        }

        // Three comments show as "3 Comments"; none shows "Add Comment", which comment() later
        // tests for.
        if (parametersBeanArrayList.get(position).getComments().size()>0){
            holder.txt_comments.setText(parametersBeanArrayList.get(position).getComments().size()+ " Comments");
        }
        else {
            holder.txt_comments.setText("Add Comment");

        }
        Log.d("iiiiiiiii",parametersBeanArrayList.get(position).getIssue_book_id()+" dg");

        // rating() treats a value of 0 as not yet rated.
        holder.ratingbar.setRating(parametersBeanArrayList.get(position).getRating());

    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the count grows as the activity adds pages.
        return parametersBeanArrayList.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_title)
        TextView txt_title;
        @BindView(R.id.txt_author)
        TextView txt_author;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.txt_comments)
        TextView txt_comments;
        @BindView(R.id.txt_issue_date)
        TextView txt_issue_date;
        @BindView(R.id.txt_return)
        TextView txt_return;

        /**
         * Binding happens once per holder; onBindViewHolder only refills the fields each time.
         */
        public HistoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.txt_comments)
        public void comment() {
            // The label text doubles as state: only the exact "Add Comment" text set in
            // onBindViewHolder (ignoring case) opens the add dialog, so changing either string
            // breaks this branch.
            if (txt_comments.getText().toString().equalsIgnoreCase("Add Comment")){

                // getAdapterPosition reads the holder's current position, not the one captured at
                // bind time.
                AddCommentsFragment addCommentsFragment = AddCommentsFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id());
                addCommentsFragment.show(activity.getFragmentManager(),"comment");
            }
            else {
                // Otherwise the bean stays on the bus as a sticky event for subscribers that
                // register once the comments screen opens.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(getAdapterPosition()));
                Intent intent = new Intent(activity, CommentsActivity.class);
                activity.startActivity(intent);
            }

        }

        @OnClick(R.id.lay_rating)
        public void rating(){

            // Only unrated books open the rating dialog; tapping a rated book does nothing.
            if (parametersBeanArrayList.get(getAdapterPosition()).getRating()==0){
                AddRatingFragment addRatingFragment = AddRatingFragment.newInstance(parametersBeanArrayList.get(getAdapterPosition()).getBook_id());
                addRatingFragment.show(activity.getFragmentManager(),"rating");
            }

        }
    }
}
