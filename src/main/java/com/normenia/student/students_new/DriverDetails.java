/*
 * Shows the bus the driver is on, handed over from the bus tracker's header as a sticky EventBus
 * entry: bus name, bus number and the bus's last tracked position. The student's bus reply holds
 * no separate driver record, so these are all the screen can show.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class DriverDetails extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.busName_tv)
    TextView busNameTv;
    @BindView(R.id.busno_TV)
    TextView busnoTV;
    @BindView(R.id.location_TV)
    TextView locationTV;

    BusDetailsResponse.ParametersEntity bus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_details);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Consumed once, as in BusDetails.
        bus = EventBus.getDefault().removeStickyEvent(BusDetailsResponse.ParametersEntity.class);
        if (bus != null) {
            if (bus.getBusDetails() != null) {
                busNameTv.setText(bus.getBusDetails().getBusName());
                busnoTV.setText(bus.getBusDetails().getBusNo());
            }
            if (bus.getTrackingDetails() != null) {
                locationTV.setText("Last seen at " + bus.getTrackingDetails().getLatitude() + ", " + bus.getTrackingDetails().getLongitude());
            }
        }
    }
}
