/*
 * Opens the full-screen image viewer with an image path extra and waits until the view shows the
 * 64-pixel-wide bitmap the test server returns.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;

import org.junit.Test;

/** The full-screen image viewer. */
public class ImageViewerTest extends SchoolAppTest {

    @Test
    public void showsTheImageFromTheServer() {
        ImageViewerActivity viewer = open(ImageViewerActivity.class, new Intent().putExtra("achievement_inbox_img", "uploads/achievements/medal.png"));
        ImageView image = viewer.findViewById(R.id.image_VW);
        // The width check matches the server's picture, so any other bitmap drawable in the view
        // does not pass.
        waitFor("the server's picture", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
    }
}
