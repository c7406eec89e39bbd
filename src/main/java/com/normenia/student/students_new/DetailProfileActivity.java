/*
 * Shows a single profile picture, loaded by Glide through GlideCircleTransform, and closes when
 * the cancel icon is tapped.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.davinder.bdpszirkapur.R;

public class DetailProfileActivity extends BaseActivity {

    @BindView(R.id.DetailProfilePic)
    ImageView DetailProfilePic;
    @BindView(R.id.cancel_img)
    ImageView cancel_img;

    String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_detail_view_dialog);

        Intent intent=getIntent();

        ButterKnife.bind(this);
        // The "image" extra is a path appended to the image_base_url string. The placeholder
        // drawable shows until Glide finishes loading, and the transform is applied to the loaded
        // image.
        image=intent.getStringExtra("image");
        Glide.with(this).load(getString(R.string.image_base_url)+image).placeholder(R.drawable.student_profile_pic)
                .transform(new GlideCircleTransform(DetailProfileActivity.this))
                .into(DetailProfilePic);

        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finish() returns to the previous screen without setting a result.
                finish();
            }
        });

    }
}
