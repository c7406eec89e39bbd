/*
 * RecyclerView adapter that shows three fixed statements as numbered rows from the
 * swipe_card_list_item layout.
 */
package com.normenia.Swipe;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class SwipeCardSublistAdapter extends RecyclerView.Adapter<SwipeCardSublistAdapter.CardHolder> {
    ArrayList<String> data = new ArrayList<>();

    /**
     * The package-private constructor fills the list with the three statements shown as rows.
     */
    SwipeCardSublistAdapter()
    {
        data.add("I like my desk to be neat and organized");
        data.add("My desk may seem disorganized at times, but I can always find what i am looking for.");
        data.add("I am really in between");


    }
    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_list_item, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, final int position) {
        // Rows are numbered from one, so position 0 shows "1"; the number is turned into text
        // first, since setText with an int would be read as a resource id.
        holder.txt_no.setText((position+1)+"" );
        holder.txt_description.setText(data.get(position));


    }

    @Override
    public int getItemCount() {
        // The count is fixed at three, matching the three entries added in the constructor, so
        // extra entries in data would not be shown.
        return 3;
    }

    public class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_no)
        TextView txt_no;
        @BindView(R.id.txt_description)
        TextView txt_description;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
