/*
 * Shows one bus's driver and up to two conductors, taking the data from a sticky EventBus event
 * that must be posted before this activity starts. onCreate inflates the layout, binds the views
 * through ButterKnife and wires the back image to onBackPressed. It then takes the sticky
 * ParametersBean once and copies the bus name, bus number, driver fields and conductor fields into
 * the bound views. Photos load through Glide from the image_base_url string resource joined with
 * each person's image path, with a placeholder drawable shown while the image loads.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Details screen for one bus's staff, filled once in onCreate from the sticky event and never
 * refreshed afterwards.
 */
public class ManagementBusStaffDetailsActivity extends BaseActivity
{

  @BindView(R.id.head_busNo_TV)
  TextView headBusNoTV;
  @BindView(R.id.busName_TV)
  TextView busNameTV;
  @BindView(R.id.busNo_TV)
  TextView busNoTV;
  @BindView(R.id.imageView3)
  ImageView imageView3;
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
  @BindView(R.id.driver_IMG)
  ImageView driverIMG;
  @BindView(R.id.driverName_TV)
  TextView driverNameTV;
  @BindView(R.id.driverGender_TV)
  TextView driverGenderTV;
  @BindView(R.id.driverphone_TV)
  TextView driverphoneTV;
  @BindView(R.id.calldriver_IMG)
  ImageView calldriverIMG;
  @BindView(R.id.condutor1_IMG)
  ImageView condutor1IMG;
  @BindView(R.id.condutor1Name_TV)
  TextView condutor1NameTV;
  @BindView(R.id.condutor1Gender_TV)
  TextView condutor1GenderTV;
  @BindView(R.id.condutor1phone_TV)
  TextView condutor1phoneTV;
  @BindView(R.id.callconductor1_IMG)
  ImageView callconductor1IMG;
  @BindView(R.id.condutor2_IMG)
  ImageView condutor2IMG;
  @BindView(R.id.condutor2Name_TV)
  TextView condutor2NameTV;
  @BindView(R.id.condutor2Gender_TV)
  TextView condutor2GenderTV;
  @BindView(R.id.condutor2phone_TV)
  TextView condutor2phoneTV;
  @BindView(R.id.callconductor2_IMG)
  ImageView callconductor2IMG;
  @BindView(R.id.main_content)
  CoordinatorLayout mainContent;
  @BindView(R.id.conductor2_RL)
  RelativeLayout conductor2RL;

  /**
   * Bus record taken from the sticky event; when nothing was posted it stays null and every view
   * keeps its layout default.
   */
  AdminBusDetailResponse.ParametersBean busStaff;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.management_bus_staff_details_activity);

    // Must run after setContentView, because ButterKnife looks the views up in the inflated
    // layout; before this call every @BindView field is null.
    ButterKnife.bind(this);

    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view)
      {
        onBackPressed();
      }
    });

    // removeStickyEvent returns the stored event and clears it, so opening this screen again
    // without a fresh post from the tracker finds null and fills nothing.
    busStaff = EventBus.getDefault().removeStickyEvent(AdminBusDetailResponse.ParametersBean.class);

    if(busStaff != null)
    {
      if(busStaff.getBus_name() != null)
      {}

      busNameTV.setText(busStaff.getBus_name());
      Log.d("namebusss",String.valueOf(busStaff.getBus_name()));

      if(busStaff.getBus_no() != null)
      {
        // The bus number is set only when present, so a missing number leaves the layout's text in
        // place.
        busNoTV.setText(busStaff.getBus_no());
      }

      if(busStaff.getDriver_details() != null)
      {
        // Driver details expose the same getters as a conductor, so the driver's name comes from
        // getConductor_name.
        driverNameTV.setText(busStaff.getDriver_details().getConductor_name());
        Log.d("drivernameeeee",String.valueOf(busStaff.getDriver_details().getConductor_name()));
        driverphoneTV.setText(busStaff.getDriver_details().getMobile_number());
        driverGenderTV.setText(busStaff.getDriver_details().getGender());
        // The full image address is the string resource followed by the path from the record; the
        // driver placeholder shows until the load completes.
        Glide.with(this).load(getString(R.string.image_base_url) + busStaff.getDriver_details().getImage_path()).placeholder(R.drawable.default_pic_driverxhdpi).into(driverIMG);
        Log.d("driver_image",getString(R.string.image_base_url) + busStaff.getDriver_details().getImage_path());

      }


        // The conductor count picks the layout: with one, only the first slot is filled and the
        // second slot is hidden; with two or more, indexes 0 and 1 are shown and any further
        // entries are ignored; with zero, neither branch runs and both slots keep their defaults.
        if(busStaff.getConductors().size() == 1)
        {
          condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());
          condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());
          condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());
          Glide.with(this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);
          // GONE rather than INVISIBLE, so the empty second-conductor row takes no space in the
          // layout.
          conductor2RL.setVisibility(View.GONE);
          Log.d("conductor_image",getString(R.string.image_base_url) + busStaff.getConductors().get(0).getImage_path());

        }
        else if(busStaff.getConductors().size() >1)
        {
          // Same fields as the single-conductor case, but here the second slot stays visible and
          // is filled from index 1 below.
          condutor1NameTV.setText(busStaff.getConductors().get(0).getConductor_name());
          condutor1GenderTV.setText(busStaff.getConductors().get(0).getGender());
          Glide.with(this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(0).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor1IMG);
          condutor1phoneTV.setText(busStaff.getConductors().get(0).getMobile_number());

          condutor2NameTV.setText(busStaff.getConductors().get(1).getConductor_name());
          condutor2GenderTV.setText(busStaff.getConductors().get(1).getGender());
          Glide.with(this).load(getString(R.string.image_base_url) + busStaff.getConductors().get(1).getImage_path()).placeholder(R.drawable.conductor_male).into(condutor2IMG);
          condutor2phoneTV.setText(busStaff.getConductors().get(1).getMobile_number());
        }



    }
  }
}
