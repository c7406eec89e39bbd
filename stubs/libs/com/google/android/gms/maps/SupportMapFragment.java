/* Stand-in for play-services-maps' SupportMapFragment. The served play-services-maps (17.0.0) is built on
 * AndroidX fragments, which this support-library app cannot hold, and a real map needs the Google Play
 * services app and its tile servers. This fragment shows a GoogleMap stand-in view and hands that map to
 * each getMapAsync callback once its view exists. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private GoogleMap mMap;
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMap = new GoogleMap(inflater.getContext());
        return mMap.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> pending = new ArrayList<>(mPending);
        mPending.clear();
        for (OnMapReadyCallback callback : pending) {
            callback.onMapReady(mMap);
        }
    }

    /** Calls back on the main thread at once when the map view exists, else when it is created. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMap != null) {
            callback.onMapReady(mMap);
        } else {
            mPending.add(callback);
        }
    }
}
