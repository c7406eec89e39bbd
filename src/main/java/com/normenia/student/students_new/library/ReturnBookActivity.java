/*
 * Provides a screen for returning a book: it shows the return date, defaulting to today, lets the
 * user change it through a date picker, and opens the QR scanner once camera permission is
 * granted. Views are injected by ButterKnife in onCreate. myCalendar is created on the first tap
 * of the date field and then reused by every later picker.
 */
package com.normenia.student.students_new.library;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.global.BaseActivity;
import com.davinder.bdpszirkapur.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReturnBookActivity extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.dateTxt_tv)
    EditText dateTxtTv;
    @BindView(R.id.date_FL)
    FrameLayout dateFL;
    @BindView(R.id.sampleLogo_iv)
    ImageView sampleLogoIv;
    @BindView(R.id.book_iv)
    ImageView bookIv;
    @BindView(R.id.selectUser_FL)
    FrameLayout selectUserFL;
    @BindView(R.id.dateretun_tv)
    TextView dateretunTv;
    @BindView(R.id.dateretun_FL)
    FrameLayout dateretunFL;
    Calendar myCalendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.returnbook_activity);
        // Binding must come after setContentView, because the bound views only exist once that
        // layout is inflated.
        ButterKnife.bind(this);

        // The initial text uses the device locale for the month name, whereas a picked date is
        // formatted with Locale.US, so the month language can change after picking.
        String currentDateTimeString = new SimpleDateFormat("dd-MMM-yyy", Locale.getDefault())
                .format(new Date());
        dateretunTv.setText(currentDateTimeString);

        dateretunFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap creates the calendar at the current moment; later taps go through
                // the replacement listener below and reopen the picker at the last chosen date.
                myCalendar = Calendar.getInstance();


                // Create listener for getting value from datepicker.
                final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        myCalendar.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based, the same as Calendar.MONTH, so the
                        // value is stored unchanged; for example, picking March gives monthOfYear
                        // 2.
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        String myFormat = "dd-MMM-yyyy";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                        dateretunTv.setText(sdf.format(myCalendar.getTime()));
                    }

                };

                // Replaces this very listener, so the calendar is not recreated and the user's
                // choice survives further taps.
                dateretunFL.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                });

                // The picker is shown on this first tap as well; without this call, the first tap
                // would only swap listeners.
                new DatePickerDialog(ReturnBookActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

            }
        });


    }

    @OnClick(R.id.img_barcode)
    public void click() {
        // Starts QRCodeActivity only after CAMERA permission is granted; a denial does nothing.
        Dexter.checkPermission(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {

                startActivity(new Intent(ReturnBookActivity.this, QRCodeActivity.class));

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing the request lets the system permission dialog appear instead of
                // stopping at the rationale step.
                token.continuePermissionRequest();
            }
        }, Manifest.permission.CAMERA);
    }
}
