/* Stand-in for ActiveAndroid's Delete (not served by any registry): starts a deletion of model rows. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
