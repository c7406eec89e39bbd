/*
 * Bundles a login id, an auth token and QR code data into one object; the constructor fixes them
 * and there are no setters.
 */
package com.normenia.data;

public class QrCodeDetailRequest {
    String login_id, auth_token, qr_code_data;

    public QrCodeDetailRequest(String login_id, String auth_token, String qr_code_data) {
        this.login_id = login_id;
        this.auth_token = auth_token;
        this.qr_code_data = qr_code_data;
    }
}
