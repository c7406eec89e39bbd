/*
 * Fills the librarian's vertical action menu. Each row shows an icon, loaded with Glide from
 * imageList, and a label from listNames at the same position. A tap opens the screen tied to that
 * position. The row count comes from listNames, so imageList must be at least as long. The
 * position-to-screen mapping lives only in the click switch and ignores the label text, so both
 * lists must keep the order the dashboard gives them.
 */
package com.normenia.student.students_new.library;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class LibraryListAdapter extends RecyclerView.Adapter<LibraryListAdapter.ViewHolder> {
    Activity activity;
    List<String> listNames=new ArrayList<>();
    List<Integer> imageList=new ArrayList<>();

    public LibraryListAdapter(Activity activity, List<String> listNames, List<Integer> imageList) {
        this.activity = activity;
        this.listNames = listNames;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.librarydashlist_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide takes the drawable resource id directly and loads it asynchronously into the icon
        // view.
        Glide.with(activity).load(imageList.get(position)).into(holder.libraryListIv);

        holder.statusTv.setText(listNames.get(position));

        holder.cardCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the menu list is never changed
                // after the adapter is created.
                switch (position){
                    case 0:
                       // Rows 0 and 1 share IssueBookActivity and differ only in the type extra,
                       // issue or return.
                       activity.startActivity(new Intent(activity, IssueBookActivity.class).putExtra("type","issue"));
                        break;

                    case 1:
                        activity.startActivity(new Intent(activity, IssueBookActivity.class).putExtra("type","return"));
                        break;

                    case 2:
                        activity.startActivity(new Intent(activity, AddBookActivity.class));
                        break;

                    case 3:
                        // Row 3 opens the same browse mode as the student panel's img_browse
                        // button.
                        activity.startActivity(new Intent(activity, LibraryBooksActivity.class).putExtra("from","browse"));
                        break;
                    case 4:
                        activity.startActivity(new Intent(activity, SearchBookActivity.class));
                        break;

                    case 5:
                        // Rows 5 and 6 pass show_all true; row 6 also adds type return. This
                        // mirrors counter cards 0 and 1 of the dashboard grid, which open the same
                        // screen without show_all.
                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("show_all",true));
                        break;

                    case 6:

                        activity.startActivity(new Intent(activity, IssuedBooksActivity.class).putExtra("type","return").putExtra("show_all",true));
                        break;


                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_tv)
        TextView statusTv;
        @BindView(R.id.card_cv)
        CardView cardCv;
        @BindView(R.id.libraryList_iv)
        ImageView libraryListIv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
