package com.normenia.student.students_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;

/**
 * Shows one photo of the open album full screen, with pinch zoom. PhotosListAdapter stores the
 * tapped index in shared prefs under "selectedImage"; the photo is that entry of the list
 * PhotoAlbumDetailActivity loaded last. The close icon returns to the album.
 */
public class DetailedImageActivity extends BaseActivity {

    @BindView(R.id.ivDetailedImage)
    TouchImageView ivDetailedImage;
    @BindView(R.id.cancel_img)
    ImageView cancel_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_image);
        ButterKnife.bind(this);

        int selectedImage = MyFunctions.getSharedPrefs(this, "selectedImage", 0);
        GetAlbumImagesResponse.ParametersEntity image = PhotoAlbumDetailActivity.images.get(selectedImage);
        Glide.with(this).load(image.getImgUrl()).placeholder(R.drawable.head_photo_album).into(ivDetailedImage);

        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
