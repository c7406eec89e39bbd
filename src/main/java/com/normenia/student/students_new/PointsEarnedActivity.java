/*
 * Shows one student's scoring summary: a list of points earned, medal and champion totals in the
 * header, and three panels for points, badges by tier and champions. onCreate settles student_id
 * first, because getEarned, getScores and getBadges all send that same field. Three header tiles
 * each re-fetch data and make exactly one of scoreLL, badgesLL and champLL visible. The badge and
 * champion tiles share one request that fills all four tier lists at once. Requests run through
 * Retrofit's enqueue, whose callbacks update the views directly, and the shared loader is shown
 * while getScores or getBadges is waiting.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.BadgesRequest;
import com.normenia.api.request.EarnedRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.BadgesResponse;
import com.normenia.api.response.EarnedResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.BronzeAdapter;
import com.normenia.student.students_new.students_adapter.ChampionsAdapter;
import com.normenia.student.students_new.students_adapter.GoldAdapter;
import com.normenia.student.students_new.students_adapter.PointsEarnedAdapter;
import com.normenia.student.students_new.students_adapter.SilverAdapter;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointsEarnedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced on every successful getEarned response, so it is the adapter currently attached to
     * recycle_points_earned.
     */
    PointsEarnedAdapter pointsEarnedAdapter;
    /**
     * The annotated views are assigned by ButterKnife.bind in onCreate; they are null before that
     * call and again after unbinding.
     */
    @BindView(R.id.recycle_points_earned)
    RecyclerView recycle_points_earned;
    @BindView(R.id.txt_points_title)
    TextView txt_points_title;
    @BindView(R.id.lay_points_header)
    LinearLayout lay_points_header;
    @BindView(R.id.line_point_header)
    View line_point_header;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    /**
     * Sent with every request and set once in onCreate before any request is queued; it may be
     * empty or null when neither the intent nor shared prefs supply a value.
     */
    String student_id;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.badges_tv)
    TextView badgesTv;
    @BindView(R.id.champ_tv)
    TextView champTv;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.cat_img)
    ImageView catImg;
    @BindView(R.id.recycle_badges_bronze)
    RecyclerView recycleBadgesBronze;
    @BindView(R.id.badges_LL)
    LinearLayout badgesLL;
    @BindView(R.id.score_LL)
    LinearLayout scoreLL;
    @BindView(R.id.lay_gold_header)
    LinearLayout layGoldHeader;
    @BindView(R.id.lay_silver_header)
    LinearLayout laySilverHeader;
    @BindView(R.id.lay_bronze_header)
    LinearLayout layBronzeHeader;
    @BindView(R.id.lay_champ_header)
    LinearLayout layChampHeader;
    @BindView(R.id.champ_LL)
    LinearLayout champLL;
    @BindView(R.id.recycle_badges_gold)
    RecyclerView recycleBadgesGold;
    @BindView(R.id.recycle_badges_silver)
    RecyclerView recycleBadgesSilver;
    @BindView(R.id.recycle_badges_champ)
    RecyclerView recycleBadgesChamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor needs API 21, and it only takes effect once translucent status is
        // cleared and system-bar backgrounds are drawn; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.points_earned_status_bar));
        }
        setContentView(R.layout.activity_points_earned);

        // Must follow setContentView, because binding looks the views up in the inflated layout,
        // and every view access below depends on it.
        ButterKnife.bind(this);

        // Only the presence of the profile extra matters, not its value. When it is present the id
        // comes from the "smartStudentId" extra, which is null if that extra is absent. Otherwise
        // the id is the signed-in user's stored id, with an empty default.
        String smartStudent = getIntent().getStringExtra("smartStudentProfile");
        if (smartStudent != null) {
            student_id = getIntent().getStringExtra("smartStudentId");
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        }

        // The nav image acts as a back button.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A RecyclerView shows nothing from its adapter until it has a layout manager; all five
        // lists stack their items vertically.
        recycle_points_earned.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesGold.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesSilver.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesBronze.setLayoutManager(new LinearLayoutManager(this));
        recycleBadgesChamp.setLayoutManager(new LinearLayoutManager(this));
        // Points tile: re-fetches the earned list on each tap and shows only the score panel.
        layScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEarned();
                txt_points_title.setText("POINTS SCORED");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));

                scoreLL.setVisibility(View.VISIBLE);
                badgesLL.setVisibility(View.GONE);
                champLL.setVisibility(View.GONE);

            }
        });
        // Badges tile: getBadges refreshes all four tier lists, champions included, but only the
        // badge panel is made visible.
        layBadges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBadges();
                txt_points_title.setText("BADGES DETAILS");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.badge));
                badgesLL.setVisibility(View.VISIBLE);

                // Gives the gold list a new layout manager on each tap; the silver, bronze and
                // champion lists keep the ones set in onCreate.
                recycleBadgesGold.setLayoutManager(new LinearLayoutManager(PointsEarnedActivity.this));
                scoreLL.setVisibility(View.GONE);
                champLL.setVisibility(View.GONE);

            }
        });
        // Reuses getBadges because the same response carries the champion list; only champLL is
        // shown.
        layChampion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBadges();
                txt_points_title.setText("CHAMPION DETAILS");
                catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_champion));

                badgesLL.setVisibility(View.GONE);
                scoreLL.setVisibility(View.GONE);
                champLL.setVisibility(View.VISIBLE);

            }
        });

        // Sets the same title and icon as the points tile, while the panels' visibility is left as
        // the layout defines it.
        txt_points_title.setText("POINTS SCORED");
        catImg.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));

        //****Set signed student profile image****
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ", "%20");
        // an empty path is passed as null so Picasso shows the placeholder
        Picasso.with(this)
                .load(imagePath.isEmpty() ? null : imagePath)
                .transform(new CircleTransformPicasso())
                .placeholder(R.drawable.pic)
                .into(studentImg);

        // Starts two independent requests whose callbacks can arrive in either order. getEarned
        // never touches the loader, so the loader hides when getScores answers. Badges load only
        // when the badge or champion tile is tapped.
        getEarned();
        getScores();
    }

    /**
     * Shows the loader, then asks for the student's badges. On success, each tier list that is
     * non-null and non-empty gets a new adapter on its RecyclerView.
     */
    private void getBadges() {
        loader.setVisibility(View.VISIBLE);
        Call<BadgesResponse> call = MyFunctions.getSmartClassApi(this).getBadges(new BadgesRequest(student_id));
        call.enqueue(new Callback<BadgesResponse>() {
            @Override
            public void onResponse(Call<BadgesResponse> call, Response<BadgesResponse> response) {
                // Hidden before the body is examined, so it disappears whatever the response
                // holds, including a null body.
                loader.setVisibility(View.GONE);
                BadgesResponse resp = response.body();
                // A null body, which Retrofit gives for a non-2xx status, changes nothing and
                // shows no message. A false success flag or missing parameters toasts the server's
                // message.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<BadgesResponse.ParametersBean.GoldBean> goldParam = resp.getParameters().getGold();

                            // A missing or empty tier leaves that RecyclerView's previous adapter
                            // in place, so a list from an earlier tap stays on screen.
                            if (goldParam != null && goldParam.size() > 0){

                                recycleBadgesGold.setAdapter(new GoldAdapter(PointsEarnedActivity.this, goldParam));
                                Log.d("goldList", goldParam.size() + "");
                            }
                            List<BadgesResponse.ParametersBean.SilverBean> silverParam = resp.getParameters().getSilver();
                            if (silverParam != null && silverParam.size() > 0){
                                recycleBadgesSilver.setAdapter(new SilverAdapter(PointsEarnedActivity.this, silverParam));
                                Log.d("silverList", silverParam.size() + "");
                            }
                            List<BadgesResponse.ParametersBean.BronzeBean> bronzeParam = resp.getParameters().getBronze();
                            if (bronzeParam != null && bronzeParam.size() > 0){
                                recycleBadgesBronze.setAdapter(new BronzeAdapter(PointsEarnedActivity.this, bronzeParam));
                            }
                            List<BadgesResponse.ParametersBean.ChampionBean> champParams = resp.getParameters().getChampion();
                            if (champParams != null && champParams.size() > 0){

                                recycleBadgesChamp.setAdapter(new ChampionsAdapter(PointsEarnedActivity.this, champParams));
                                Log.d("champList", champParams.size() + "");
                            }

                        } else {
                            MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());
                    }
                }
            }

            // Covers network and conversion errors: the loader is hidden and the exception's
            // message is toasted.
            @Override
            public void onFailure(Call<BadgesResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PointsEarnedActivity.this, throwable.getMessage());
            }
        });
    }

    /**
     * Fills the header: total marks, the combined medal count on the badge tile and the champion
     * count.
     */
    private void getScores() {
        loader.setVisibility(View.VISIBLE);
        Call<ViewScoresResponse> call = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        call.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                loader.setVisibility(View.GONE);
                ViewScoresResponse resp = response.body();
                // A null body, a false success flag or missing parameters leaves the header
                // unchanged and shows no message.
                if (resp != null && resp.isSuccess()) {
                    if (resp.getParameters() != null) {
                        ViewScoresResponse.ParametersBean params = resp.getParameters();
                        headInboxNoTV.setText(params.getTotal_marks() + "");

                        // Medal counts arrive as strings and are summed for the badge tile; gold
                        // "2", silver "3" and bronze "1" show 6. Integer.parseInt throws
                        // NumberFormatException on null or non-numeric text; the badge tile then
                        // keeps what it showed before.
                        try {
                            int goldCount = Integer.parseInt(params.getNo_of_gold());
                            int silverCount = Integer.parseInt(params.getNo_of_silver());
                            int bronzeCount = Integer.parseInt(params.getNo_of_bronze());
                            int totMedal = goldCount + silverCount + bronzeCount;
                            Log.d("totMedal", totMedal + "");
                            badgesTv.setText(totMedal + "");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The champion count is shown as received, without parsing.
                        champTv.setText(params.getNo_of_champion() + "");
                    }

                }
            }

            // On failure only the loader is hidden; the header keeps whatever it showed before.
            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the points list without showing the loader. On success it attaches a new
     * PointsEarnedAdapter built from the response list.
     */
    private void getEarned() {

        Call<EarnedResponse> call = MyFunctions.getSmartClassApi(this).getEarned(new EarnedRequest(student_id));
        call.enqueue(new Callback<EarnedResponse>() {
            @Override
            public void onResponse(Call<EarnedResponse> call, Response<EarnedResponse> response) {
                EarnedResponse resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null) {
                            List<EarnedResponse.ParametersBean> params = resp.getParameters();
                            Log.d("listSize", (params.size() + ""));
                            // A new adapter on each response means the list always shows the
                            // latest data, including an empty list, which clears it.
                            pointsEarnedAdapter = new PointsEarnedAdapter(PointsEarnedActivity.this, params);
                            recycle_points_earned.setAdapter(pointsEarnedAdapter);
                        } else {
                            MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(PointsEarnedActivity.this, resp.getMessage());
                    }
                }
            }

            // A failed request leaves the current list as it is and shows nothing.
            @Override
            public void onFailure(Call<EarnedResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The switch has no cases, so any click routed here does nothing; the tiles and nav image use
     * the listeners set in onCreate.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
