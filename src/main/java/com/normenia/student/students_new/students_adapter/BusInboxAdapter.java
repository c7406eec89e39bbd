/*
 * Feeds a RecyclerView whose first row is a header with a map of the bus and stop positions and
 * two buttons, followed by one row per inbox message. getItemViewType marks position 0 as the
 * header, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, reading
 * messages at position minus one. The bus data is kept for the adapter's lifetime and shared by
 * the map markers and both click handlers, which pass it on as a sticky EventBus event before
 * opening a detail screen.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.BusDetails;
import com.normenia.student.students_new.DriverDetails;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BusInboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. getItemViewType returns one of them, and onCreateViewHolder throws for any
     * other value.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    BaseActivity activity;
    ArrayList<InboxData> messages;
    /**
     * May be null; the map callback and both click handlers check it before use.
     */
    BusDetailsResponse.ParametersEntity bus_data;

    public BusInboxAdapter(BaseActivity activity, ArrayList<InboxData> messages, BusDetailsResponse.ParametersEntity bus_data) {
        this.activity = activity;
        this.messages = messages;
        this.bus_data = bus_data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_bus_tracker, parent, false);  //Inflating the layout

            vh = new HeaderViewHolder(v); //Creating ViewHolder and passing the object of type view

        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_inbox, parent, false); //Inflating the layout
            vh = new ItemViewHolder(v); //Creating ViewHolder and passing the object of type view
        } else {
            // Reached only if a view type other than the two codes arrives, which getItemViewType
            // never returns.
            throw new RuntimeException("No match for " + viewType + ".");
        }
        return vh; // Returning the created object
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is always the header, matching getItemViewType, so the cast to
        // HeaderViewHolder holds.
        if (position == 0) {
            final HeaderViewHolder headHolder = (HeaderViewHolder) holder;

            FragmentManager fm = activity.getSupportFragmentManager();
            // The map fragment is found by the container id in the activity's fragment manager. It
            // is created and given markers only when none is found, so later binds of the header
            // reuse the existing map and skip the callback.
            SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_container);
            if (fragment == null) {
                fragment = SupportMapFragment.newInstance();
                fm.beginTransaction().replace(R.id.map_container, fragment).commit();

                // getMapAsync delivers the map on the main thread once it is ready, after the
                // transaction above has placed the fragment.
                fragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        boolean isFocusDone = false;
                        try {
                            if (bus_data != null && bus_data.getTrackingDetails() != null) {
                                // Coordinates arrive as strings. A null or non-numeric value makes
                                // parseDouble throw, and the catch then drops only the bus marker,
                                // so the stop marker below still gets its chance.
                                LatLng busPosition = new LatLng(Double.parseDouble(bus_data.getTrackingDetails().getLatitude())
                                        , Double.parseDouble(bus_data.getTrackingDetails().getLongitude()));
                                MarkerOptions marker = new MarkerOptions().position(busPosition).title("Bus Location");
                                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_bus));
                                googleMap.addMarker(marker);
                                // Zoom 12 centres on the bus. isFocusDone records this so the stop
                                // marker does not move the camera away.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(busPosition, 12));
                                isFocusDone = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (bus_data != null && bus_data.getBusStopDetails() != null) {
                                LatLng stop = new LatLng(Double.parseDouble(bus_data.getBusStopDetails().getLatitude())
                                        , Double.parseDouble(bus_data.getBusStopDetails().getLongitude()));
                                MarkerOptions marker = new MarkerOptions().position(stop).title(bus_data.getBusStopDetails().getStopName());
                                marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.picker_student));
                                googleMap.addMarker(marker);
                                // The stop gets the camera only when no bus marker was placed, for
                                // example when tracking details are missing or their latitude
                                // cannot be parsed.
                                if (!isFocusDone) {
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(stop, 12));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Listeners are set on every bind, replacing any earlier listener on the same view.
            headHolder.rlBusDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // drivers details
                    if (bus_data != null) {
                        // Posting sticky before starting the activity keeps the event stored, so a
                        // subscriber that registers later in the started screen still receives it.
                        EventBus.getDefault().postSticky(bus_data);
                        activity.startActivity(new Intent(activity, DriverDetails.class));
                    }
                }
            });
            headHolder.rlSchoolBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // school bus details
                    if (bus_data != null) {
                        EventBus.getDefault().postSticky(bus_data);
                        activity.startActivity(new Intent(activity, BusDetails.class));
                    }
                }
            });


        } else {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Positions are offset by the header: position 1 shows messages.get(0), and position 5
            // shows messages.get(4).
            InboxData obj = messages.get(position - 1);
            itemHolder.tvMessage.setText(obj.getMessage());
            // The category is hidden on every message row, and ivImage is not touched.
            itemHolder.tvCategory.setVisibility(View.GONE);
            itemHolder.tvDateTime.setText(obj.getDatetime());

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty message list still shows the map header with a
        // count of 1.
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * mapContainer's id is also the container that the map fragment is placed into.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.map_container)
        LinearLayout mapContainer;
        @BindView(R.id.tvEta)
        TextView tvEta;
        @BindView(R.id.ivDriver)
        ImageView ivDriver;
        @BindView(R.id.ivSchoolBus)
        ImageView ivSchoolBus;
        @BindView(R.id.rl_bus_driver)
        RelativeLayout rlBusDriver;
        @BindView(R.id.rl_school_bus)
        RelativeLayout rlSchoolBus;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
