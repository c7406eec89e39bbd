/*
 * Builds a version-check payload with a fixed OS type and version number.
 */
package com.normenia.api.request;

import com.normenia.global.HelperMethods;

public class AppVersionRequest {
    String auth_token;
    int os_type = 1, currentVersion = 122;

    public AppVersionRequest() {
        // Field initializers run before this body, so 1 and 122 are set here, and appending them
        // after the string prefix adds "1122".
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER"+os_type+currentVersion);
    }
}
