/*
 * Shows the activity_istudy_scan_qr_broucher layout after BaseActivity's own setup and adds no
 * behaviour of its own.
 */
package com.normenia.student.students_new;

import android.os.Bundle;

import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;

public class IstudyScanQrBroucherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_istudy_scan_qr_broucher);
    }
}
