/*
 * Two taps lead off this tab: one starts the subjects screen, the other starts the scanner and
 * waits for its result. A scan that returns RESULT_OK with data goes to logQrScan. That method
 * signs the request with the stored smart-class id and toasts the server's message.
 */
package com.normenia.student.students_new.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The student's smart-class tab: opens the iStudy subjects, or scans a smart-class QR code and logs
 * the scan (student-academic-details/qr-scan) for the student's smart-class account.
 */
public class StudentIstudyQrcodeFragment extends Fragment {
    /**
     * Request code matched in onActivityResult to tell the scanner's result apart from other
     * results delivered to this fragment.
     */
    static final int REQUEST_QRCODE = 100;
    ProgressBar loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_istudy_qrcode, container, false);
        loading = view.findViewById(R.id.loading);
        view.findViewById(R.id.istudy_LL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), IStudyActivity.class));
            }
        });
        view.findViewById(R.id.scanQr_LL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment rather than its activity, so the result comes back to
                // this fragment's onActivityResult.
                startActivityForResult(new Intent(getActivity(), QRCodeActivity.class), REQUEST_QRCODE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one without data, is dropped silently; the scanned text arrives in
        // extra "qr_data".
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK && data != null) {
            logQrScan(data.getStringExtra("qr_data"));
        }
    }

    private void logQrScan(String qr_data) {
        loading.setVisibility(View.VISIBLE);
        String student_id = MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");
        // The token is MD5 of a fixed prefix plus the student id only, with no scan data in it. If
        // the pref is unset, an empty id is sent.
        String auth_token = MyFunctions.md5("SMART_CLASS_AUTH_SALT" + student_id);
        MyFunctions.getSmartClassApi(getActivity()).QrUserLog(new IstudyQrcodeLogRequest(student_id, auth_token, qr_data)).enqueue(new Callback<IstudyQrcodeLogResponse>() {
            @Override
            public void onResponse(Call<IstudyQrcodeLogResponse> call, Response<IstudyQrcodeLogResponse> response) {
                loading.setVisibility(View.GONE);
                // isAdded guards the toast, because getActivity can return null once the fragment
                // is detached while the call is running. A null body, as on an error status, shows
                // nothing.
                if (response.body() != null && isAdded()) {
                    MyFunctions.toastShort(getActivity(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<IstudyQrcodeLogResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                if (isAdded()) {
                    MyFunctions.toastShort(getActivity(), "Network Error...");
                }
            }
        });
    }
}
