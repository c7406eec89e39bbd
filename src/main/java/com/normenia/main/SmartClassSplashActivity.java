/*
 * Splash screen that shows a progress bar for two seconds and then opens IStudyActivity. The wait
 * runs on a separate thread, whose finally block starts the next screen and finishes this one,
 * even when the sleep is interrupted. R here is the payment library's class, so the layout is
 * named through the app's R.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.payu.payuui.R;

public class SmartClassSplashActivity extends BaseActivity {

    @BindView(R.id.loading)
    ProgressBar progress;

    String auth_token;
    int REQUEST_QRCODE=100;
    int QR_CODE_TYPE;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.davinder.bdpszirkapur.R.layout.activity_smart_class_splash);
        ButterKnife.bind(this);
        // Sleeping on a new thread leaves the UI thread free to draw the splash during the wait.
        Thread timer = new Thread() {
            public void run() {
                try {
                    sleep(2000);
               } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    Intent intent=new Intent(SmartClassSplashActivity.this , IStudyActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        timer.start();
    }
}
