/*
 * Shows a chapter's points to remember as a stack of swipeable HTML cards. onCreate styles and
 * secures the window, reads the chapter id and name from shared preferences and fetches the
 * points; the first parameter of the reply supplies the cards, which setData wraps in a
 * SwipeStackAdapter. Swiping the last card resets the stack, so the cards loop. prev, next and
 * back rebuild or shift card lists kept beside the stack.
 */
package com.normenia.Swipe;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.request.PointsToRememberRequest;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import link.fls.swipestack.SwipeStack;

import retrofit2.Call;
import retrofit2.Response;

public class SwipeCardActivity extends BaseActivity {
    SwipeStack swipeCardView;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.txt_tool)
    TextView txtTool;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.chapterName_tv)
    TextView chapterNameTv;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mData = new ArrayList<>();
    private List<PointsToRememberResponse.ParametersBean.ContentsBean> mDataDeleted = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, and the colour shows only once the
        // translucent flag is cleared and the window draws system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.statusdarkgreen));
        }

        super.onCreate(savedInstanceState);

        if ("true".equals("true")) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_swipe_card);
        ButterKnife.bind(this);

        // The swipe stack is looked up by hand because it has no BindView annotation; it must be
        // set before the listener and setData use it.
        swipeCardView = findViewById(R.id.swipe_card_view);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // An empty string is used as the chapter id when none has been stored.
        String chapter_id = MyFunctions.getSharedPrefs(SwipeCardActivity.this, "smart_chapter_id", "");

        chapterNameTv.setText(MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", ""));

        getPointsToRemember(chapter_id);

        swipeCardView.setListener(new SwipeStack.SwipeStackListener() {
            @Override
            public void onViewSwipedToLeft(int position) {
            }

            @Override
            public void onViewSwipedToRight(int position) {
            }

            @Override
            public void onStackEmpty() {
                // Resetting on empty shows the first card again, so swiping never runs out of
                // cards.
                swipeCardView.resetStack();
            }
        });

    }


    private void getPointsToRemember(String chapter_id) {
        Call<PointsToRememberResponse> call = MyFunctions.getSmartClassApi(this).getPointsToRemember(new PointsToRememberRequest(this, chapter_id));
        call.enqueue(new retrofit2.Callback<PointsToRememberResponse>() {
            @Override
            public void onResponse(Call<PointsToRememberResponse> call, Response<PointsToRememberResponse> response) {
                PointsToRememberResponse resp = response.body();
                // A null body, as for a non-2xx reply, ends here with no message.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        if (resp.getParameters() != null && !resp.getParameters().isEmpty()) {
                            // Only the first parameter's contents become cards; swipeparams keeps
                            // that list for prev and CardsAdapter.
                            swipeparams = resp.getParameters().get(0).getContents();
                            Log.d("swipeSizeee", "" + swipeparams.size());

                            // mData gets the same cards in its own list for next and back, while
                            // setData is handed swipeparams itself.
                            mData.addAll(swipeparams);
                            setData(swipeparams);

                        } else {
                            MyFunctions.toastShort(SwipeCardActivity.this, resp.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(SwipeCardActivity.this, resp.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Call<PointsToRememberResponse> call, Throwable throwable) {
                throwable.printStackTrace();
                MyFunctions.toastShort(SwipeCardActivity.this, throwable.getMessage());
            }
        });


    }

    @OnClick({R.id.img_right, R.id.imd_left})
    public void click(View view) {
        // The left arrow goes back to the first card and the right arrow swipes the top card out
        // to the right.
        switch (view.getId()) {
            case R.id.imd_left:
                swipeCardView.resetStack();
                break;

            case R.id.img_right:
                swipeCardView.swipeTopViewToRight();
                break;
        }
    }

    /**
     * Rebuilds the stack from the current card: the first getCurrentPosition cards are dropped
     * from a copy of swipeparams. With five cards and position 2, the cards at indices 2 to 4
     * remain and the new adapter shows index 2 first.
     */
    public void prev() {
        Log.d("getCurrentPosition", "" + swipeCardView.getCurrentPosition());
        List<PointsToRememberResponse.ParametersBean.ContentsBean> temp = new ArrayList<>();
        temp.addAll(swipeparams);
        // drop the cards that have already been swiped away
        for (int i = 0; i < swipeCardView.getCurrentPosition() && !temp.isEmpty(); i++) {
            temp.remove(0);
        }
        SwipeStackAdapter swipeStackAdapter = new SwipeStackAdapter(this, temp);

        swipeCardView.setAdapter(swipeStackAdapter);
        swipeStackAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the front card of mData to the end of mDataDeleted; with no cards left it does
     * nothing.
     */
    public void next() {

        if (mData.size() > 0) {
            mDataDeleted.add(mData.get(0));
            mData.remove(0);
        }
    }

    /**
     * Undoes next by moving the most recently removed card back to the front of mData. From
     * [A,B,C], next gives [B,C] and [A], and back restores [A,B,C] and an empty list.
     */
    public void back() {
        if (mDataDeleted.size() > 0) {
            mData.add(0, mDataDeleted.get(mDataDeleted.size() - 1));
            mDataDeleted.remove(mDataDeleted.size() - 1);
            swipeCardView.resetStack();
        } else {
            Log.d("TAG", "back: empty");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
        }
        return super.onTouchEvent(event);
    }

    /**
     * Each call builds a new adapter over the given list, which the adapter stores as passed
     * rather than copying.
     */
    public void setData(List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        SwipeStackAdapter swipeStackAdapter = new SwipeStackAdapter(this, swipeparams);
        swipeCardView.setAdapter(swipeStackAdapter);
        swipeStackAdapter.notifyDataSetChanged();
    }

    /**
     * ArrayAdapter over card strings whose views render HTML from swipeparams at the same
     * position, so swipeparams needs at least as many entries as cards.
     */
    public class CardsAdapter extends ArrayAdapter<String> {
        Context context;
        private final List<String> cards;
        private final LayoutInflater layoutInflater;

        public CardsAdapter(final Context context, final List<String> objects) {
            // The resource id -1 is never inflated, because getView inflates its own layout.
            super(context, -1);
            this.context = context;
            this.cards = objects;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public @NonNull
        View getView(final int position, final View convertView, final ViewGroup parent) {
            final View view = layoutInflater.inflate(R.layout.swipe_card_layout, parent, false);
            WebView webview = view.findViewById(R.id.webview);
            webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);
            return view;
        }

        @Override
        public String getItem(int position) {
            return cards.get(position);
        }

        @Override
        public int getCount() {
            return cards.size();
        }
    }


}
