package com.normenia.main;

import android.os.Bundle;

import com.normenia.global.BaseActivity;
import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

/**
 * Shows the picture whose URL comes in the extra "image" over the whole screen; it can be zoomed
 * with a pinch and moved with a drag.
 */
public class FullScreenImageView extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_view);
        TouchImageView ivFullImage = findViewById(R.id.ivFullImage);
        String image = getIntent().getStringExtra("image");
        if (image != null && image.length() > 0) {
            Picasso.with(this).load(image).placeholder(R.drawable.ic_launcher).into(ivFullImage);
        }
    }
}
