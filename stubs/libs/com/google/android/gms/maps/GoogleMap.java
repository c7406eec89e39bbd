/* Stand-in for play-services-maps' GoogleMap (see SupportMapFragment): keeps the markers and the camera
 * and draws each marker's icon and title at its place around the camera target on a plain background,
 * with no map tiles. */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * This view takes no touch input, so markers cannot be tapped and the camera cannot be dragged or
 * zoomed, unlike on the real map.
 */
public final class GoogleMap {

    private final MapCanvas mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<MarkerOptions> mMarkers = new ArrayList<>();
    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = 2f;

    GoogleMap(Context context) {
        mView = new MapCanvas(context);
    }

    View getView() {
        return mView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Returns nothing here, whereas the real GoogleMap.addMarker returns the Marker it adds.
     */
    public void addMarker(MarkerOptions options) {
        mMarkers.add(options);
        mView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        mTarget = update.target;
        mZoom = update.zoom;
        mView.invalidate();
    }

    private class MapCanvas extends View {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapCanvas(Context context) {
            super(context);
        }

        /** Web-Mercator y of a latitude, in world units of 1 per full map height. */
        private double mercatorY(double latitude) {
            double sin = Math.sin(Math.toRadians(latitude));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.rgb(229, 236, 220));
            float density = getResources().getDisplayMetrics().density;
            double worldSize = 256 * Math.pow(2, mZoom) * density;
            mPaint.setTextSize(14 * density);
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (MarkerOptions marker : mMarkers) {
                LatLng p = marker.getPosition();
                if (p == null) continue;
                float x = (float) ((p.longitude - mTarget.longitude) / 360.0 * worldSize) + getWidth() / 2f;
                float y = (float) ((mercatorY(p.latitude) - mercatorY(mTarget.latitude)) * worldSize) + getHeight() / 2f;
                Bitmap icon = marker.getIcon() == null ? null
                        : BitmapFactory.decodeResource(getResources(), marker.getIcon().resourceId);
                if (icon != null) {
                    canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
                } else {
                    mPaint.setColor(Color.rgb(211, 47, 47));
                    canvas.drawCircle(x, y - 8 * density, 8 * density, mPaint);
                }
                if (marker.getTitle() != null) {
                    mPaint.setColor(Color.BLACK);
                    canvas.drawText(marker.getTitle(), x, y + 16 * density, mPaint);
                }
            }
        }
    }
}
