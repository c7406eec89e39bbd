/*
 * Builds a bus-detail payload from the stored user and type ids, the given bus id, and an MD5
 * token over all three.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AdminBusDetailRequest {
    String auth_token, user_id,user_type_id, bus_id;
    public AdminBusDetailRequest(Context context, String busId){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.bus_id = busId;
        // Order matters: for user 7, type 2 and bus 15, the hashed input is the fixed prefix
        // followed by 7215.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + bus_id);
    }
}
