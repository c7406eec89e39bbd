/*
 * Tutorial screen that pages through four images and then asks whether to show the tutorial again.
 * onCreate binds the pager and the Next view, sets an ImageAdapter on the pager and registers this
 * activity as the Next listener. Both dialog answers open FirstActivity; only "No" also sets the
 * isTutorialHide preference to 1, which SplashScreen reads to skip this screen on later launches.
 * onPause finishes the activity, so it leaves the back stack once FirstActivity covers it.
 */
package com.normenia.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

public class Tutorial extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btNext)
    TextView btNext;
    ImageAdapter adapter;
    int i=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ButterKnife.bind(this);
        adapter=new ImageAdapter(this);
        viewPager.setAdapter(adapter);
        btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only the Next view is registered with this listener, so it is the only case handled.
            case R.id.btNext:
                new AlertDialog.Builder(this)
                        .setTitle("Show Again")
                        .setMessage("Do you want to display this tutorial next time?")
                        .setPositiveButton("Yes, Display",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaves isTutorialHide unchanged, so SplashScreen shows the
                                // tutorial again on the next launch.
                                Intent OpenStartingPoint = new Intent(Tutorial.this, FirstActivity.class);
                                startActivity(OpenStartingPoint);
                            }
                        })
                        .setNegativeButton("No, Dont Display",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stores 1, the value SplashScreen tests before skipping the
                                // tutorial.
                                MyFunctions.setSharedPrefs(Tutorial.this,"isTutorialHide",1);
                                Intent OpenStartingPoint = new Intent(Tutorial.this, FirstActivity.class);
                                startActivity(OpenStartingPoint);
                            } })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

                break;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means this screen is gone after FirstActivity opens and is not
        // reached with Back.
        finish();
    }

    /**
     * Supplies one page for each drawable in imageId; the pager calls instantiateItem and
     * destroyItem as pages come into and leave its range.
     */
    public class ImageAdapter extends PagerAdapter{
        Context context;
        int[] imageId={
                R.drawable.tutorial_screen_1,
                R.drawable.tutorial_screen_2,
                R.drawable.tutorial_screen_3,
                R.drawable.tutorial_screen_4
        };

        /**
         * The context must be an Activity, because instantiateItem casts it to get the layout
         * inflater; Tutorial passes itself.
         */
        public ImageAdapter(Context context){
            this.context=context;

        }
        /**
         * Inflates one page, has Picasso load the drawable for that position into its image view,
         * and adds the page to the pager; the returned view is also the key that isViewFromObject
         * compares by identity.
         */
        public Object instantiateItem(ViewGroup container, int position){
            View viewItem = ((Activity)context).getLayoutInflater().inflate(R.layout.tutorial_image_layout,container, false);
            ImageView ivImage=viewItem.findViewById(R.id.ivImage);
            Picasso.with(context).load(imageId[position]).into(ivImage);
            ((ViewPager)container).addView(viewItem);
            return viewItem;
        }

        @Override
        public int getCount() {
            // Four pages, indexed 0 to 3, which keeps every position passed to instantiateItem
            // inside imageId.
            return imageId.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==(View)object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }
}
