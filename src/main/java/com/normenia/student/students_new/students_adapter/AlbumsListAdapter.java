/*
 * Shows each AlbumData entry as a card with a cover image loaded by Glide, its title and its
 * picture count. Holders are inflated from adap_album_item, bound through ButterKnife, and filled
 * in onBindViewHolder from the list passed to the constructor.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.normenia.data.AlbumData;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.PhotoAlbumDetailActivity;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

/**
 * Lists photo albums. Tapping a card stores the album choice in shared prefs and opens
 * PhotoAlbumDetailActivity, which reads it from there.
 */
public class AlbumsListAdapter extends RecyclerView.Adapter<AlbumsListAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, and getItemCount reports its size, so the
     * adapter shows whatever that list contains.
     */
    private ArrayList<AlbumData> images = null;
    Activity activity;

    public AlbumsListAdapter(AlbumsListActivity albumsListActivity, ArrayList<AlbumData> albumList) {
        this.activity = albumsListActivity;
        this.images = albumList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.competitions_IMG)
        ImageView competitionsIMG;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPicsCount)
        TextView tvPicsCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_album_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AlbumData img = images.get(position);
        // The placeholder drawable shows in the recycled ImageView until the image from getImg_url
        // has loaded.
        Glide.with(activity)
                .load(img.getImg_url())
                .placeholder(R.drawable.head_photo_album)
                .into(holder.competitionsIMG);
        holder.tvTitle.setText(img.getTitle());
        // The count is concatenated into text, so an img_cnt of 12 reads "12 Pictures".
        holder.tvPicsCount.setText(img.getImg_cnt()+" Pictures");
        // A new listener is set on every bind and captures this position's img, so a recycled card
        // opens the album it currently shows.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both prefs are written before startActivity, so the values are stored by the
                // time the detail screen is launched.
                MyFunctions.setSharedPrefs(activity, "selectedTitle", img.getTitle());
                MyFunctions.setSharedPrefs(activity, "selectedAdvId", img.getAdvertisement_id());
                activity.startActivity(new Intent(activity, PhotoAlbumDetailActivity.class));
            }
        });

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

}
