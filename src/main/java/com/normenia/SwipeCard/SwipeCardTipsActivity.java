/*
 * Shows a chapter's study points as a stack of swipeable cards. onCreate marks the window secure,
 * binds the views through ButterKnife and calls initialize. initialize sets up the card stack
 * layout, reads the chapter id and name from shared preferences and requests the points over
 * Retrofit. The asynchronous response passes the first parameters entry's contents to setData,
 * which attaches a new SwipeCardTipsAdapter, so the stack has no adapter until the response
 * arrives. The previous and next buttons rewind or swipe the top card, and the back icon acts like
 * the system back button.
 */
package com.normenia.SwipeCard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.SwipeCard.cardstackview.CardStackLayoutManager;
import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.SwipeCard.cardstackview.Direction;
import com.normenia.SwipeCard.cardstackview.StackFrom;
import com.normenia.SwipeCard.cardstackview.SwipeableMethod;
import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwipeCardTipsActivity extends BaseActivity {

    @BindView(R.id.swipe_card_view)
    CardStackView swipe_card_view;
    /**
     * Created and configured in initialize, and installed on swipe_card_view before the network
     * request starts.
     */
    CardStackLayoutManager manager;
    @BindView(R.id.lay_prev)
    LinearLayout lay_prev;
    @BindView(R.id.lay_next)
    LinearLayout lay_next;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.txt_tool)
    TextView txt_tool;
    /**
     * Holds the card contents from the latest successful response and stays null until one
     * arrives.
     */
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    SwipeCardTipsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("true".equalsIgnoreCase("true")) {
            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_swipe_card_tips);
        // Binding must come after setContentView so the annotated fields resolve against the
        // inflated layout. initialize depends on those fields being set.
        ButterKnife.bind(this);
        initialize();
    }

    /**
     * Replaces the stack's adapter with a new one built over the given list. The activity's own
     * adapter field is not touched.
     */
    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        SwipeCardTipsAdapter adapter = new SwipeCardTipsAdapter(SwipeCardTipsActivity.this, swipeparams, swipe_card_view);
        swipe_card_view.setAdapter(adapter);
    }

    @OnClick({R.id.lay_prev, R.id.lay_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.lay_prev:
                swipe_card_view.rewind();
                break;
            case R.id.lay_next:
                swipe_card_view.swipe();
                break;
        }
    }


    private void initialize() {

        manager = new CardStackLayoutManager(this);
        // Sets the stack's look and swipe rules: three visible cards stacked from the top, a 0.3
        // swipe threshold, up to 20 degrees of tilt, horizontal directions, and both button-driven
        // and finger-driven swipes.
        manager.setStackFrom(StackFrom.Top);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        manager.setOverlayInterpolator(new LinearInterpolator());
        swipe_card_view.setLayoutManager(manager);
        swipe_card_view.setItemAnimator(new DefaultItemAnimator());

        // Both values default to an empty string, so a missing chapter id still sends a request,
        // only with an empty id.
        String chapter_id = MyFunctions.getSharedPrefs(SwipeCardTipsActivity.this, "smart_chapter_id", "");
        txt_tool.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));
        getPointsToRemember(chapter_id);
        // The back icon reuses onBackPressed, so it goes through the same back handling as the
        // system button.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input, with transparent rounded corners. For
     * example, pixels = 20 rounds each corner with a 20 px radius on both axes. The input bitmap
     * is only read.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);


        // Only the alpha of this fill matters, because it forms the mask that SRC_IN draws
        // through. Any opaque colour gives the same result.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        // Starting from a fully transparent canvas keeps everything outside the rounded rectangle
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // Keep only the bitmap pixels that fall inside the rounded rectangle
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Enqueues the call so the UI thread does not block. Retrofit delivers Android callbacks on
     * the main thread, which is why they can set the adapter and show toasts.
     */
    private void getPointsToRemember(String chapter_id) {
        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(SwipeCardTipsActivity.this).getPointsToRemember(new PointsToRememberRequest(SwipeCardTipsActivity.this, chapter_id));
        call.enqueue(new Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse resp = response.body();
                // A null body, as with a non-2xx HTTP status, is dropped without any message.
                if (resp != null) {
                        if (resp.isSuccess()) {
                            if (resp.getParameters() != null) {
                                // Only the first parameters entry is used, and its contents become
                                // the cards.
                                swipeparams = resp.getParameters().get(0).getContents();
                                Log.d("swipeSizeee", "" + swipeparams.size());
                                setData(swipeparams);
                            } else {
                                MyFunctions.toastShort(SwipeCardTipsActivity.this, resp.getMessage());
                            }
                        } else {
                            MyFunctions.toastShort(SwipeCardTipsActivity.this, resp.getMessage());
                        }
                }
            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable t) {
                t.printStackTrace();
                // Network and parsing failures arrive here and are shown as a short toast with the
                // exception message.
                MyFunctions.toastShort(SwipeCardTipsActivity.this, t.getMessage());

            }
        });
    }

}
