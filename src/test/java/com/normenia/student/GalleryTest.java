/*
 * Exercises the photo album and video gallery screens for student 101. likedBy3101 scans every
 * photo_likes row for one that matches both the attachment id and login 3101. The album test uses
 * it to show that tapping the first photo's heart adds a like and tapping the second photo's heart
 * removes one. The video test checks which titles this student can see.
 */
package com.normenia.student;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.PhotoAlbumDetailActivity;
import com.normenia.student.students_new.VideoGalleryActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Photo albums with likes, video gallery. */
public class GalleryTest extends SchoolAppTest {

    private static boolean likedBy3101(String imageId) {
        for (JsonElement e : server.rows("photo_likes")) {
            // Both fields are read with getAsString, so ids stored as JSON numbers still match the
            // string arguments.
            if (e.getAsJsonObject().get("attachment_id").getAsString().equals(imageId) && e.getAsJsonObject().get("login_id").getAsString().equals("3101")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void albumOpensToItsPhotosAndAPhotoIsLiked() {
        signedInAs("4", "3101", "101");
        AlbumsListActivity albums = open(AlbumsListActivity.class, new Intent());
        tap(albums, "Annual Day 2026");
        PhotoAlbumDetailActivity photos = open(PhotoAlbumDetailActivity.class, nextStarted(albums));
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        // Waits for the adapter and exactly three laid-out children, because getChildAt(0) and (1)
        // below need those rows to exist.
        waitFor("three photos", () -> grid.getAdapter() != null && grid.getChildCount() == 3);
        grid.getChildAt(0).findViewById(R.id.ivLike).performClick();
        waitFor("the like", () -> likedBy3101("601"));
        grid.getChildAt(1).findViewById(R.id.ivLike).performClick();
        // For this to test an unlike, photo 602 must start liked by login 3101; the wait ends once
        // no matching row remains.
        waitFor("the unlike", () -> !likedBy3101("602"));
    }

    @Test
    public void studentSeesPublicAndOwnClassVideos() {
        signedInAs("4", "3101", "101");
        VideoGalleryActivity videos = open(VideoGalleryActivity.class, new Intent());
        java.util.List<String> shown = waitForTexts(videos, "Annual Day Highlights", "Fractions Explained");
        // A third title must be absent, while the bare text 2 must appear somewhere on the screen.
        assertFalse(shown.contains("Force and Motion"));
        assertTrue(shown.contains("2"));
    }
}
