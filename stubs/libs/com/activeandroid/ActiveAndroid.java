/* Stand-in for ActiveAndroid's entry point (not served by any registry): initialize(Context) readies the
 * small SQLite ORM of this package for the application. */
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    public static void initialize(Context context) {
        Cache.initialize(context);
    }
}
