/*
 * Shows a list of tutorial videos built from chapter tutorial data that another screen posts as a
 * sticky EventBus event. onCreate marks the window secure, binds the views, reads that event and
 * closes the screen if it is absent. The "position" intent extra then picks the school list (1) or
 * the YouTube list (3). Each load method turns its beans into VideoData objects in the static
 * videos list and gives that list to a new VideoGalleryAdapter on the RecyclerView.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.gallery.VideoData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudyYoutbeActivity extends BaseActivity {


    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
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
    @BindView(R.id.loading)
    ProgressBar loading;
    VideoGalleryAdapter adapter;
    /**
     * Chapter data read from the sticky event in onCreate. Both load methods read from it, so they
     * may run only after the null check there has passed.
     */
    AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;
    /**
     * Static, so every instance of this activity shares one list. Each load method replaces it
     * with a new list instead of clearing the old one.
     */
    public static ArrayList<VideoData> videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The condition compares two equal literals, so FLAG_SECURE is always set. That keeps the
        // window content out of screenshots and non-secure displays.
        if ("true".equals("true"))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_istudy_youtbe);
        // Binding has to come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);


        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(IStudyYoutbeActivity.this));

        // Reads the sticky event without removing it, so it stays available later; after a
        // process restart it is gone and the screen closes.
        allChapterTutorialResponse = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        // Without the event there is nothing to list, so the activity finishes. The return stops
        // onCreate before the title and list code can read the null data.
        if (allChapterTutorialResponse == null) {
            finish();
            return;
        }
        // A missing extra gives 0. Only 1 and 3 load a list, so 0, 2 or any other value leaves the
        // title unchanged and the RecyclerView without an adapter.
        int position = getIntent().getIntExtra("position",0);
        Log.d("dgfdg",position+"");
        if(position==1)
        {
            tvToolbarTitle.setText("School Tutorials");
            loadSchoolVideos();
        }
        else if(position==3)
        {
            tvToolbarTitle.setText("Youtube Tutorials");
            loadYoutubeVideos();
        }



    }
    public void loadYoutubeVideos(){

        videos = new ArrayList<>();
        ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> videoList=new ArrayList<>();
        // The beans are copied into a local list before mapping. Each one becomes a VideoData
        // whose video URL field holds the trimmed YouTube video id, so an id sent as " abc " is
        // stored as "abc".
        videoList.addAll(allChapterTutorialResponse.getYoutube_tutorials());

        for (AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean parametersBean:videoList) {
            VideoData videoData=new VideoData();
            videoData.setVideo_url(parametersBean.getYoutube_video_id().trim());
            videoData.setTitle(parametersBean.getTitle());
            videoData.setDesription(parametersBean.getDescription());
            videoData.setCreated_datetime(parametersBean.getAdded_at());
            videos.add(videoData);

        }

        // A new adapter is built on every load and replaces any earlier one on the RecyclerView.
        // Both load methods pass the same mode string "2".
        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,videos, "2");
        recyclerView.setAdapter(adapter);

    }
    public void loadSchoolVideos(){

        videos = new ArrayList<>();
        ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> videoList=new ArrayList<>();
        // School entries come from the same sticky data as the YouTube ones, only from its school
        // list.
        videoList.addAll(allChapterTutorialResponse.getSchool());

        for (AllChapterTutorialResponse.ParametersBean.SchoolBean parametersBean:videoList) {
            VideoData videoData=new VideoData();
            // For school entries the image URL, not a video id, goes into the video URL field, and
            // it is not trimmed.
            videoData.setVideo_url(parametersBean.getImage_url());
            videoData.setTitle(parametersBean.getTitle());
            videoData.setDesription(parametersBean.getDescription());
            videoData.setCreated_datetime(parametersBean.getAdded_at());
            videos.add(videoData);

        }

        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,videos, "2");
        recyclerView.setAdapter(adapter);

    }
    private void loadIStudyList() {
        loading.setVisibility(View.VISIBLE);
        Call<IStudyYoutubeResponse> call = MyFunctions.getSmartClassApi(this).getIStudyYoutubeVideos(new IStudyNotesRequest(this));
        call.enqueue(new Callback<IStudyYoutubeResponse>() {
            @Override
            public void onResponse(Call<IStudyYoutubeResponse> call, Response<IStudyYoutubeResponse> response) {
                videos=new ArrayList<>();
                if (response != null) {
                    Log.d("scsvsd", response.body().getMessage());

                    if (response.body().isSuccess()) {

                        ArrayList<IStudyYoutubeResponse.ParametersBean> videoList=new ArrayList<>();
                        videoList.addAll(response.body().getParameters());

                        for (IStudyYoutubeResponse.ParametersBean parametersBean:videoList) {
                            VideoData videoData=new VideoData();
                            videoData.setVideo_url(parametersBean.getImage_url());
                            videoData.setTitle(parametersBean.getTitle());
                            videoData.setDesription(parametersBean.getDescription());
                            videoData.setCreated_datetime(parametersBean.getAdded_at());
                            videos.add(videoData);

                        }

                        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this,videos, "1");
                        recyclerView.setAdapter(adapter);
                    }
                }
                loading.setVisibility(View.INVISIBLE);
                headInboxNoTV.setText(videos.size() + "");
            }

            @Override
            public void onFailure(Call<IStudyYoutubeResponse> call, Throwable t) {
                loading.setVisibility(View.INVISIBLE);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
