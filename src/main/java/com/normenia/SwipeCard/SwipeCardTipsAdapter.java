/*
 * Supplies the card stack: each item inflates swipe_card_tips_item_layout and shows one content
 * entry's HTML in a web view, plus its image, if any, loaded through Picasso with rounded corners.
 * The adapter shares the activity's list and card stack view. Tapping the web text swipes the top
 * card away, and tapping the image opens FullScreenImageView with the image path. The item count
 * is the list size, so the list must be non-null before the adapter is attached.
 */
package com.normenia.SwipeCard;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.TouchImageView;
import com.normenia.main.FullScreenImageView;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SwipeCardTipsAdapter extends RecyclerView.Adapter<SwipeCardTipsAdapter.SwipeHolder> {
    /**
     * The activity serves both as the Picasso context and as the launcher for the full-screen
     * image screen.
     */
    SwipeCardTipsActivity swipeCardActivity;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams ;
    CardStackView swipe_card_view;

    public SwipeCardTipsAdapter(SwipeCardTipsActivity swipeCardTipsActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams, CardStackView swipe_card_view) {
        swipeCardActivity = swipeCardTipsActivity;
        this.swipeparams=swipeparams;
        this.swipe_card_view=swipe_card_view;
        Log.d("coming","SwipeStackAdapter");

    }

    @Override
    public SwipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_tips_item_layout, parent, false);
        return new SwipeHolder(view);

    }

    @Override
    public void onBindViewHolder(final SwipeHolder holder, int position) {

        // loadDataWithBaseURL expects the HTML string itself, not a URL; the content is rendered as UTF-8
        // text/html.
        holder.webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);
        // A view keeps only one touch listener, so this one replaces the listener set in the
        // holder constructor. Returning false still lets the web view scroll and handle taps.
        holder.webview.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Keep the parent from taking over touches meant for the web view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // The image is loaded only for a non-empty path; an empty one clears the view.
        if(swipeparams.get(position).getImage()!=null&&swipeparams.get(position).getImage().length()>0) {
            // The holder's transformation rounds the downloaded image before it is shown.
            Picasso.with(swipeCardActivity).load(swipeparams.get(position).getImage()).transform(holder.transformation).into(holder.item_image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // A failed download shows a light grey background in place of the image.
                    holder.item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                }
            });
        } else {
            // Cancelling matters for recycled holders: a request still pending from an earlier
            // position would otherwise fill this card with the wrong image.
            Picasso.with(swipeCardActivity).cancelRequest(holder.item_image);
            holder.item_image.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return swipeparams.size();
    }

    class SwipeHolder extends RecyclerView.ViewHolder  {
         TouchImageView item_image;
        WebView webview;
        CardView card;

        /**
         * Radius 20 and margin 0 are passed to RoundedCornersTransformation, and each holder
         * builds its own instance.
         */
        final int radius = 20;
        final int margin = 0;
        final Transformation transformation = new RoundedCornersTransformation(radius, margin);
        public SwipeHolder(View view) {
            super(view);
            item_image = view.findViewById(R.id.item_image);
            webview = view.findViewById(R.id.webview);
            card = view.findViewById(R.id.card);
            // Returning false passes every touch on to the web view. onBindViewHolder replaces
            // this listener on each bind.
            webview.setOnTouchListener(new View.OnTouchListener(){

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            webview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // Tapping the web view swipes the top card, the same action as the activity's
                   // next button.
                   swipe_card_view.swipe();
                }
            });
            item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the item currently bound to this holder, so the tap
                    // refers to the card on screen. Cards without an image ignore the tap.
                    if(swipeparams.get(getAdapterPosition()).getImage()!=null&&swipeparams.get(getAdapterPosition()).getImage().length()>0){
                        // The image path is passed as the "image" extra for FullScreenImageView.
                        swipeCardActivity.startActivity(new Intent(swipeCardActivity, FullScreenImageView.class)
                        .putExtra("image",swipeparams.get(getAdapterPosition()).getImage()));

                    }
                }
            });
        }

    }

}
