/*
 * Shows a remote document, passed in the "url" intent extra, inside a WebView by loading it
 * through the Google Docs viewer. onCreate reads the extra, binds the views with ButterKnife and
 * then calls webview(), which configures the WebView and starts loading. The back image and the
 * back button both close the screen.
 */
package com.normenia.student.students_new;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

public class PdfViewActivity extends BaseActivity  implements OnPageChangeListener, OnLoadCompleteListener {


    PDFView pdfView;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;


    String docUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        // If the extra is absent, docUrl is null and is still used to build the viewer address.
        docUrl = getIntent().getStringExtra("url");

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before webview(), which dereferences webView.
        ButterKnife.bind(this);

         pdfView = findViewById(R.id.pdfView);
         String viewerUrl = "http://docs.google.com/gview?embedded=true&url=" + docUrl;

         webview();

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {

    }

    public void webview(){

        // JavaScript, wide viewport and overview mode are set before loadUrl, so the first page
        // load already uses them. Overview mode zooms out to fit the content width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load failure shows the WebView's error description as a short toast and leaves
                // the page as it is.
                Toast.makeText(getApplicationContext(), description,
                        Toast.LENGTH_SHORT).show();
            }
        });
        // docUrl is encoded before it is appended, so any '&' or '#' in it stays within the url
        // parameter.
        String viewerUrl = "http://docs.google.com/gview?embedded=true&url=" + Uri.encode(docUrl);
        // For example, a docUrl of "a b.pdf" makes the loaded address end in url=a%20b.pdf.
        webView.loadUrl(viewerUrl);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling to close this screen.
        finish();
    }

}
