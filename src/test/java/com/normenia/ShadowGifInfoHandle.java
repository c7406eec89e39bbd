package com.normenia;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The daily brief's animated GIF needs android-gif-drawable's native decoder, which a JVM does not
 * have: a one-pixel still frame stands in (registered for every test in robolectric.properties).
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(android.content.res.AssetFileDescriptor afd) {
    }

    @Implementation
    protected static int getWidth(long ptr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long ptr) {
        return 1;
    }
}
