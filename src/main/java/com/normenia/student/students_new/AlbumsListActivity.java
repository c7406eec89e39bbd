/*
 * Lists photo albums in a two-column grid, loaded by a Volley GET of getAlbumTitles.php under the
 * base_url resource. onCreate sets up the toolbar and grid, then sends the request only when the
 * network is available. The success listener parses the JSON into AlbumData items, shows their
 * count and gives them to AlbumsListAdapter. Both listeners hide the loader overlay. Parsed albums
 * are kept in a public static list shared across instances.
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
import com.normenia.data.AlbumData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.AlbumsListAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlbumsListActivity extends BaseActivity {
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
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Static, so it outlives the activity. Each load replaces it with a new list, even when the
     * response reports failure.
     */
    public static ArrayList<AlbumData> images;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_exp_recyclerview);
        ButterKnife.bind(this);


        Window window = this.getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvToolbarTitle.setText("Photo Album");
        // The span count of 2 gives the two-column grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        tvTotalLable.setText(R.string.total_albums);
        if (MyFunctions.isNetworkAvailable(this))
            loadImagesFromServer();
    }

    private void loadImagesFromServer() {
        loaderDialogLL.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/" + "getAlbumTitles.php");

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET
                , getResources().getString(R.string.base_url) + "v4/" + "getAlbumTitles.php"
                , null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // Parsing runs before the loader is hidden. setDataToGallery catches
                        // JSONException itself, so the overlay is still hidden after a malformed
                        // body.
                        setDataToGallery(response);
                        loaderDialogLL.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AlbumsListActivity.this, "Could't Contact the Sever");
                loaderDialogLL.setVisibility(View.GONE);
            }
        });
        // Lets Volley keep this response in its cache according to the response's cache headers.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToGallery(JSONObject response) {
        try {
            // success and message are read first; if either key is missing, JSONException is
            // thrown and the bad-response alert is shown instead.
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            // Reset before success is checked, so a failure leaves an empty list rather than the
            // previous albums.
            images = new ArrayList<>();
            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                // Each entry needs all five string keys. One missing key aborts the loop through
                // JSONException, leaving the items parsed so far in images with no adapter set.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    AlbumData album = new AlbumData(
                            obj.getString("advertisement_id"),
                            obj.getString("title"),
                            obj.getString("description"),
                            obj.getString("img_cnt"),
                            obj.getString("img_url"));
                    images.add(album);
                }
                // Shows the number of albums parsed; for example, three entries display "3".
                headInboxNoTV.setText(""+images.size());
                if (images != null) {
                    AlbumsListAdapter albumsListAdapter = new AlbumsListAdapter(this, images);
                    recyclerView.setAdapter(albumsListAdapter);
                }
            } else {
                MyFunctions.croutonAlert(this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
    }
}
