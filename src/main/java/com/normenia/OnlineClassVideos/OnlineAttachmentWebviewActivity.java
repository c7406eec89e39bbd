/*
 * Displays a page whose address arrives as the url string extra, in a WebView with zoom controls,
 * JavaScript and DOM storage on and file-URL cross access off. The toolbar's navigation click acts
 * as Back. Any download the page starts is passed on as an ACTION_VIEW intent instead of being
 * saved here.
 */
package com.normenia.OnlineClassVideos;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

public class OnlineAttachmentWebviewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.img_download)
    ImageView img_download;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_attachment_webview);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only when the action bar exists is its title set to View Details; otherwise the toolbar
        // keeps the blank title.
        toolbar.setTitle("");
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("View Details");

        url = getIntent().getStringExtra("url");

        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().getLoadsImagesAutomatically();
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Pages loaded from file URLs may not read other file or cross-origin content, even though
        // file access itself is allowed above.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Loading is asynchronous, so the download listener set just after this still applies to
        // this page.
        webView.loadUrl(url);
        // Downloads are handed off to whichever app can view the file
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // The url here is the download's address passed in by the WebView, and it shadows
                // the field of the same name.
                i.setData(Uri.parse(url));
                // Throws ActivityNotFoundException if no installed app handles the URL; that
                // case is caught and the download is skipped.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link.
                }
            }
        });
    }
}
