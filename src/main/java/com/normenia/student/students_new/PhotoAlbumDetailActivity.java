/*
 * Shows the images of one photo album in a three-column grid, fetched from the server with Volley.
 * onCreate binds the views, styles the bars and reads the login ID, album title and advertisement
 * ID from shared preferences. Only when a network is available does it call loadImagesFromServer.
 * That request's success callback hands the JSON to setDataToGallery, which parses it with Gson,
 * stores the list in the static images field, shows its count and sets the grid adapter; either
 * callback hides the loader overlay.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.PhotosListAdapter;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class PhotoAlbumDetailActivity extends BaseActivity {


    String login_id, selectedTitle, selectedAdvId;
    /**
     * Static, so every instance shares the list from the latest successful response and it
     * outlives the activity. It keeps its old value when a response fails or has no parameters.
     */
    public static List<GetAlbumImagesResponse.ParametersEntity> images;

    @BindView(R.id.head_photoalbum_TV)
    TextView headPhotoalbumTV;
    @BindView(R.id.heading_photoalbum_TV)
    LinearLayout headingPhotoalbumTV;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.head_sub2_LL)
    LinearLayout headSub2LL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adap_photo_album);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, PhotoAlbumDetailActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each value defaults to an empty string when not saved, and is read here before any
        // request is built from it.
        login_id = MyFunctions.getSharedPrefs(PhotoAlbumDetailActivity.this, "login_id", "");
        selectedTitle = MyFunctions.getSharedPrefs(PhotoAlbumDetailActivity.this, "selectedTitle", "");
        selectedAdvId = MyFunctions.getSharedPrefs(PhotoAlbumDetailActivity.this, "selectedAdvId", "");


        headPhotoalbumTV.setText(selectedTitle);

        // Three columns per row; seven images fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        //checking internet connection
        if (MyFunctions.isNetworkAvailable(PhotoAlbumDetailActivity.this)) {
            loadImagesFromServer();
        }


    }


    private void loadImagesFromServer() {
        // The overlay is shown before the request is queued and hidden by whichever callback runs.
        loaderDialogLL.setVisibility(View.VISIBLE);
        setProgressBarIndeterminateVisibility(true);
        // The same URL is logged and then requested. For advertisement ID 12 and login ID 5 it is
        // base_url followed by v4/getAlbumImages.php?advertisement_id=12&login_id=5.
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id);
        // Creating volley request obj
        CustomJsonObjRequest request = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "v4/getAlbumImages.php?advertisement_id=" + selectedAdvId + "&login_id=" + login_id,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {

                        MyFunctions.sop(json.toString());
                        // Volley delivers this callback on the main thread, so the views can be
                        // updated directly. Parsing finishes before the loader is hidden.
                        setDataToGallery(json);
                        loaderDialogLL.setVisibility(View.GONE);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // hide the progress dialog
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        // The user sees a fixed message whatever the cause, and the grid keeps any
                        // adapter it already had.
                        MyFunctions.croutonAlert(PhotoAlbumDetailActivity.this,"Could't Contact the Sever");
                        setProgressBarIndeterminateVisibility(false);
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                });

        // With caching on, Volley may answer a repeated request for the same URL from its cache.
        request.setShouldCache(true);
        // Sending is asynchronous; this method returns before either callback runs.
        AppController.getInstance().addToRequestQueue(request);
    }

    private void setDataToGallery(JSONObject json) {
        Gson gson = new Gson();
        GetAlbumImagesResponse albumImagesResponse = gson.fromJson(json.toString(), GetAlbumImagesResponse.class);

        // The list is used only when the success flag is set; otherwise the server's message is
        // shown as an alert.
        if (albumImagesResponse.isSuccess()) {
            images = albumImagesResponse.getParameters();

            if (images != null) {
                // The header shows the count, e.g. "7" for seven images; an empty list shows "0"
                // and an empty grid.
                headInboxNoTV.setText("" + images.size());
                // A new adapter is set on every successful load, replacing any earlier one.
                recyclerView.setAdapter(new PhotosListAdapter(this, images));
            }
        } else {
            MyFunctions.croutonAlert(PhotoAlbumDetailActivity.this, albumImagesResponse.getMessage());
        }


    }
}
