/*
 * Shows a placeholder library screen. It inflates management_library_activity, binds its views,
 * colours the status bar and toolbar, and wires the back arrow. It then shows a long toast saying
 * the book collection is still in progress. It makes no network calls and keeps no state beyond
 * the bound views.
 */
package com.normenia.management.managment_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import pl.droidsonroids.gif.GifImageView;

public class ManagementLibraryActivity extends BaseActivity{
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gif1)
    GifImageView gif1;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_library_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);
        // The arrow goes through onBackPressed, so it behaves exactly like the system back key.
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ManagementLibraryActivity.this.onBackPressed();
            }
        });
        // The toast uses the application context rather than the activity, so it can stay on
        // screen after the activity closes.
        Toast.makeText(getApplicationContext(),"Book Collection in Progress. Visit Back soon for a your own School Online Library", Toast.LENGTH_LONG).show();
    }
}
