/*
 * Loads one online class item from the server, shows its details and counts, and lets the user
 * like it, record a view and play its YouTube video. onCreate binds the views, reads the section
 * and standard IDs from the intent and the login type, user ID and item ID from shared
 * preferences, then sets the visibility of the two floating buttons by login type. onResume calls
 * GetSingleVideo each time; its Retrofit callback fills the views, keeps the response bean in
 * parametersBean and attaches every click listener. The like, view, tab and launch listeners all
 * read parametersBean, so they exist only after a successful fetch. compareDates, with
 * convertable, picks the live, upcoming or ended layout for a live interaction.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.Fragment.AskQuestionsFragment;
import com.normenia.OnlineClassVideos.Fragment.ClassTasksFragment;
import com.normenia.OnlineClassVideos.Fragment.TalkToTeacherFragment;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose view fields are injected by ButterKnife.bind in onCreate, so none of them may be
 * touched before that call.
 */
public class OnlineDetailedVideoActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.video_IMG)
    ImageView video_IMG;
    /**
     * Passed to compareDates as its view argument, where it is hidden whenever the session is not
     * currently live.
     */
    @BindView(R.id.view)
    View view;

    /**
     * Hidden when loginType is "4" and shown for every other login type, for both video and image
     * items.
     */
    @BindView(R.id.AbsenteesLL)
    LinearLayout AbsenteesLL;

    /**
     * Shown in all three compareDates branches and hidden when the item is not a live interaction.
     */
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;

    /**
     * Blinks in red and is enabled while the session is live, and is disabled before or after it.
     */
    @BindView(R.id.StatusTv)
    TextView StatusTv;

    /**
     * Visible only in the live branch of compareDates; a click opens the meeting URL.
     */
    @BindView(R.id.JoinMeeting)
    ImageView JoinMeeting;

    @BindView(R.id.ContentLL)
    LinearLayout ContentLL;

    /**
     * Shown at the start of each network call and hidden in both onResponse and onFailure, so it
     * clears even when the call fails.
     */
    @BindView(R.id.loader)
    ProgressBar loader;

    /**
     * Shows the like or unlike drawable, first from the fetched is_like value and then from each
     * like response.
     */
    @BindView(R.id.LikeUnLikeImg)
    ImageView LikeUnLikeImg;

    @BindView(R.id.LikeCountTv)
    TextView LikeCountTv;

    @BindView(R.id.LikeLL)
    LinearLayout LikeLL;

    @BindView(R.id.ViewAttendeesTv)
    TextView ViewAttendeesTv;

    /**
     * Shows the answer count over the question count.
     */
    @BindView(R.id.QuestionCountTv)
    TextView QuestionCountTv;

    /**
     * Made visible only for items whose is_video is not "1"; a click downloads the item's image
     * URL.
     */
    @BindView(R.id.DownloadImg)
    ImageView DownloadImg;

    @BindView(R.id.DateTimeTv)
    TextView DateTimeTv;

    @BindView(R.id.TopicTv)
    TextView TopicTv;

    @BindView(R.id.SubjectTv)
    TextView SubjectTv;

    @BindView(R.id.PostedDATEtV)
    TextView PostedDATEtV;

    @BindView(R.id.AssignmentCountTv)
    TextView AssignmentCountTv;

    @BindView(R.id.ViewsTv)
    TextView ViewsTv;

    @BindView(R.id.PartTv)
    TextView PartTV;

    @BindView(R.id.InchargeTv)
    TextView InchargeTv;

    @BindView(R.id.ClassAndSectionTv)
    TextView ClassAndSectionTv;

    /**
     * Opens AskQuestionAndAnswerActvity to post a new question about this item.
     */
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Hidden for image items; for video items a click records a view and then opens the player.
     */
    @BindView(R.id.ivPlay)
    ImageView ivPlay;

    @BindView(R.id.videoChapterTitle_TV)
    TextView videoChapterTitle_TV;

    /**
     * Visibility is switched by onCreate and the tab listeners according to loginType and the
     * selected tab.
     */
    @BindView(R.id.AskQuestionFab)
    CoordinatorLayout AskQuestionFab;

    @BindView(R.id.AddClassTaskFab)
    ImageView AddClassTaskFab;

    @BindView(R.id.VideoFL)
    FrameLayout VideoFL;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.AssignmentLL)
    LinearLayout AssignmentLL;

    @BindView(R.id.TalkToTeacherCountTv)
    TextView TalkToTeacherCountTv;

    @BindView(R.id.AskQuestionView)
    View AskQuestionView;


    @BindView(R.id.JoinLL)
    LinearLayout JoinLL;


    @BindView(R.id.AssignmentView)
    View AssignmentView;

    @BindView(R.id.TalkToTeacherView)
    View TalkToTeacherView;


     @BindView(R.id.AskQuestionLL)
    LinearLayout AskQuestionLL;


    @BindView(R.id.TalkToTeacherLL)
    LinearLayout TalkToTeacherLL;

    @BindView(R.id.LiveLL)
    LinearLayout LiveLL;

    @BindView(R.id.PostedUserImg)
    ImageView PostedUserImg;
    @BindView(R.id.MoreIv)
    ImageView MoreIv;

    /**
     * Static reference to the current activity, read through getInstance and cleared in onDestroy.
     */
    private static OnlineDetailedVideoActivity instance=null;
    /**
     * Null until the first successful GetSingleVideo response; every click listener reads it, and
     * LikeDislike updates its is_like value.
     */
    OnlineSingleVideoResponse.ParametersBean parametersBean;
    /**
     * imageurl holds the YouTube thumbnail address built for video items.
     */
    String format,imageurl;
    /**
     * ONLINE_VIDEO_ID is the item to fetch. The section and standard IDs start empty, are replaced
     * from the intent and then by the server response.
     */
    String UserID, loginType, ONLINE_VIDEO_ID,sectionID="",standardID="";

    /**
     * Selected tab: 0 for class tasks, 1 for ask questions, 2 for talk to teacher. Set by the tab
     * listeners and read when choosing which floating button to show.
     */
    int is_fab_ask_or_add=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_video);
        ButterKnife.bind(this);

        // Colour setup is wrapped so that any exception is only logged and creation carries on
        // with the default colours.
        try {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        instance=this;

        Intent intent=getIntent();
        // Logs the field values as they stand before the intent is read, so it shows the empty
        // defaults.
        Log.d("onCreate",sectionID+" "+standardID);
        try {
            // getStringExtra returns null when an extra is absent, so either ID can become null
            // here until GetSingleVideo sets it from the server.
            standardID=intent.getStringExtra("standardID");
            sectionID= intent.getStringExtra("sectionID");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // loginType defaults to "4" and UserID to an empty string when nothing is stored.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // The preference under key "1" holds the item ID that GetSingleVideo requests and later
        // writes back.
        ONLINE_VIDEO_ID=MyFunctions.getSharedPrefs(this,"1","");
         // Login type "4" and types "1" or "2" hide both floating buttons. Any other value shows
         // only AddClassTaskFab, matching the class tasks tab that the fetch opens first.
         if (!loginType.equals("4")) {

            if (loginType.equals("1")||loginType.equals("2"))
            {
                AskQuestionFab.setVisibility(View.GONE);
                AddClassTaskFab.setVisibility(View.GONE);
            }

            else {

                if (is_fab_ask_or_add==0)
                {
                    AskQuestionFab.setVisibility(View.GONE);
                    AddClassTaskFab.setVisibility(View.VISIBLE);
                }


            }

        }
        else {

            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, so returning from another screen reloads the counts,
        // rebuilds the listeners and resets the container to the class tasks tab.
        GetSingleVideo();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance is not
        // unregistered when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Returns null when no instance has been created or the last one was destroyed.
     */
    public  static  OnlineDetailedVideoActivity getInstance()
    {
        return instance;
    }
    /**
     * Sends the opposite of the bean's current like state. For example, an is_like of "0" sends
     * "1", and any other number sends "0". The views are updated from the server's answer, not
     * optimistically.
     */
    public void LikeDislike(String video_id, final OnlineSingleVideoResponse.ParametersBean parametersBean, final ImageView likeUnLikeImg, final TextView likeCountTv) {

        loader.setVisibility(View.VISIBLE);
        int new_state=0;
        if (Integer.valueOf(parametersBean.getIs_like())==0) {
             new_state = 1;
        } else {
             new_state = 0;
        }
        // The auth token is the MD5 of a fixed prefix joined with UserID. GetSingleVideo and
        // PutViews build it the same way.
        String Token = "YOUR_AUTH_SALT" + UserID;
        String auth_token = MyFunctions.md5(Token);

        final OnlineLikeRequest onlineLikeRequest  = new OnlineLikeRequest(UserID, loginType, auth_token, video_id, new_state + "");
        Call<OnlineLikeResponse> call = MyFunctions.getApi(this).getLike(onlineLikeRequest);
        call.enqueue(new Callback<OnlineLikeResponse>() {
            @Override
            public void onResponse(Call<OnlineLikeResponse> call, Response<OnlineLikeResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineLikeResponse onlineLikeResponse = response.body();
                if (onlineLikeResponse != null) {
                    if (onlineLikeResponse.isSuccess()) {
                        // Stores the server's like state back into the shared bean so the next tap
                        // toggles from the confirmed value.
                        parametersBean.setIs_like(String.valueOf(onlineLikeResponse.getParameters().getIs_like()));
                        // A server is_like of 1 shows the liked icon and any other value the
                        // unliked one. The count always comes from the response.
                        if (onlineLikeResponse.getParameters().getIs_like() == 1) {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                            likeCountTv.setText(onlineLikeResponse.getParameters().getLike_count() + "");

                        } else {
                            likeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                            likeCountTv.setText(onlineLikeResponse.getParameters().getLike_count() + "");

                        }
                        likeUnLikeImg.setEnabled(true);
                    } else {

                        // An unsuccessful result shows the server message. A null body does
                        // nothing, and a network failure only hides the loader.
                        MyFunctions.toastShort(OnlineDetailedVideoActivity.this, onlineLikeResponse.getMessage());
                    }

                }

            }

            @Override
            public void onFailure(Call<OnlineLikeResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Chooses between the live, upcoming and ended layouts by comparing the current time with the
     * start and end instants built from interaction_date plus each time. The views are passed in
     * rather than read from fields.
     */
    public void compareDates(String start_time, String end_time, LinearLayout liveIntractionLL, TextView statusTv, ImageView joinMeeting, View view, String interaction_date, LinearLayout contentLL, TextView dateTimeTv, LinearLayout joinLL) {

        java.util.Calendar cal = java.util.Calendar.getInstance();
        int hour = cal.get(java.util.Calendar.HOUR);
        int minute = cal.get(java.util.Calendar.MINUTE);
        Log.d("compareDates", "hour :" + hour + " minute :" + minute);

        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        // Only this millisecond value takes part in the comparison. The calendar hour and minute
        // above are just logged.
        long currentTime=System.currentTimeMillis();

        // Each date and time pair goes through MyFunctions.dateFormatterConvert and is then parsed
        // by convertable. That formatter's output must therefore match the pattern "dd, MMM yy
        // hh:mm a", and precision is to the minute.
        long STARTtime = OnlineDetailedVideoActivity.convertable(MyFunctions.dateFormatterConvert(interaction_date + " " +start_time));
        long ENDtime = OnlineDetailedVideoActivity.convertable(MyFunctions.dateFormatterConvert(interaction_date + " " +end_time));

        Log.d("START_time", STARTtime + "");
        Log.d("END_time", ENDtime + "");
        Log.d("CURRENT", cal.getTimeInMillis()+ "");
        Log.d("CURRENT", currentTime+ "");
        // The bounds are strict, so a current time exactly equal to the start or end instant
        // matches no branch and leaves the views as they were.
        if (currentTime > STARTtime && currentTime < ENDtime) {
            Log.d("final_check_interaction", "LIVE");
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.VISIBLE);
            contentLL.setVisibility(View.VISIBLE);
            statusTv.setTextColor(getResources().getColor(R.color.red));
            statusTv.setEnabled(true);

            // blinking "live" status
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            statusTv.startAnimation(anim);
        } else if (currentTime< STARTtime) {
            liveIntractionLL.setVisibility(View.VISIBLE);
            joinMeeting.setVisibility(View.GONE);
            joinLL.setVisibility(View.GONE);
            dateTimeTv.setVisibility(View.VISIBLE);
            dateTimeTv.setText(MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
            dateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            statusTv.setEnabled(false);
            contentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "NOT YET STARTED");
        } else if (currentTime > ENDtime)
        {
          dateTimeTv.setVisibility(View.VISIBLE);
          joinLL.setVisibility(View.GONE);
          liveIntractionLL.setVisibility(View.VISIBLE);
          joinMeeting.setVisibility(View.GONE);
          dateTimeTv.setText("Session has Ended");
          dateTimeTv.setTextColor(getResources().getColor(R.color.black));
          view.setVisibility(View.GONE);
          statusTv.setEnabled(false);
          contentLL.setVisibility(View.VISIBLE);
          Log.d("final_check_interaction", "LIVE FINISHED");

        }

    }


    /**
     * Parses a 12-hour "day, month-name two-digit-year hour:minute AM/PM" string into epoch
     * milliseconds, using the default time zone and locale of SimpleDateFormat.
     */
    public static Long convertable(String value)
    {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd, MMM yy hh:mm a");
        Date d=null;
        try {
            d = simpledateformat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }
    /**
     * Same as convertable but for the 24-hour "year-month-day hour:minute:second" pattern.
     */
    public static Long getTimeMillisecond(String value) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = simpledateformat.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d.getTime();
    }


    /**
     * Fetches the item named by ONLINE_VIDEO_ID and, on success, fills every view and attaches all
     * listeners. Nothing interactive works until this callback has run once.
     */
    public void GetSingleVideo() {
        loader.setVisibility(View.VISIBLE);



        String Token = "YOUR_AUTH_SALT" + UserID;
        String auth_token = MyFunctions.md5(Token);

        OnlineSingleVideoRequest onlineSingleVideoRequest = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, auth_token);
        Call<OnlineSingleVideoResponse> call = MyFunctions.getApi(this).GetSingleVideo(onlineSingleVideoRequest);
        call.enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();

                if (onlineSingleVideoResponse!=null)
                {
                    if (onlineSingleVideoResponse.isSuccess())
                    {

                        // The server's section and standard IDs replace whatever the intent
                        // supplied and feed the fragment bundles and the absentees screen.
                        sectionID=onlineSingleVideoResponse.getParameters().getSection_id();
                        standardID=onlineSingleVideoResponse.getParameters().getStandard_id();
                        parametersBean = onlineSingleVideoResponse.getParameters();
                        // Writes the fetched video ID back under preference key "1", so the next
                        // onCreate loads the same item.
                        MyFunctions.setSharedPrefs(OnlineDetailedVideoActivity.this,"1",parametersBean.getVideo_id());
                        // The poster line and avatar are wrapped so that an exception there is
                        // logged and the rest of the screen is still set up.
                        try {
                            InchargeTv.setText(parametersBean.getPosted_staff_name() + " " + parametersBean.getIncharge_standard() + " - " + parametersBean.getIncharge_section());

                            // Loads the poster image as a bitmap and wraps it in a circular
                            // RoundedBitmapDrawable before setting it, showing the placeholder
                            // until it arrives.
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getPosted_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(PostedUserImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    PostedUserImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                         // ORs in the underline flag so the view's existing paint flags are kept.
                         ViewAttendeesTv.setPaintFlags( ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the list screen in "absent" mode. Only sectionID, video_id
                                // and the standard ID carry values: the standard ID travels under
                                // the "assignment_id" key, and the other extras are empty.
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                        .putExtra("type","absent")
                                        .putExtra("ChapterName","")
                                        .putExtra("part","")
                                        .putExtra("class","")
                                        .putExtra("postedDate","")
                                        .putExtra("subject","")
                                        .putExtra("topic","")
                                        .putExtra("title","")
                                        .putExtra("description","")
                                        .putExtra("standardID","")
                                        .putExtra("sectionID",sectionID)
                                        .putExtra("assignment_id",standardID)
                                        .putExtra("video_id",parametersBean.getVideo_id()));
                            }
                        });
                        // Starts AddClassTaskActivity with the item's chapter, part, subject,
                        // topic, creation date and a "standard - section" class label.
                        AddClassTaskFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                 startActivity(new Intent(OnlineDetailedVideoActivity.this, AddClassTaskActivity.class)
                                .putExtra("ChapterName",parametersBean.getChapter())
                                         .putExtra("part",parametersBean.getPart())
                                .putExtra("class",parametersBean.getStandard()+" - "+parametersBean.getSection())
                                .putExtra("postedDate",parametersBean.getCreated_date())
                                .putExtra("subject",parametersBean.getSubject())
                                .putExtra("topic",parametersBean.getTopic()));

                            }
                        });


                        // Starts AskQuestionAndAnswerActvity with type "question" and empty
                        // question text and ID, along with the item's details.
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AskQuestionAndAnswerActvity.class)
                                        .putExtra("question","")
                                        .putExtra("ChapterName",parametersBean.getChapter())
                                        .putExtra("part",parametersBean.getPart())
                                        .putExtra("class",parametersBean.getStandard()+" - "+parametersBean.getSection())
                                        .putExtra("postedDate",parametersBean.getCreated_date())
                                        .putExtra("subject",parametersBean.getSubject())
                                        .putExtra("topic",parametersBean.getTopic())
                                        .putExtra(  "type","question")
                                        .putExtra( "question_id",""));

                            }
                        });


                        backIMG.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBackPressed();
                            }
                        });
                        // Any exception from the live-interaction setup, including a time string
                        // that fails to parse, is logged and the setup below still runs.
                        try {


                            // Only an is_live_interaction of "1" goes through compareDates.
                            // Otherwise the live panel is hidden and the content shown.
                            if (parametersBean.getIs_live_interaction().equals("1")) {
                                compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(), LiveIntractionLL, StatusTv, JoinMeeting, view, parametersBean.getInteraction_date(), ContentLL, DateTimeTv, JoinLL);
                            } else {
                             LiveIntractionLL.setVisibility(View.GONE);
                                ContentLL.setVisibility(View.VISIBLE);
                            }

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        // An is_video of "1" means a YouTube item whose thumbnail is derived from
                        // the URL. Any other value is treated as an image item.
                        if (parametersBean.getIs_video().equals("1")) {

                            String vdoID = null;

                            String videoUrl = parametersBean.getVideo_url();
                            // Full youtube.com links and youtu.be short links use different
                            // MyFunctions extractors to get the video ID.
                            if (videoUrl.contains("youtube.com")) {
                                vdoID = MyFunctions.getYouTubeVideoId(videoUrl);
                            } else if (videoUrl.contains("youtu.be")) {
                                vdoID = MyFunctions.extractYouTubeId(videoUrl);
                            }

                            // Builds the high-quality default thumbnail path on YouTube's image
                            // host from the extracted ID.
                            imageurl = "https://img.youtube.com/vi/" + vdoID + "/hqdefault.jpg";
                            Log.d("url_for_videos", "" + imageurl);







                            if (loginType.equals("4"))
                            {
                                AbsenteesLL.setVisibility(View.GONE);
                            }

                            else {

                                AbsenteesLL.setVisibility(View.VISIBLE);
                            }


                            Glide.with(OnlineDetailedVideoActivity.this).load(imageurl).placeholder(R.drawable.ic_empty).into(video_IMG);

                        } else {
                            // Image items hide the play button, show the item image, enable the
                            // download button and attach the absentees listener.
                            ivPlay.setVisibility(View.GONE);
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getImage_url()).placeholder(R.drawable.ic_empty).into(video_IMG);
                            if (loginType.equals("4"))
                            {
                                AbsenteesLL.setVisibility(View.GONE);
                            }

                            else {

                                AbsenteesLL.setVisibility(View.VISIBLE);
                            }
                            DownloadImg.setVisibility(View.VISIBLE);
                            DownloadImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The download goes through an instance method of MyFunctions,
                                    // given this activity and the image URL.
                                    MyFunctions  functions=new MyFunctions();
                                    functions.downloadFile(OnlineDetailedVideoActivity.this,parametersBean.getImage_url());
                                }
                            });

                            ViewAttendeesTv.setPaintFlags( ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                           ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                           .putExtra("type","absent")
                                           .putExtra("ChapterName","")
                                           .putExtra("part","")
                                           .putExtra("class","")
                                           .putExtra("postedDate","")
                                           .putExtra("subject","")
                                           .putExtra("topic","")
                                           .putExtra("title","")
                                           .putExtra("description","")
                                           .putExtra("standardID","")
                                           .putExtra("sectionID",sectionID)
                                           .putExtra("assignment_id",standardID)
                                           .putExtra("video_id",parametersBean.getVideo_id()));

                               }
                           });


                        }


                        // A play tap records a view only for video items; PutViews opens the
                        // player once that request returns.
                        ivPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                if (parametersBean.getIs_video().equals("1")) {
                                    PutViews(parametersBean);
                                }

                            }
                        });

                        // Only the string "1" counts as liked. Any other value, including null,
                        // shows the unliked icon.
                        if (parametersBean.getIs_like().equals("1")) {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                        } else {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                        }
                        LikeCountTv.setText(parametersBean.getLike_count()+"");
                        // Shows answers over questions; for example, 3 answers to 5 questions
                        // reads "3/5".
                        QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());
                        ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());
                        PartTV.setText("Part : " + parametersBean.getPart());
                        ViewsTv.setText(parametersBean.getViews_count() + "");
                        AssignmentCountTv.setText(parametersBean.getAssingment_count()+"");
                        PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
                        SubjectTv.setText(parametersBean.getSubject());
                        TopicTv.setText(parametersBean.getTopic());
                        videoChapterTitle_TV.setText("Chapter Name : "+parametersBean.getChapter());

                        // Passes the shared bean and the like views so the response can update
                        // both the bean and the display.
                        LikeLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LikeDislike(parametersBean.getVideo_id(),parametersBean,LikeUnLikeImg,LikeCountTv);
                            }
                        });


                        // Opens the class tasks tab by default, with the item details and IDs in
                        // its arguments, and marks its indicator pink and the other two grey.
                        Bundle BUNDLE = new Bundle();
                        BUNDLE.putString("ChapterName", parametersBean.getChapter());
                        BUNDLE.putString("part", parametersBean.getPart());
                        BUNDLE.putString("class", parametersBean.getStandard()+" - "+parametersBean.getSection());
                        BUNDLE.putString("postedDate", parametersBean.getCreated_date());
                        BUNDLE.putString("subject", parametersBean.getSubject());
                        BUNDLE.putString("topic", parametersBean.getTopic());
                        BUNDLE.putString("sectionID", sectionID);
                        BUNDLE.putString("standardID", standardID);

                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ClassTasksFragment fragment = new ClassTasksFragment();
                        fragment.setArguments(BUNDLE);
                        ft.replace(R.id.container, fragment, "find");
                        // commitAllowingStateLoss lets the transaction commit even if the callback
                        // arrives after the activity saved its state, where a plain commit would
                        // throw IllegalStateException.
                        ft.commitAllowingStateLoss();
                        AskQuestionView.setBackgroundResource(R.color.grey);
                        AssignmentView.setBackgroundResource(R.color.newPink);
                        TalkToTeacherView.setBackgroundResource(R.color.grey);


                    // Ask questions tab: only loginType "4" sees AskQuestionFab, and every other
                    // type sees neither button. The fragment gets the same argument bundle as
                    // class tasks.
                    AskQuestionLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            is_fab_ask_or_add=1;

                            if (loginType.equals("4")) {
                                if (is_fab_ask_or_add==1)
                                {
                                    AskQuestionFab.setVisibility(View.VISIBLE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }

                            } else {

                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.GONE);

                            }


                            Bundle BUNDLE = new Bundle();
                            BUNDLE.putString("ChapterName", parametersBean.getChapter());
                            BUNDLE.putString("part", parametersBean.getPart());
                            BUNDLE.putString("class", parametersBean.getStandard()+" - "+parametersBean.getSection());
                            BUNDLE.putString("postedDate", parametersBean.getCreated_date());
                            BUNDLE.putString("subject", parametersBean.getSubject());
                            BUNDLE.putString("topic", parametersBean.getTopic());
                            BUNDLE.putString("sectionID", sectionID);
                            BUNDLE.putString("standardID", standardID);


                            AskQuestionView.setBackgroundResource(R.color.newPink);
                            AssignmentView.setBackgroundResource(R.color.grey);
                            TalkToTeacherView.setBackgroundResource(R.color.grey);

                            FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
                            AskQuestionsFragment  fragment = new AskQuestionsFragment();
                            fragment.setArguments(BUNDLE);
                            ft.replace(R.id.container, fragment, "find");
                            ft.commitAllowingStateLoss();
                        }
                    });


                        // Class tasks tab: only loginType "3" sees AddClassTaskFab here, while
                        // onCreate showed it for any type other than "1", "2" or "4".
                        AssignmentLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                is_fab_ask_or_add=0;

                                if (loginType.equals("3")) {

                                    if (is_fab_ask_or_add==0)
                                    {
                                        AskQuestionFab.setVisibility(View.GONE);
                                        AddClassTaskFab.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);

                                }

                                Bundle BUNDLE = new Bundle();
                                BUNDLE.putString("ChapterName", parametersBean.getChapter());
                                BUNDLE.putString("part", parametersBean.getPart());
                                BUNDLE.putString("class", parametersBean.getStandard()+" - "+parametersBean.getSection());
                                BUNDLE.putString("postedDate", parametersBean.getCreated_date());
                                BUNDLE.putString("subject", parametersBean.getSubject());
                                BUNDLE.putString("topic", parametersBean.getTopic());
                                BUNDLE.putString("sectionID", sectionID);
                                BUNDLE.putString("standardID", standardID);

                                FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
                                ClassTasksFragment  fragment = new ClassTasksFragment();
                                fragment.setArguments(BUNDLE);
                                ft.replace(R.id.container, fragment, "find");
                                ft.commitAllowingStateLoss();
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.newPink);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);

                            }
                        });




                        // Talk to teacher tab: both floating buttons are hidden and the fragment
                        // is created without arguments.
                        TalkToTeacherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                is_fab_ask_or_add=2;

                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.GONE);

                                FragmentTransaction  ft = getSupportFragmentManager().beginTransaction();
                                TalkToTeacherFragment  fragment = new TalkToTeacherFragment();
                                ft.replace(R.id.container, fragment, "find");
                                ft.commitAllowingStateLoss();
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.newPink);

                            }
                        });

                        JoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A null or empty meeting URL falls back to a fixed site. The URL
                                // is opened with ACTION_VIEW, so whichever installed app handles
                                // it receives it.
                                String url = parametersBean.getMeeting_url() == null || parametersBean.getMeeting_url().equals("") ? "https://www.saynamaste.in" : parametersBean.getMeeting_url();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });


                    }

                    else
                    {

                        // An unsuccessful response shows the server message. A null body leaves
                        // the screen unchanged.
                        Toast.makeText(OnlineDetailedVideoActivity.this, onlineSingleVideoResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                // A network failure only hides the loader; earlier content and listeners stay in
                // place.
                loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Records a view of the item, then opens the player whether or not the server reports success,
     * provided a body came back and a YouTube ID could be extracted.
     */
    public void PutViews(final OnlineSingleVideoResponse.ParametersBean parametersBean) {
        loader.setVisibility(View.VISIBLE);



        String Token = "YOUR_AUTH_SALT" + UserID;
        String auth_token = MyFunctions.md5(Token);

       final PutViewRequest putViewRequest = new PutViewRequest(auth_token, UserID, parametersBean.getVideo_id(), loginType);
        Call<PutViewResponse> call = MyFunctions.getApi(this).addViews(putViewRequest);
        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, Response<PutViewResponse> response) {
                loader.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();

                if (putViewResponse!=null)
                {
                    if (putViewResponse.isSuccess())
                    {

                        String  video_url=parametersBean.getVideo_url();
                        String videoID=null;
                        if (video_url.contains("youtube.com")) {
                            videoID = MyFunctions.getYouTubeVideoId(video_url);
                        } else if (video_url.contains("youtu.be")) {
                            videoID = MyFunctions.extractYouTubeId(video_url);
                        }
                        // No player is opened when the URL is neither a youtube.com nor a youtu.be
                        // link, since videoID then stays null.
                        if (videoID!=null) {
                                // Passes the YouTube ID and the item title to the player activity,
                                // started with FLAG_ACTIVITY_NEW_TASK.
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, com.normenia.main.VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", videoID).putExtra("title",parametersBean.getTitle()));
                        }
                    }
                    else
                    {   String  video_url=parametersBean.getVideo_url();
                        String videoID=null;
                        if (video_url.contains("youtube.com")) {
                            videoID = MyFunctions.getYouTubeVideoId(video_url);
                        } else if (video_url.contains("youtu.be")) {
                            videoID = MyFunctions.extractYouTubeId(video_url);
                        }
                        if (videoID!=null) {
                            startActivity(new Intent(OnlineDetailedVideoActivity.this, com.normenia.main.VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", videoID).putExtra("title",parametersBean.getTitle()));

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                // A network failure hides the loader and opens no player.
                loader.setVisibility(View.GONE);
            }
        });

    }




}
