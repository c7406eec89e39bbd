/*
 * Settings screen with one switch that turns notifications on or off, kept as the shared
 * preference isNotificationEnabled. onCreate inflates the layout, binds the fields, colours the
 * status bar and toolbar, and wires the back icon and the title. It then seeds the switch from the
 * stored value before attaching the change listener, so the initial setChecked writes nothing
 * back.
 */
package com.normenia.student;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

public class NotificationCenter extends BaseActivity {
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.notification_IMG)
    ImageView notificationIMG;
    @BindView(R.id.notification_TV)
    TextView notificationTV;
    @BindView(R.id.swNotification)
    Switch swNotification;
    @BindView(R.id.note_TV)
    TextView noteTV;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        Window window=getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);

        ivNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvTitle.setText(getString(R.string.notification_center));
        // With no stored value the switch starts on, matching the default of true.
        swNotification.setChecked(MyFunctions.getSharedPrefs(this,"isNotificationEnabled",true));

        swNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; there is no separate save step.
                MyFunctions.setSharedPrefs(NotificationCenter.this,"isNotificationEnabled",isChecked);

            }
        });
    }
}
