/*
 * Shows message categories as a row of round images with names and reports a tap on one to a
 * CategoryListener. Three parallel lists hold names, image paths and ids, all read by position,
 * and the row count comes from the name list. The adapter remembers the last tapped position and
 * redraws every row after a tap. As a result, the tapped row, plus any row whose id matches
 * selCategoryID, shows the padded highlight.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class InboxNewMessageCategoryAdapter extends RecyclerView.Adapter<InboxNewMessageCategoryAdapter.ViewHolder> {

    CategoryListener listener;
    Activity activity;
    private List<InboxCategories> categoryList;
    List<String> inboxCategoriesName = new ArrayList<>();
    ArrayList<String> categoryNameAct = new ArrayList<>();
    /**
     * -1 means no row has been tapped yet, so before the first tap only a row matching
     * selCategoryID is highlighted.
     */
    int lastClickedPosition = -1;
    ArrayList<String> category_image;
    ArrayList<String> category_id;
    boolean allowCategorySelect = true;
    /**
     * Stays null unless set from outside. Since equals(null) is false, no row is highlighted by id
     * while it is null.
     */
    String selCategoryID ;

    public InboxNewMessageCategoryAdapter(Activity activity, CategoryListener listener,  ArrayList<String> categoryNameAct, ArrayList<String> category_image, ArrayList<String> category_id) {

        this.activity = activity;
        this.listener = listener;
        this.categoryList = categoryList;
        this.categoryNameAct = categoryNameAct;
        this.inboxCategoriesName = inboxCategoriesName;
        this.category_image = category_image;
        this.category_id = category_id;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.inbox_new_message_category_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image URL is the image_base_url string resource followed by the row's path.
        // category_image must therefore be at least as long as categoryNameAct.
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url) + category_image.get(position))
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.futuristic_icon)
                .into(holder.categoryIMG);
        holder.catgorynameTV.setText(categoryNameAct.get(position));

        // the clicked or preselected category is shown with padding
        if (lastClickedPosition != position && !category_id.get(position).equals(selCategoryID)) {
            holder.categoryIMG.setPadding(0, 0, 0, 0);
        } else {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }

        // allowCategorySelect applies to every row, so setting it to false and rebinding disables
        // taps on all categories.
        if (allowCategorySelect==false) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }

        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the name at the holder's current adapter position.
                // notifyDataSetChanged then rebinds all rows, which removes the previous
                // highlight.
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categoryNameAct.get(holder.getAdapterPosition()));
                Log.d("catnamezzz",categoryNameAct.get(holder.getAdapterPosition()));
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryNameAct.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_IMG)
        ImageView categoryIMG;

        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;

        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
