/*
 * Settings menu for students: a vertical list of four entries, Security & Password, Accounts,
 * Notification Center and Logout, each with its icon. onCreate binds the views, styles the status
 * bar with the collapsing toolbar and wires the back icon. It then fills parallel lists of names
 * and icons plus a list of SettingsPojo, and hands all of them to SettingsAdapter on a
 * LinearLayoutManager.
 */
package com.normenia.student;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.SettingsAdapter;
import com.normenia.staff.staff_new.SettingsPojo;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class StudentSettings extends BaseActivity {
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
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.settings_RV)
    RecyclerView settingsRV;

    /**
     * settingsName and settingImages are index-aligned: entry i of one belongs with entry i of the
     * other.
     */
    List<String> settingsName = new ArrayList<String>();
    List<Integer> settingImages = new ArrayList<Integer>();
    List<SettingsPojo> pojo = new ArrayList<SettingsPojo>();
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_settings);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar,toolbar,appbar,this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The four icon adds here and the four name adds below must stay in the same order, or
        // names and icons pair up wrongly.
        settingImages.add(R.drawable.security_passldpi);
        settingImages.add(R.drawable.accountsldpi);
        settingImages.add(R.drawable.notification_centerldpi);
        settingImages.add(R.drawable.logoutldpi);
        settingsName.add("Security & Password");
        settingsName.add("Accounts");
        settingsName.add("Notification Center");
        settingsName.add("Logout");

        // Repeats the same four entries as name-icon pairs, so a new entry has to be added here
        // and in both lists above.
        List<SettingsPojo> pojolist = new ArrayList<SettingsPojo>();
        pojolist.add(new SettingsPojo("Security & Password", R.drawable.security_passldpi));
        pojolist.add(new SettingsPojo("Accounts", R.drawable.accountsldpi));
        pojolist.add(new SettingsPojo("Notification Center", R.drawable.notification_centerldpi));
        pojolist.add(new SettingsPojo("Logout", R.drawable.logoutldpi));


        // Without a layout manager RecyclerView shows no rows, so both the manager and the adapter
        // must be set.
        settingsRV.setLayoutManager(new LinearLayoutManager(this));
        settingsRV.setAdapter(new SettingsAdapter(this, settingImages, settingsName, pojolist));

    }
}
