/*
 * A RecyclerView adapter that shows comment text from one of two lists: history comments or book
 * list comments. Each constructor sets only one list. onBindViewHolder and getItemCount both read
 * the history list whenever it is non-null and use the book list otherwise. Each row inflates
 * comments_layout_item, and the holder binds its text view through ButterKnife.
 */
package com.normenia.student.students_new.library.Comments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.library.BookList.BookListResponse;
import com.normenia.student.students_new.library.History.LibraryHistoryResponse;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsHolder> {
    /**
     * When this list is non-null, it takes precedence over bookComments for both binding and
     * counting.
     */
    List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments;
    List<BookListResponse.ParametersBean.CommentsBean> bookComments;
    public CommentsAdapter(List<LibraryHistoryResponse.ParametersBean.CommentsBean> comments) {
        this.comments = comments;
    }
    /**
     * Only the list is stored; the activity argument is not kept.
     */
    public CommentsAdapter(CommentsActivity commentsActivity, List<BookListResponse.ParametersBean.CommentsBean> comments) {
          this.bookComments = comments;
    }

    @Override
    public CommentsAdapter.CommentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comments_layout_item, parent, false);
        return new CommentsAdapter.CommentsHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsAdapter.CommentsHolder holder, int position) {
        if(comments!=null) {
            holder.txt_comment.setText(comments.get(position).getComments());
        }else if(bookComments!=null){
            holder.txt_comment.setText(bookComments.get(position).getComments());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the same list that onBindViewHolder reads. For example, with 3
        // history comments there are 3 rows, and positions 0 to 2 index into comments.
        return comments!=null?comments.size():bookComments.size();
    }

    /**
     * Holds one row. The text view is looked up once here and then reused each time the row is
     * rebound.
     */
    public class CommentsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_comment)
        TextView txt_comment;

        public CommentsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
