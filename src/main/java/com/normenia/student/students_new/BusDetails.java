/*
 * Shows bus details handed over from another screen. The bus entry is taken from EventBus's sticky
 * store rather than from the Intent. Its bus number, stop name and bus name are copied into text
 * views once, during creation.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

public class BusDetails extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.busno_TV)
    TextView busnoTV;
    @BindView(R.id.routename_TV)
    TextView routenameTV;
    @BindView(R.id.stopname_TV)
    TextView stopnameTV;
    @BindView(R.id.busName_tv)
    TextView busNameTv;

    /**
     * Holds null when no sticky event of this type was posted before this screen opened.
     */
    BusDetailsResponse.ParametersEntity bus;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_details);

        // Binding must come after setContentView and before the status-bar styling, because the
        // styling uses the bound toolbar and app bar views.
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        // removeStickyEvent returns the stored event and deletes it, so the entry is consumed
        // once. If the activity is re-created, for example after rotation, this returns null and
        // the labels keep their layout defaults.
        bus = EventBus.getDefault().removeStickyEvent(BusDetailsResponse.ParametersEntity.class);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Requires both the nested bus details and the stop details to be present. Either one
        // being null throws here.
        if (bus != null) {
            busnoTV.setText(bus.getBusDetails().getBusNo());
            stopnameTV.setText(bus.getBusStopDetails().getStopName());
            busNameTv.setText(bus.getBusDetails().getBusName());
        }
    }
}
