/*
 * Shows videos fetched from the server, filtered by a category picked from a horizontal strip of
 * Public, Class and ALL buttons. onCreate builds that strip, shows it only for login types 1, 2
 * and 3, and selects ALL, which stores the category and starts a refreshing load; onResume loads
 * again each time the screen returns. The success callback swaps in a new static videos list when
 * refreshing and hands the JSON to setDataToGallery. That method keeps the entries whose
 * video_type_name matches the chosen category, updates the count and installs a new
 * VideoGalleryAdapter. categoryName and m_toBeRefreshed are the state that the click handler, the
 * request and its callbacks share.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.gallery.VideoData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardCategoryAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoGalleryActivity extends BaseActivity implements CategoryListener {
    /**
     * Static and public, so the list outlives this activity instance and other classes can reach
     * it; it is replaced with a new list on each successful refreshing response.
     */
    public static ArrayList<VideoData> videos = new ArrayList<>();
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
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;

    VideoGalleryAdapter adapter;

    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.notice_recyclerview)
    RecyclerView videoFilter_recyclerview;
    @BindView(R.id.FilterLayout)
    LinearLayout FilterLayout;

    ManagementNoticeBoardCategoryAdapter categoryAdapter;

    String loginType;

    /**
     * Set by onCategoryViewClicked, which onCreate calls before any load is queued.
     */
    String categoryName="";

    /**
     * Read by the response callback and setDataToGallery after loadVideosFromServer returns; a
     * later call overwrites it before an earlier response arrives.
     */
    boolean m_toBeRefreshed;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_new);
        ButterKnife.bind(this);

        Window window = getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,VideoGalleryActivity.this);

        // Defaults to "0" when nothing is stored, which hides the filter strip.
        loginType = MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0");
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("3") ){
            FilterLayout.setVisibility(View.VISIBLE);
        } else {
            FilterLayout.setVisibility(View.GONE);
        }

        List<InboxCategories> category = new ArrayList<>();
        category.add(new InboxCategories("Public", "", R.drawable.public_board));
        category.add(new InboxCategories("Class", "", R.drawable.orange_board));
        category.add(new InboxCategories("ALL", "", R.drawable.greenwithfunnel));

        // Horizontal with reverse layout, so the first item added sits at the end; in
        // left-to-right layouts ALL, added last, appears at the left.
        videoFilter_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // This activity is passed as the CategoryListener, so taps on a category come back through
        // onCategoryViewClicked.
        categoryAdapter = new ManagementNoticeBoardCategoryAdapter(this, category, this,"video");
        videoFilter_recyclerview.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        // The load started here answers asynchronously, so the layout manager set at the end of
        // onCreate is in place before an adapter is attached.
        onCategoryViewClicked("ALL");
        tvToolbarTitle.setText("Video Gallery");

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Renders a cached getVideos.php response, if the helper finds one, through setDataToGallery;
     * a NullPointerException during that lookup is reported as an empty cache.
     */
    private void loadVideosFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(VideoGalleryActivity.this, "getVideos.php") != null) {
            try {
                setDataToGallery(MyFunctions.getVolleyCacheEntryByUrl(VideoGalleryActivity.this, "getVideos.php"));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(VideoGalleryActivity.this, "No Data in Cache");
            }
        }
    }

    /**
     * Queues a POST for the video list; toBeRefreshed decides whether the response replaces videos
     * and whether Volley may cache it.
     */
    private void loadVideosFromServer(int startPos, boolean toBeRefreshed) {

        m_toBeRefreshed=toBeRefreshed;
        setProgressBarIndeterminateVisibility(true);

        Map<String, String> params = new HashMap<>();
        params.put("auth_token", MyFunctions.md5("YOUR_AUTH_SECRET"));
        params.put("startCount", "0");
        // The stored login type is sent as the user type, with "0" when none is saved.
        params.put("user_type_id",MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0") );

        // Only a logged-in user of login type 4 also sends stu_id, taken from the stored
        // from_user_id.
        if (MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "isLogin", 0) == 1) {
            if (MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "loginType", "0").equals("4")) {
                params.put("stu_id", MyFunctions.getSharedPrefs(VideoGalleryActivity.this, "from_user_id", "0"));
            }
        }



        // Log the request without the auth token
        Map<String, String> loggedParams = new HashMap<>(params);
        loggedParams.remove("auth_token");
        MyFunctions.sop(loggedParams.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "getVideos.php");

       CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "getVideos.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());

                // The list is replaced only after a successful response, so a failed refresh keeps
                // the current items.
                if(m_toBeRefreshed){
                    videos = new ArrayList<>();
                }

                setDataToGallery(json);

                setProgressBarIndeterminateVisibility(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(VideoGalleryActivity.this, "Could't Contact the Sever");

                setProgressBarIndeterminateVisibility(false);
            }
        });

        // Only refreshing requests may be served from or stored in the Volley cache.
        if (toBeRefreshed) {
            obj.setShouldCache(true);

        }else {
            obj.setShouldCache(false);
        }

        AppController.getInstance().addToRequestQueue(obj);


    }

    /**
     * Reads message before checking success, so a reply without it fails as a bad response even
     * when success is true; when success is false, the message is shown as an alert. Each entry
     * needs all eight keys, or the JSONException branch fires and leaves the entries added so far.
     * ALL keeps every entry; any other category must equal video_type_name ignoring case, so
     * "class" keeps both "Class" and "CLASS".
     */
    private void setDataToGallery(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    VideoData data = new VideoData();


                    data.setSection(obj.getString("Section"));
                    data.setStandard(obj.getString("Standard"));
                    data.setSubject(obj.getString("Subject"));

                    data.setVideo_type_name(obj.getString("video_type_name"));
                    data.setVideo_url(obj.getString("video_url"));
                    data.setTitle(obj.getString("title"));
                    data.setDesription(obj.getString("description"));
                    data.setCreated_datetime(obj.getString("created_datetime"));

                    if (categoryName.equals("ALL")) {
                        videos.add(data);
                    } else if (categoryName.equalsIgnoreCase(obj.getString("video_type_name"))) {
                        Log.d("catNameFilter",categoryName);

                        videos.add(data);
                    }

                }

              if(videos != null) {
                    // Shows the number kept after filtering, not the number of entries the server
                    // returned.
                    headInboxNoTV.setText("" + videos.size());
                }

                // A new adapter is created for every response, so the list redraws from the top.
                adapter = new VideoGalleryAdapter(this,videos,"1");
                recyclerView.setAdapter(adapter);

                if (!m_toBeRefreshed) {
                    adapter.notifyDataSetChanged();
                    if(recyclerView!= null && videos!=null) {
                    }
                }

            } else {
                MyFunctions.croutonAlert(VideoGalleryActivity.this, msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(VideoGalleryActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }
    }


    // Click Event onCategoryViewClicked

    @Override
    public void onCategoryViewClicked(String category_id) {
        // Maps the button labels Class and Public to lowercase and leaves ALL unchanged, because
        // setDataToGallery compares ALL case-sensitively. It then reloads with refresh on, so the
        // list is rebuilt from scratch under the new filter.
        categoryName =category_id;
        if(categoryName.equals("Class"))
        {
            categoryName ="class";

        }

        else if(categoryName.equals("Public"))
        {
            categoryName ="public";

        }
        Log.d("catName",categoryName);

        // Exceptions raised while queuing the request are printed rather than passed to the
        // caller.
        try {
            loadVideosFromServer(0, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Also runs right after onCreate, so opening the screen starts two refreshing loads; each
     * successful one begins from a fresh list, so entries are not doubled.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            loadVideosFromServer(0, true);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
