/*
 * Draws one cell for "All" and then one for each letter, reading the sheet's
 * selectedLetterPosition each time a cell is bound. A tap does not change the highlight itself: it
 * passes the position to filterAction, and the highlight moves only when the sheet updates its
 * selection and the list is bound again.
 */
package com.normenia.student.students_new.library.Filter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

/**
 * Letter grid of the browse filter sheet: position 0 is "All" (no letter), positions 1 onwards
 * are the letters in order. The cell at the sheet's selectedLetterPosition is drawn selected, and a
 * tap hands its position to the sheet's filterAction.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    FilterBottomFragment.filterAction filterAction;
    FilterBottomFragment filterBottomFragment;
    String[] letters;

    /**
     * The letters array is kept by reference, so any later change to it appears on the next bind.
     */
    public FilterListAdapter(FilterBottomFragment.filterAction filterAction, FilterBottomFragment filterBottomFragment, String[] letters) {
        this.filterAction = filterAction;
        this.filterBottomFragment = filterBottomFragment;
        this.letters = letters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_filter_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Positions are shifted by one for the "All" cell: with letters {"A","B","C"}, position 3
        // shows letters[2], which is "C".
        holder.txt_letter.setText(position == 0 ? "All" : letters[position - 1]);
        // The selection is read from the sheet when a cell is bound, so after the sheet changes
        // it, the adapter must be notified or the old cell stays highlighted.
        if (position == filterBottomFragment.selectedLetterPosition) {
            holder.txt_letter.setBackgroundResource(R.drawable.round_rect_blue);
            holder.txt_letter.setTextColor(holder.txt_letter.getResources().getColor(R.color.white));
        } else {
            holder.txt_letter.setBackgroundResource(R.drawable.hollow_round_rect);
            holder.txt_letter.setTextColor(holder.txt_letter.getResources().getColor(R.color.fees_blue));
        }
        holder.txt_letter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps the position the cell had when it was bound; a tap on "All"
                // passes 0.
                filterAction.onClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra cell is "All", so an empty letters array still shows that single cell.
        return letters.length + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_letter;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_letter = itemView.findViewById(R.id.txt_letter);
        }
    }
}
