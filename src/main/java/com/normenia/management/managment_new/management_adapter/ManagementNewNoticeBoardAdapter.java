/*
 * Shows inbox categories as icon-and-name rows in a RecyclerView and reports taps to a
 * CategoryListener. Each bind sets the icon and label of the category at that position, pads the
 * icon to mark the selected row, and enables or disables the row according to allowCategorySelect.
 * A tap records the row in lastClickedPosition, passes the category name to the listener and
 * redraws every row, so the padding moves to the tapped item.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementNewNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNewNoticeBoardAdapter.ViewHolder> {
    List<InboxCategories> categories;
    Activity activity;
    /**
     * When false, rows are bound disabled, so their click listener does not fire.
     */
    boolean allowCategorySelect = true;
    CategoryListener listener;
    /**
     * -1 is the state before any tap and matches no position.
     */
    int lastClickedPosition = -1;
    String selCategoryID;

    public ManagementNewNoticeBoardAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {

        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_new_noticeboard_adaper, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());
        // The icon gets 8-pixel padding when this is the last tapped position or when the first
        // category's id equals selCategoryID. For example, after a tap on row 2, row 2 is padded 8
        // and the others 0, unless that id check matches, which pads every row.
        if (lastClickedPosition != position
                && !categories.get(0).getCategory_id().equals(selCategoryID)) {
            holder.categoryIMG.setPadding(0, 0, 0, 0);
        } else {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }

        if (!allowCategorySelect) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                Log.d("clickkadapter", categories.get(holder.getAdapterPosition()).getCategory_id() + "hhhhhhhhhh");
                // Rebinding all rows clears the padding on the previously tapped row and applies
                // it to the new one. Setting padding in both branches matters because holders are
                // reused.
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;
        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
