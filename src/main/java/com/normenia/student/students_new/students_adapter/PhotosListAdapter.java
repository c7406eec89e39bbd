/*
 * Shows a photo album as cards, each with an image loaded by Glide and a like icon. Tapping a card
 * saves its position in shared preferences under "selectedImage" and opens DetailedImageActivity.
 * Tapping the like icon sends a toggle request through the API from MyFunctions. On success the
 * item's liked flag is set from the server reply and the row is rebound, so the icon always
 * follows the model.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.LikePhotoRequest;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.api.response.LikeResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailedImageActivity;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotosListAdapter extends RecyclerView.Adapter<PhotosListAdapter.ViewHolder> {

    /**
     * Held as given, not copied; getItemCount and each bind read it directly.
     */
    private List<GetAlbumImagesResponse.ParametersEntity> images = null;
    Activity activity;


    public PhotosListAdapter(Activity activity, List<GetAlbumImagesResponse.ParametersEntity> images) {

        this.activity = activity;
        this.images = images;
    }


    @Override
    public PhotosListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_photo_album_in, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final GetAlbumImagesResponse.ParametersEntity image = images.get(position);

        // The placeholder drawable shows until the image finishes loading.
        Glide.with(activity).load(image.getImgUrl()).placeholder(R.drawable.head_photo_album).into(holder.competitionsIMG);
        Log.d("imagesFromGallery", image.getImgUrl());

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position, not the image itself, is saved before the activity is started.
                MyFunctions.setSharedPrefs(activity, "selectedImage", position);
                activity.startActivity(new Intent(activity, DetailedImageActivity.class));
            }
        });

        // Only an isUserLiked value of exactly 1 shows the liked icon; 0 or any other value shows
        // the unliked one.
        if (image.getIsUserLiked() == 1) {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.like_photo_album));
        } else {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.un_likexhdpi));
        }

        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeUnLikePhoto(images.get(position), holder.ivLike, position);
            }
        });
    }

    /**
     * Sends the opposite of the current state: an isUserLiked of 0 sends "1", any other value
     * sends "0", both as strings alongside the image id. The icon is not flipped locally. It
     * changes only when a successful reply sets the model's flag and notifyItemChanged rebinds the
     * row.
     */
    private void likeUnLikePhoto(final GetAlbumImagesResponse.ParametersEntity image, final ImageView ivLike, final int position) {
        int like;
        if (image.getIsUserLiked() == 0) {
            like = 1;
        } else {
            like = 0;
        }

        // Disabled while the request is in flight so repeated taps cannot send overlapping
        // requests; both callbacks enable it again.
        ivLike.setEnabled(false);
        MyFunctions.getApi(activity).likeUnLikePhoto(new LikePhotoRequest(activity, image.getId() + "", like + ""))
                .enqueue(new Callback<LikeResponse>() {
                    @Override
                    public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {

                        ivLike.setEnabled(true);
                        LikeResponse body = response.body();
                        // A null body, as Retrofit returns for an unsuccessful HTTP response,
                        // leaves the like state unchanged and shows no message.
                        if (body != null) {
                            if (body.isSuccess()) {

                                image.setIsUserLiked(body.getParameters().getIsLike());
                                notifyItemChanged(position);
                            } else {
                                MyFunctions.toastShort(activity, body.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<LikeResponse> call, Throwable t) {
                        ivLike.setEnabled(true);
                        MyFunctions.toastShort(activity, "Could't Contact the Sever");
                    }
                });
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.competitions_IMG)
        ImageView competitionsIMG;
        @BindView(R.id.ivLike)
        ImageView ivLike;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
