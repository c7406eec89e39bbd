/* Stand-in for play-services-maps' BitmapDescriptorFactory (see SupportMapFragment). */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * Works before any map is initialized here, unlike the real factory, which throws then.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
