/*
 * Shows notice-board categories as tappable icon-and-name rows and marks the selected one by
 * padding its icon. Which row is marked depends on lastClickedPosition, set by a tap, and on type,
 * which picks a default row before any tap. A tap stores the position, hands the category name to
 * the CategoryListener and redraws every row, so only the new choice keeps the padding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementNoticeBoardCategoryAdapter extends RecyclerView.Adapter<ManagementNoticeBoardCategoryAdapter.ViewHolder> {
    List<InboxCategories> categories;
    List<NoticeBoardData> notices;
    Activity activity;
    boolean allowCategorySelect = true;
    CategoryListener listener;
    /**
     * -1 is the state before any tap, and it turns on the type-based default row.
     */
    int lastClickedPosition = -1;
    String selCategoryID;
    /**
     * Compared with "notice" on each bind that reaches the default check, so it must not be null.
     */
    String type;

    public ManagementNoticeBoardCategoryAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener, String type) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
        this.notices = notices;
        this.type = type;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_noticeboard_category_adapter, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());
        // With type "notice" and no tap yet (lastClickedPosition -1), position 3 gets 8-pixel
        // padding and the rest get 0. With any other type, position 2 gets it. After a tap on row
        // 1, only row 1 takes the padded else branch, unless the first category's id equals
        // selCategoryID, which sends every row there.
        if (lastClickedPosition != position
                && !categories.get(0).getCategory_id().equals(selCategoryID)) {
            if (type.equals("notice")) {
                if (position == 3 && lastClickedPosition == -1) {
                    holder.categoryIMG.setPadding(8, 8, 8, 8);
                } else {
                    holder.categoryIMG.setPadding(0, 0, 0, 0);
                }
            } else {
                if (position == 2 && lastClickedPosition == -1) {
                    holder.categoryIMG.setPadding(8, 8, 8, 8);
                } else {
                    holder.categoryIMG.setPadding(0, 0, 0, 0);
                }
            }
        } else {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }

        // Disabled rows do not fire the click listener set below.
        if (!allowCategorySelect) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position given to this bind. The name is read at getAdapterPosition,
                // the holder's current place in the adapter.
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                // A full redraw is needed because the previously selected row must lose its
                // padding too.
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
