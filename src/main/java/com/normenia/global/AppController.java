/*
 * Application subclass that keeps a static reference to itself and creates one shared Volley
 * RequestQueue and ImageLoader on first use. getInstance returns null until onCreate has run.
 * Requests go through addToRequestQueue, and the image loader sends its fetches through the same
 * queue.
 */
package com.normenia.global;

import android.app.Application;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.activeandroid.ActiveAndroid;
import com.karumi.dexter.Dexter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: starts the local database and the permission helper, and holds the one Volley queue and image loader.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        ActiveAndroid.initialize(this);
        Dexter.initialize(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The queue is built from the application context, so it is not tied to any one
            // activity. Later calls return this same queue.
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        if (mImageLoader == null) {
            // The cache holds at most 20 entries, because LruCache's default sizeOf counts each
            // bitmap as 1 whatever its byte size. The 21st put evicts the least recently used URL.
            final LruCache<String, Bitmap> cache = new LruCache<>(20);
            mImageLoader = new ImageLoader(getRequestQueue(), new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return mImageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // This goes through getRequestQueue, so the first request added also creates the queue.
        getRequestQueue().add(req);
    }
}
