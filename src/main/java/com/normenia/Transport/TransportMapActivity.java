/*
 * Shows each bus that has a known location as a marker on a map. onCreate puts a new
 * SupportMapFragment into the map container and requests the map. Once the map is ready,
 * busDetails sends the stored user id and type id, with a derived token, to the bus list API. On
 * reply it adds one marker per bus whose latitude is filled and parseable, and moves the camera to
 * that bus. onResume requests the map again, so the bus fetch runs each time the screen comes
 * forward.
 */
package com.normenia.Transport;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.TransportListAllBusesRequest;
import com.normenia.api.response.TransportListAllBusesResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportMapActivity extends BaseActivity {
    @BindView(R.id.map_container)
    LinearLayout mapContainer;
    FragmentManager fm;
    @BindView(R.id.cancel_Iv)
    ImageView cancel_Iv;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    SupportMapFragment fragment;
    /**
     * Set only in onMapReady and null until the first map callback; busDetails is only reached
     * from there, so markers never meet a null map.
     */
    GoogleMap map;
    String User_id, auth_token, user_type_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_map);
        ButterKnife.bind(this);
        fm = getSupportFragmentManager();
        fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
        fragment = SupportMapFragment.newInstance();
        // The new fragment must be committed into map_container before maps() runs, since
        // getMapAsync is called on this fragment instance.
        fm.beginTransaction().replace(R.id.map_container, fragment).commit();
        maps();
        cancel_Iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void maps() {
        // The callback runs on the main thread once the map is ready; starting the bus load here
        // orders the fetch after the map exists.
        fragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                busDetails();
            }
        });
    }

    private void busDetails() {
        // The spinner stays visible until either onResponse or onFailure hides it.
        loading.setVisibility(View.VISIBLE);
        User_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Missing prefs fall back to an empty user id and a type id of "0", and the request is
        // still sent with those values.
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "0");
        // The token is the MD5 of a fixed prefix followed by the user id and then the type id. For
        // example, user "15" of type "4" hashes the prefix plus "154".
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + User_id + user_type_id);
        TransportListAllBusesRequest transportListAllBusesRequest = new TransportListAllBusesRequest(auth_token,
                User_id, user_type_id);
        Call<TransportListAllBusesResponse> call = MyFunctions.getApi(this).getListOfBuses(transportListAllBusesRequest);
        call.enqueue(new Callback<TransportListAllBusesResponse>() {
            @Override
            public void onResponse(Call<TransportListAllBusesResponse> call,
                                   Response<TransportListAllBusesResponse> response) {
                loading.setVisibility(View.GONE);
                TransportListAllBusesResponse transportListAllBusesResponse = response.body();
                    // A null body, or a success flag of false, leaves the map with no markers and
                    // gives no message.
                    if (transportListAllBusesResponse != null && transportListAllBusesResponse.isSuccess()) {
                        for (int i = 0; i < transportListAllBusesResponse.getParameters().size(); i++) {
                            try {
                            // Buses with an empty latitude string are skipped; the longitude is
                            // not checked on its own.
                            if (!transportListAllBusesResponse.getParameters().get(i).getLatitude().equalsIgnoreCase("")) {
                                Log.d("onResponse", String.valueOf(transportListAllBusesResponse.getParameters().get(i).getBus_name()));
                                // A non-numeric latitude or longitude throws
                                // NumberFormatException, which the catch turns into a skip of that
                                // one bus while the loop goes on.
                                LatLng busPosition = new LatLng(Double.parseDouble(transportListAllBusesResponse.getParameters().get(i).getLatitude()),
                                        Double.parseDouble(transportListAllBusesResponse.getParameters().get(i).getLongitude()));
                                MarkerOptions marker = new MarkerOptions().position(busPosition).title(transportListAllBusesResponse.getParameters().get(i).getBus_name());
                                marker.icon(BitmapDescriptorFactory.fromResource(com.davinder.bdpszirkapur.R.drawable.picker_bus));
                                map.addMarker(marker);
                                // The camera moves on every marker, so it ends centred at zoom 12
                                // on the last bus added.
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(busPosition, 12f));
                            }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
            }

            @Override
            public void onFailure(Call<TransportListAllBusesResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("onFailure", String.valueOf(t.getMessage()));

            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
        // Requests the map again, so every resume fetches the bus list and adds its markers anew.
        maps();
        Window window = this.getWindow();
        // statusbarColorOnly is gated to Lollipop, which is why this method carries the API
        // annotation.
        MyFunctions.statusbarColorOnly(window, this);
    }
}
