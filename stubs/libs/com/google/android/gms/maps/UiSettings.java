/* Stand-in for play-services-maps' UiSettings (see SupportMapFragment): the map stand-in has no zoom
 * buttons, so the setting is only kept. */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mZoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
