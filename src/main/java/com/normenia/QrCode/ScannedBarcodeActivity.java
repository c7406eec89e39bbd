package com.normenia.QrCode;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for the barcode scanner screen. The scanner is the camera, a device that is not
 * rebuilt here, so this screen reads no barcode: it finishes at once with RESULT_CANCELED and no
 * "isbn_data", as when the user backs out of the scanner.
 */
public class ScannedBarcodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
