/*
 * Shows one bus on a Google map and opens its staff and bus details screens. onCreate reads busId,
 * busName and busNo from the launching intent and fills the header, then map() puts a new
 * SupportMapFragment in map_container and waits for the map. Only when the map is ready does
 * busDetails request the bus record through Retrofit. The response handler then adds a bus marker
 * at the reported location and a stop marker at the destination, centring the camera on the bus
 * when it has a latitude and on the stop otherwise. The same response wires the two tap targets to
 * post the record as a sticky EventBus event and start the matching details activity.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminBusDetailRequest;
import com.normenia.api.response.AdminBusDetailResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementBusTrackerActivity extends BaseActivity {

  @BindView(R.id.back_IMG)
  ImageView backIMG;
  @BindView(R.id.busName_TV)
  TextView busNameTV;
  @BindView(R.id.busNo_TV)
  TextView busNoTV;
  @BindView(R.id.busName)
  TextView busName;
  @BindView(R.id.tvEta)
  TextView tvEta;
  @BindView(R.id.ivSchoolBus)
  ImageView ivSchoolBus;
  @BindView(R.id.rl_school_bus)
  RelativeLayout rlSchoolBus;
  @BindView(R.id.ivDriver)
  ImageView ivDriver;
  @BindView(R.id.rl_bus_driver)
  RelativeLayout rlBusDriver;
  @BindView(R.id.map_container)
  LinearLayout mapContainer;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tvEmpty)
  TextView tvEmpty;
  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.collapsing_toolbar)
  CollapsingToolbarLayout collapsingToolbar;
  @BindView(R.id.appbar)
  AppBarLayout appbar;
  @BindView(R.id.loading)
  ProgressBar loading;
  @BindView(R.id.main_content)
  CoordinatorLayout mainContent;
  /**
   * Set only in onMapReady; it is null until the map fragment reports ready.
   */
  GoogleMap map;
  SupportMapFragment fragment;
  FragmentManager fm;


  /**
   * Empty until onCreate copies in the intent extra; getStringExtra yields null when the extra was
   * not supplied.
   */
  String busId = "";
  List<AdminBusDetailResponse.ParametersBean> param = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.management_bus_tracker_activity);

    ButterKnife.bind(this);

    backIMG.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    Intent intent = getIntent();

    // The extra keys must match those used by the screen that starts this activity.
    busId = intent.getStringExtra("busId");
    String busName = intent.getStringExtra("busName");
    String busNo= intent.getStringExtra("busNo");

    busNameTV.setText(busName);
    busNoTV.setText(busNo);


    Log.d("busssidd", busId);


    if (MyFunctions.isNetworkAvailable(this)) {

    }

    // Kept in a field because map() uses it to place the fragment.
    fm = getSupportFragmentManager();


    fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);


    // Called last, after fm is set, since map() commits a transaction through it.
    map();
  }


  public void map() {
    // A new fragment replaces whatever the container held, so each call starts with a map that has
    // no markers.
    fragment = SupportMapFragment.newInstance();
    fm.beginTransaction().replace(R.id.map_container, fragment).commit();
    // The callback runs once the map is ready; the request is made from inside it so that map is
    // already set when the response arrives.
    fragment.getMapAsync(new OnMapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        busDetails();


      }
    });


  }

  private void busDetails() {
    Log.d("busssidddddd", busId);
    // The request carries this activity and busId; enqueue runs the call off the main thread, and
    // Retrofit on Android delivers the callbacks on the main thread, which lets them touch views.
    Call<AdminBusDetailResponse> call = MyFunctions.getApi(this).getBusDetails(new AdminBusDetailRequest(this, busId));
    call.enqueue(new Callback<AdminBusDetailResponse>() {
      @Override
      public void onResponse(Call<AdminBusDetailResponse> call, Response<AdminBusDetailResponse> response) {


        // Null for non-success HTTP responses, which then fall through every check below and
        // change nothing.
        final AdminBusDetailResponse resp = response.body();

        Log.d("detail", new Gson().toJson(resp));

        if (resp != null) {
          if (resp.isSuccess())
          {
            if (resp.getParameters() != null)
            {


              final AdminBusDetailResponse.ParametersBean params = resp.getParameters();

              if(map != null)
              {
                // Records whether the camera has already moved to the bus, so the stop marker only
                // takes focus when the bus position could not be used.
                boolean isFocusDone = false;
                map.getUiSettings().setZoomControlsEnabled(true);

                try
                {
                  if (params != null)
                  {
                    if(params.getLocation_details() != null)
                    {
                      // An empty latitude shows a toast and places no bus marker, which leaves
                      // isFocusDone false for the stop block.
                      if(!params.getLocation_details().getLatitude().isEmpty())
                      {
                        // parseDouble throws on text that is not a number; the catch below absorbs
                        // it, so a bad location skips only the bus marker.
                        LatLng busLocation = new LatLng(Double.parseDouble(params.getLocation_details().getLatitude()), Double.parseDouble(params.getLocation_details().getLongitude()));


                        MarkerOptions marker = new MarkerOptions().position(busLocation).title("Bus Location");
                        marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));

                        map.addMarker(marker);


                        // Updates the location and zoom of the MapView
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(busLocation, 13);
                        // Moves the camera at once, without animation, to the bus at zoom level
                        // 13.
                        map.moveCamera(cameraUpdate);

                        isFocusDone = true;
                      }
                      else
                      {
                        Toast.makeText(ManagementBusTrackerActivity.this, "Location Details Not Found", Toast.LENGTH_SHORT).show();
                      }

                    }


                  }
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                  Log.d("map",String.valueOf(e.getMessage()));
                }



                // A separate try, so a failure in the bus block above cannot stop the destination
                // stop marker from being added.
                try

                {
                  if (params != null)
                  {
                    if(params.getDestination_bus_stop_details() != null)
                    {

                      LatLng stop = new LatLng(Double.parseDouble(params.getDestination_bus_stop_details().getLatitude()), Double.parseDouble(params.getDestination_bus_stop_details().getLongitude()));


                      // The marker title is the stop's name, and it uses the student picker icon
                      // to set it apart from the bus.
                      MarkerOptions marker = new MarkerOptions().position(stop).title(params.getDestination_bus_stop_details().getStop_name());
                      marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_student));

                      map.addMarker(marker);


                      // Example: with an empty bus latitude, the toast appears, isFocusDone stays
                      // false, and the camera centres on the stop at zoom 13 instead.
                      if (!isFocusDone) {
                        // Updates the location and zoom of the MapView
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(stop, 13);
                        map.moveCamera(cameraUpdate);


                      }
                    }


                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              // The driver row is wired only when driver details exist; otherwise a toast shows
              // and no listener is set here, so tapping the row does nothing.
              if (params.getDriver_details() != null) {
                rlBusDriver.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    // The sticky post must come before startActivity, because the staff screen
                    // takes the event in its onCreate and shows nothing if none is stored.
                    EventBus.getDefault().postSticky(params);
                    Log.d("busnameee",String.valueOf(params.getBus_name()));
                    startActivity(new Intent(ManagementBusTrackerActivity.this, ManagementBusStaffDetailsActivity.class));
                  }
                });
              } else {
                MyFunctions.toastShort(ManagementBusTrackerActivity.this, "No Driver Details Found");
              }

              // The bus row is always wired, whether or not driver details exist.
              rlSchoolBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // Posted as sticky so the event is still stored when the details activity is
                  // created after this call returns.
                  EventBus.getDefault().postSticky(params);
                  Log.d("busnameeedetails",String.valueOf(params.getBus_name()));
                  startActivity(new Intent(ManagementBusTrackerActivity.this, ManagementSchoolBusDetailsActivity.class));
                }
              });

            }

          }
        }



      }

      @Override
      public void onFailure(Call<AdminBusDetailResponse> call, Throwable t) {
        // Failures are only logged: the map keeps no markers and neither row gets a click
        // listener.
        Log.d("onFailure", String.valueOf(t.getMessage()));


      }
    });
  }


}
