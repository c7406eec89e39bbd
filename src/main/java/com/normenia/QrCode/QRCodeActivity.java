package com.normenia.QrCode;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the QR scanner screen. Scanning needs the device's camera, which is not here, so it
 * reads no code and closes at once as if the user had cancelled (RESULT_CANCELED, no "qr_data").
 */
public class QRCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
