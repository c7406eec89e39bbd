/*
 * Feeds a RecyclerView one row for each entry of a string-array resource. Each name is paired with
 * the drawable at the same index of a parallel typed-array resource. Both arrays are read once in
 * the constructor from the activity's resources. onBindViewHolder looks up the title and the
 * drawable by position and has Picasso load the image into the row. A fallback icon shows while
 * the image loads or if it fails. The row count comes from the names array alone.
 */
package com.normenia.adapter;

import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class PremiumItemAdapter extends RecyclerView.Adapter<PremiumItemAdapter.ViewHolder> {

    private ArrayList<String> menuNames;
    /**
     * Indexed in parallel with menuNames: entry i holds the image for name i.
     */
    private TypedArray menuDrawables;
    ManagementPremiumQrActivity managementPremiumQrActivity;
    LayoutInflater layoutInflater;

    public PremiumItemAdapter(ManagementPremiumQrActivity managementPremiumQrActivity, LayoutInflater layoutInflater) {
        this.managementPremiumQrActivity = managementPremiumQrActivity;
        this.layoutInflater = layoutInflater;
        menuNames = new ArrayList<>(Arrays.asList(managementPremiumQrActivity.getResources()
                .getStringArray(R.array.premium_items)));
        // Load the drawables
        menuDrawables = managementPremiumQrActivity.getResources()
                .obtainTypedArray(R.array.premium_image_array);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Setting the row's title and image
        int menuDrawable = menuDrawables.getResourceId(position, -1);
        holder.PremiumItem_Tv.setText(menuNames.get(position));
        // getResourceId gives -1 when the typed array has no resource at this position, for
        // example when it is shorter than the names array. The error and placeholder calls both
        // use the same icon for loads that fail.
        Picasso.with(managementPremiumQrActivity).load(menuDrawable).error(R.drawable.futuristic_icon)
                .placeholder(R.drawable.futuristic_icon).into(holder.PremiumItemImage);
    }

    @Override
    public int getItemCount() {
        return menuNames.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.PremiumItem_Tv) TextView PremiumItem_Tv;
        @BindView(R.id.PremiumItemImage) ImageView PremiumItemImage;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView, so they are set before any
            // onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }
    }
}
