/* Stand-in for Firebase's InstanceIdResult (not served by any registry): the push token a device got. */
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
