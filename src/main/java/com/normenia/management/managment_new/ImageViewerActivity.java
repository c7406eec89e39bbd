/*
 * Shows one image full screen in a TouchImageView. The source is the first non-empty value among
 * five intent extras, checked in a fixed order. "image_url" and "news_image" are loaded as
 * complete URLs, while the achievement and two inbox extras are appended to the image_base_url
 * string resource. Picasso shows the launcher icon while an image loads. When no extra is set, the
 * view gets the mipmap launcher icon directly.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

public class ImageViewerActivity extends BaseActivity {

    @BindView(R.id.image_VW)
    TouchImageView imageVW;

    Activity activity;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColorOnly(window, this);

        String imageUrl = getIntent().getStringExtra("image_url");
        String news_img = getIntent().getStringExtra("news_image");
        String achievement_img = getIntent().getStringExtra("achievement_inbox_img");
        String student_inbox_img = getIntent().getStringExtra("student_inbox_img");
        String student_img_inbox = getIntent().getStringExtra("student_img_inbox");
        // Order matters: if several extras are set, only the earliest in this chain is shown, and
        // an empty string counts as absent.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(this).load(imageUrl).placeholder(R.drawable.ic_launcher).into(imageVW);
        } else if (news_img != null && !news_img.equals("")) {
            Picasso.with(this).load(news_img).placeholder(R.drawable.ic_launcher).into(imageVW);
        } else if (achievement_img != null && !achievement_img.equals("")) {
            Log.d("onCreate", getResources().getString(R.string.image_base_url) + achievement_img);
            // This and the next two branches treat their extra as a path relative to
            // image_base_url, unlike the first two branches.
            Picasso.with(this).load(getResources().getString(R.string.image_base_url) + achievement_img)
                    .placeholder(R.drawable.ic_launcher).into(imageVW);
        } else if (student_inbox_img != null && !student_inbox_img.equals("")) {
            Picasso.with(this).load(getResources().getString(R.string.image_base_url) + student_inbox_img)
                    .placeholder(R.drawable.ic_launcher).into(imageVW);
        } else if (student_img_inbox != null && !student_img_inbox.equals("")) {
            Picasso.with(this).load(getResources().getString(R.string.image_base_url) + student_img_inbox)
                    .placeholder(R.drawable.ic_launcher).into(imageVW);
        } else {
            // Fallback used when every extra is null or empty.
            imageVW.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
