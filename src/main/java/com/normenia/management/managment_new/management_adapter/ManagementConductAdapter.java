/*
 * Shows a list of inbox categories, each with an image and a name. A tap records the tapped
 * position, reports the category name to the CategoryListener and rebinds every row, so the
 * padding that marks the selection moves to the new row. allowCategorySelect turns the tap targets
 * on or off on each bind.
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

import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.util.List;

public class ManagementConductAdapter extends RecyclerView.Adapter<ManagementConductAdapter.ViewHolder> {
    Activity activity;
    List<InboxCategories> categories;
    /**
     * -1 means no tap yet, which is the state where position 3 is shown as selected.
     */
    int lastClickedPosition = -1;
    CategoryListener listener;
    boolean allowCategorySelect = true;
    /**
     * Compared against the first category's id on every bind; when they match, every row gets the
     * selected padding.
     */
    String selCategoryID;

    public ManagementConductAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_conduct_adapter, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());

        // Highlight the clicked category, or the fourth one before any click
        if (lastClickedPosition == position || categories.get(0).getCategory_id().equals(selCategoryID)) {
            // An 8-pixel padding shrinks the image inside its bounds, which is how the selection
            // is shown. Other rows get zero padding, so a recycled view loses an earlier
            // highlight.
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        } else if (position == 3 && lastClickedPosition == -1) {
            holder.categoryIMG.setPadding(8, 8, 8, 8);

        } else {
            holder.categoryIMG.setPadding(0, 0, 0, 0);
        }


        // Both branches set the enabled state, so a recycled row does not keep a value from a
        // previous bind.
        if (allowCategorySelect == false) {
            holder.categoryLL.setEnabled(false);

        } else {
            holder.categoryLL.setEnabled(true);

        }
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                // Rebinding all rows both clears the old highlight and applies the new one.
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
