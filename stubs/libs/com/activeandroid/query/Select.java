/* Stand-in for ActiveAndroid's Select (not served by any registry): starts a query for whole model rows. */
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
