package com.normenia.student;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

/**
 * Shows the fee receipt of one payment (intent extra "collection_id") as a web page from the
 * school server; the download icon sends the loaded page to the system print service, which can
 * save it as a PDF.
 */
public class FeesWebviewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.myWebView)
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_webview);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Fee Receipt");

        // Links in the receipt open inside this view rather than in a browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setBuiltInZoomControls(true);
        String collectionId = getIntent().getStringExtra("collection_id");
        myWebView.loadUrl(getResources().getString(R.string.base_url) + "v4/getFeesReceipt.php?collection_id=" + collectionId);
    }

    @OnClick(R.id.img_download)
    public void click() {
        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        if (printManager != null) {
            printManager.print(getString(R.string.app_name) + " Fee Receipt", myWebView.createPrintDocumentAdapter(),
                    new PrintAttributes.Builder().build());
        }
    }
}
