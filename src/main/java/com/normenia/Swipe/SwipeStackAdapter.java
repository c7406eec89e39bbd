/*
 * Supplies the swipe stack's cards from a list of points-to-remember contents. Each card view is
 * inflated fresh and shows the item's HTML in a WebView. When the item has an image address,
 * Picasso loads it into the image view through a rounded-corners transform. The activity is kept
 * for Picasso's context and for resources.
 */
package com.normenia.Swipe;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.SwipeCard.RoundedCornersTransformation;
import com.normenia.api.response.PointsToRememberResponse;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

public class SwipeStackAdapter extends BaseAdapter {

    SwipeCardActivity swipeCardActivity;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;

    public SwipeStackAdapter(SwipeCardActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        this.swipeCardActivity = swipeCardActivity;
        // The list is stored as passed, not copied.
        this.swipeparams = swipeparams;
        Log.d("coming", "SwipeStackAdapter");
    }

    @Override
    public int getCount() {
        Log.d("coming", "getCount" + swipeparams.size());
        return swipeparams.size();
    }

    @Override
    public String getItem(int position) {
        Log.d("coming", "getItem");
        // getItem returns the item's HTML text, not the bean.
        return swipeparams.get(position).getContent();
    }

    @Override
    public long getItemId(int position) {
        Log.d("coming", "getItemId");

        // The position serves as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused: every call inflates a new view and loads its WebView again.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_tips_item_layout, parent, false);

        Log.d("convertView", "getView" + position);

        WebView webview = view.findViewById(R.id.webview);
        webview.loadDataWithBaseURL(null, swipeparams.get(position).getContent(), "text/html", "UTF-8", null);

        final ImageView item_image = view.findViewById(R.id.item_image);
        TextView titleView = view.findViewById(R.id.txt_title);
        Transformation transformation = new RoundedCornersTransformation(20, 0);

        // An image is requested only for a non-null, non-empty address; otherwise the image view
        // keeps its layout default.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {
            Picasso.with(swipeCardActivity)
                    .load(swipeparams.get(position).getImage())
                    .transform(transformation)
                    .into(item_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // A failed load paints the image view light grey instead.
                            item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                        }
                    });
        }


        return view;
    }


}
