/*
 * Activity that plays one video in a WebView. onCreate reads the title and video_id extras, wires
 * the back icon to onBackPressed, sets up the WebView and loads the embed page. The pause, resume
 * and destroy callbacks pass on to that same WebView field.
 */
package com.normenia.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

/**
 * Plays a YouTube video: the "video_id" extra is loaded as YouTube's embed page in a WebView, under
 * the "title" extra.
 */
public class VideoView extends BaseActivity {

    public static final String EMBED_URL = "https://www.youtube.com/embed/";

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view);
        ImageView backIMG = findViewById(R.id.back_IMG);
        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        webView = findViewById(R.id.webView);

        tvToolbarTitle.setText(getIntent().getStringExtra("title"));
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Lets the autoplay query start playback without a tap on the page.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links opened inside the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // A missing video_id extra comes back as null and is joined in as the text null.
        webView.loadUrl(EMBED_URL + getIntent().getStringExtra("video_id") + "?autoplay=1");
    }

    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
