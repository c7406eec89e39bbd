/*
 * Shows the admission page in a WebView and prints it on request. onCreate binds the views, styles
 * the toolbar, and loads the page from the base_url resource. The download icon's listener then
 * hands the WebView's own print adapter to the system print service. The page and the print job
 * share only the WebView field, so printing uses whatever page the WebView holds at the moment of
 * the tap.
 */
package com.normenia.NewAdmissionScreen;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

/**
 * The school's online admission form (base_url + "admission_form.php") in a WebView; the download
 * icon sends the page to the print service, which can save it as a PDF.
 */
public class AdmissionWebViewActivity extends BaseActivity {

    @BindView(R.id.AdmissionwebView)
    WebView AdmissionwebView;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_download)
    ImageView img_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_web_view);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        initToolbar(toolbar);
        setToolbarTitle("Registration");

        // The page is loaded with JavaScript and DOM storage turned on; without them any scripts
        // or stored state the form relies on would not run.
        AdmissionwebView.getSettings().setJavaScriptEnabled(true);
        AdmissionwebView.getSettings().setDomStorageEnabled(true);
        // Links of the form open in this WebView, not in a browser.
        AdmissionwebView.setWebViewClient(new WebViewClient());
        AdmissionwebView.loadUrl(getResources().getString(R.string.base_url) + "admission_form.php");

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSystemService can return null, in which case the tap does nothing; otherwise
                // the job is named from app_name plus " Admission Form", and the empty
                // PrintAttributes leave paper and layout to the print dialog.
                PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
                if (printManager != null) {
                    printManager.print(getString(R.string.app_name) + " Admission Form",
                            AdmissionwebView.createPrintDocumentAdapter(), new PrintAttributes.Builder().build());
                }
            }
        });
    }
}
