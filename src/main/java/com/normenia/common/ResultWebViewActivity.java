/*
 * Shows a report card fetched from the server inside a WebView and lets the user send that page to
 * the system print service. Each time the activity resumes, getResult requests the report for the
 * student id stored in shared preferences under "from_user_id". It then Base64-decodes the
 * returned HTML and loads it into the WebView, showing the loader spinner while the request runs.
 * The download icon calls createWebPrintJob, which prints whatever the WebView holds at that
 * moment, so a tap before any response arrives prints the page that is already there.
 */
package com.normenia.common;

import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loader)
    ProgressBar loader;
    String yourData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_web_view);
        ButterKnife.bind(this);

        // These settings apply to every page that getResult loads later, so they must be in place
        // before onResume triggers the first load.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, ResultWebViewActivity.this);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitle("");

        // The action bar title is set only after setSupportActionBar has made the toolbar the
        // action bar; before that getSupportActionBar would not return it.
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Download Report Card (PDF)");
    }

    @OnClick(R.id.img_download)
    public void click() {
        createWebPrintJob(webView);
    }

    /**
     * The print adapter is created at click time, so the job reflects the page loaded at that
     * moment. If getSystemService returns no PrintManager, the click does nothing. The default
     * PrintAttributes leave paper size and margins to the print dialog.
     */
    private void createWebPrintJob(WebView webView) {
        PrintManager printManager = (PrintManager) this
                .getSystemService(PRINT_SERVICE);

        PrintDocumentAdapter printAdapter;

        printAdapter = webView.createPrintDocumentAdapter();

        String jobName = this.getString(R.string.app_name) + " Print Test";
        if (printManager != null) {
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        }
    }


    /**
     * Fetching here rather than in onCreate downloads the report again every time the screen
     * returns to the foreground, for example after the print dialog closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getResult();
    }

    /**
     * The request URL is base_url + "v4/getRCDetails.php?student_id=" + the stored id. When no id
     * is stored, the student_id parameter is sent empty.
     */
    public void getResult() {
        loader.setVisibility(View.VISIBLE);

        Log.d("getResult", getResources().getString(R.string.base_url) + "v4/getRCDetails.php?student_id=" + MyFunctions.getSharedPrefs(ResultWebViewActivity.this, "from_user_id", ""));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "v4/getRCDetails.php?student_id=" + MyFunctions.getSharedPrefs(ResultWebViewActivity.this, "from_user_id", ""), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The loader is hidden before parsing starts, so it disappears even when the JSON
                // turns out to be malformed.
                loader.setVisibility(View.GONE);
                Log.d("onResponse", response.toString());
                try {
                    boolean success = response.getBoolean("success");
                    String msg = response.getString("message");
                    if (success) {

                        Toast.makeText(ResultWebViewActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // Each entry's rc_html is decoded and loaded in turn. Every load call
                        // replaces the previous page, so with several entries only the last one
                        // stays visible.
                        JSONArray opParams = response.getJSONArray("parameters");
                        for (int i = 0; i < opParams.length(); i++) {
                            JSONObject obj = opParams.getJSONObject(i);
                            String encodedHtml = obj.getString("rc_html");

                            Log.d("onResponse", encodedHtml);
                            // Base64 decoding yields raw bytes, and new String(data) turns them
                            // into text using the platform default charset.
                            byte[] data = Base64.decode(encodedHtml, Base64.DEFAULT);
                            System.out.println(Arrays.toString(data));
                            String html = new String(data);

                            // Only the exact lowercase text "<!doctype html>" is removed; any
                            // other casing of that declaration is left in place.
                            String pageHtml = html.replace("<!doctype html>", "");

                            Log.d("onResponse", html);
                            webView.loadDataWithBaseURL(null, pageHtml, "text/html", "UTF-8", null);
                        }
                    } else {
                        Toast.makeText(ResultWebViewActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed to the log; the user sees no message
                    // and the WebView keeps its current page.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error the loader is hidden and the WebView keeps whatever it showed
                // before.
                loader.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

}
