/* Stand-in for the PayU SDK's Payu entry point (not served by any registry; a billing service that cannot
 * be had here): keeps the application context, as the real SDK needs it before a payment. */
package com.payu.india.Payu;

import android.content.Context;

public class Payu {

    private static Payu sInstance;
    private final Context mContext;

    private Payu(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized Payu setInstance(Context context) {
        if (sInstance == null) sInstance = new Payu(context);
        return sInstance;
    }
}
