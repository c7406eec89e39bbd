/*
 * Renders each book from the shared list as a card showing language, title, author, rating,
 * comment count and an availability dot. Tapping the card or the comment count posts that book as
 * a sticky EventBus event, then opens LibraryBookDetailsActivity or CommentsActivity. Rows are
 * read straight from the list given to the constructor, so the owner shows new items by adding
 * them to that list and calling notifyDataSetChanged.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LibraryBooksAdapter extends RecyclerView.Adapter<LibraryBooksAdapter.ViewHolder> {

    Activity activity;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList;

    public LibraryBooksAdapter(Activity activity, ArrayList<BookListResponse.ParametersBean> parametersBeanArrayList) {
        this.activity = activity;
        this.parametersBeanArrayList = parametersBeanArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_books_adap,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The listener captures position as it was at bind time, so a tap posts whatever item is
        // at that index of the list.
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the post is sticky, EventBus holds on to the book, so a subscriber that
                // registers after this call still receives it.
                EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                activity.startActivity(new Intent(activity,LibraryBookDetailsActivity.class));
            }
        });

        // Concatenating with an empty string turns each value into text before it is displayed.
        holder.txt_name.setText(""+parametersBeanArrayList.get(position).getLanguage_name());
        holder.txt_title.setText(""+parametersBeanArrayList.get(position).getTitle());
        holder.txt_author.setText(""+parametersBeanArrayList.get(position).getAuthor());

        // With no comments the label is emptied; the tap handler is attached only when there is at
        // least one comment.
        if(parametersBeanArrayList.get(position).getComments().size()>0){
            holder.txt_comments.setText(parametersBeanArrayList.get(position).getComments().size()+" Comments");

            holder.txt_comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().postSticky(parametersBeanArrayList.get(position));
                    Intent intent = new Intent(activity, CommentsActivity.class);

                    activity.startActivity(intent);
                }
            });
        }else{
            holder.txt_comments.setText("");
            holder.txt_comments.setOnClickListener(null);
            holder.txt_comments.setClickable(false);
        }

        holder.ratingbar.setRating(parametersBeanArrayList.get(position).getRating());

        // Only the exact string "1" counts as available and shows green; any other value shows
        // red.
        if(parametersBeanArrayList.get(position).getAvailable().equals("1")){
            holder.img_availbale.setImageResource(R.drawable.green_circle_img);
        }else{
            holder.img_availbale.setImageResource(R.drawable.red_circle_img);
        }
    }

    @Override
    public int getItemCount() {
        // The row count tracks the shared list, so it grows as the activity appends pages.
        return parametersBeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.img_availbale)
        ImageView img_availbale;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields below from the children of itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
