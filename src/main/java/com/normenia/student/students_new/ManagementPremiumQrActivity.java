/*
 * Shows a premium-features screen for one feature position taken from the launch intent and gates
 * entry behind a smart-class validity check or a scanned QR code. On create and on every resume,
 * CheckValidityForSmartClass asks the smart-class API whether the user is valid. Success wires the
 * entry row to open the activity for position 2, 4 or 5; failure wires it to start the QR scanner
 * for a result. The scan comes back through onActivityResult to ScannedQrCodeCoupen, which submits
 * it and, on success, rewires the row the same way. The position is kept in shared preferences
 * across the scan.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.adapter.PremiumItemAdapter;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementPremiumQrActivity extends BaseActivity {
    @BindView(R.id.TitleTv)
    TextView TitleTv;
    @BindView(R.id.BrandNameTv)
    TextView BrandNameTv;
    @BindView(R.id.callAdmin_Tv)
    TextView callAdmin_Tv;
    @BindView(R.id.PremiunTv)
    TextView PremiunTv;
    @BindView(R.id.ItemListRecyclerView)
    RecyclerView ItemListRecyclerView;
    @BindView(R.id.ScanQrBroucherTv)
    TextView ScanQrBroucherTv;
    @BindView(R.id.ScanQrBroucherLL)
    LinearLayout ScanQrBroucherLL;
    PremiumItemAdapter premiumItemAdapter;
    /**
     * String form of the current feature position, compared with "2", "4" and "5" when the row is
     * clicked. CheckValidityForSmartClass sets it from its argument, and ScannedQrCodeCoupen
     * reloads it from preferences.
     */
    String Position;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * Request code for the QR scanner; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    int REQUEST_QRCODE = 100;
    int QR_CODE_TYPE;
    Uri uri;
    /**
     * Recomputed before each smart-class request rather than cached between calls.
     */
    String auth_token;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Raw "position" extra from the launch intent. onCreate and onResume pass it to
     * Integer.parseInt, so a missing or non-numeric extra throws NumberFormatException there.
     */
    String i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_premium_qr);
        ButterKnife.bind(this);
        i = getIntent().getStringExtra("position");
        // Both calls start asynchronous requests whose responses may arrive in either order.
        // Because onResume follows onCreate, the validity check is queued from here and again from
        // onResume when the screen first opens.
        getISQrcodeActivated(Integer.parseInt(i));
        CheckValidityForSmartClass(Integer.parseInt(i));

        Window window = ManagementPremiumQrActivity.this.getWindow();
        try {
            // A missing colour resource is only logged, so onCreate still continues to the rest of
            // the setup.
            window.setStatusBarColor(getResources().getColor(R.color.fees_yellow));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // When the configured base URL contains this fragment, the phone, slogan and title texts
        // are replaced; otherwise the layout's own texts stay.
        if (getResources().getString(R.string.base_url).contains(".examplesoft")) {
            callAdmin_Tv.setText("+91 5550100001");
            PremiunTv.setText("Enjoy Premium Features of Examplesoft");
            TitleTv.setText("Examplesoft Smart Learn");
            BrandNameTv.setText("Examplesoft Smart Learn");
        }
        // Premium items are laid out in a three-column grid.
        ItemListRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        premiumItemAdapter = new PremiumItemAdapter(this, ManagementPremiumQrActivity.this.getLayoutInflater());
        ItemListRecyclerView.setAdapter(premiumItemAdapter);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callAdmin_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is chosen by the same base URL test as the texts above. ACTION_DIAL
                // only opens the dialer with the number filled in and places no call, and a
                // SecurityException from starting it is ignored.
                if (getResources().getString(R.string.base_url).contains(".examplesoft"))
                    uri = Uri.parse("tel:5550100001");
                else
                    uri = Uri.parse("tel:5550100002");
                Intent i = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    startActivity(i);
                } catch (SecurityException s) {

                }
            }
        });
    }

    /**
     * Fetches dashboard parameters for the user id stored under "from_user_id" (empty when absent)
     * and reads only the first entry. When its QR flag is "1", ignoring case, it re-runs the
     * validity check. Otherwise it relabels the row and opens the feature directly: for example, i
     * == 2 opens PresentationNewActivity. Other values of i only relabel the row and attach no
     * click listener.
     */
    public void getISQrcodeActivated(final int i) {
        loading.setVisibility(View.VISIBLE);
        try {
            Call<GetDashboardResponse> call = MyFunctions.getApi(ManagementPremiumQrActivity.this).getDashboardParameters(MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "from_user_id", ""));
            call.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse getDashboardResponse = response.body();
                    if (getDashboardResponse != null) {
                        Log.d("response", new Gson().toJson(getDashboardResponse));
                        // A null body, success false or an empty parameter list all end here with
                        // the spinner hidden and nothing else changed.
                        if (getDashboardResponse.getSuccess() && ManagementPremiumQrActivity.this != null && !getDashboardResponse.getParameters().isEmpty()) {
                            GetDashboardResponse.Parameter dashboardParameters = getDashboardResponse.getParameters().get(0);
                            try {

                                if (dashboardParameters.getIs_qr_code_activated().equalsIgnoreCase("1")) {
                                    CheckValidityForSmartClass(i);
                                } else {
                                    ScanQrBroucherTv.setText("Enter");
                                    ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                                    if (i == 4) {
                                        Intent intent = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                        intent.putExtra("position", 4);
                                        startActivity(intent);
                                    } else if (i == 2) {
                                        Intent intent = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                        startActivity(intent);
                                    } else if (i == 5) {
                                        startActivity(new Intent(ManagementPremiumQrActivity.this, TestStartActivity.class));
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QRCODE && resultCode == RESULT_OK) {
            // Assumes data is non-null whenever the result is RESULT_OK, and forwards the
            // scanner's "qr_data" extra unchanged.
            String qr_data = data.getStringExtra("qr_data");
            ScannedQrCodeCoupen(qr_data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checking on every resume refreshes the row after returning from the scanner or from a
        // feature screen.
        CheckValidityForSmartClass(Integer.parseInt(i));
    }

    /**
     * Stores the position, then posts the stored smart-class user id with a token derived from it.
     * On success it labels the row "Enter" and makes clicks open the feature for the position; on
     * failure clicks start the QR scanner. A null body or a network failure leaves the previous
     * listener in place.
     */
    public void CheckValidityForSmartClass(final int i) {
        Position = String.valueOf(i);
        loading.setVisibility(View.VISIBLE);
        // remembered so the position is known again after the QR scan
        MyFunctions.setSharedPrefs(this, "1", Position);
        // The token is the MD5 of a fixed prefix concatenated with the stored smart-class user id;
        // the request carries the same id, which is empty when none is stored.
        auth_token = MyFunctions.md5("SMART_CLASS_AUTH_SALT" + MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""));
        CheckQrCodeValidity_smart_class_Request checkQrCodeValidity_smart_class_request = new CheckQrCodeValidity_smart_class_Request(
                MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""), auth_token);
        Call<CheckQrCodeValidity_smart_class_Response> call = MyFunctions.getSmartClassApi(this).checkValiditySmartClass(checkQrCodeValidity_smart_class_request);
        call.enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);
                final CheckQrCodeValidity_smart_class_Response checkQrCodeValidity_smart_class_response = response.body();
                if (checkQrCodeValidity_smart_class_response != null) {
                    if (checkQrCodeValidity_smart_class_response.isSuccess()) {
                        // Also writes the value "0" under the key "0" in shared preferences.
                        MyFunctions.setSharedPrefs(ManagementPremiumQrActivity.this, "0", "0");

                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                        // Each response replaces the listener, so the last response to arrive
                        // decides the behaviour. Position is read when the row is clicked, not
                        // when the listener is set, so a later call that changes it also changes
                        // where this listener goes.
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Position.equals("5")) {
                                    Intent intent = new Intent(ManagementPremiumQrActivity.this, TestStartActivity.class);
                                    startActivity(intent);
                                } else if (Position.equals("4")) {
                                    Intent intent = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                    intent.putExtra("position", 4);
                                    startActivity(intent);
                                } else if (Position.equals("2")) {
                                    Intent intent = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                    startActivity(intent);
                                } else {
                                    // Positions other than 2, 4 and 5 only show the server's
                                    // message.
                                    Toast.makeText(ManagementPremiumQrActivity.this, checkQrCodeValidity_smart_class_response.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    } else {
                        // The scanner is started for a result so that its output returns through
                        // onActivityResult under REQUEST_QRCODE.
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ManagementPremiumQrActivity.this, QRCodeActivity.class);
                                startActivityForResult(intent, REQUEST_QRCODE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                // On a network failure only the spinner is hidden; the row keeps whatever click
                // behaviour it had before.
                loading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Submits a scanned code together with the stored user id and derived token. On success the
     * row is relabelled "Enter" and wired to the saved position; otherwise the server message is
     * shown as a toast.
     */
    public void ScannedQrCodeCoupen(String qr_data) {
        loading.setVisibility(View.VISIBLE);
        // Reads back the position saved under key "1" by CheckValidityForSmartClass. If none was
        // saved the default "1" matches no branch below, so a click only shows the server message.
        Position = MyFunctions.getSharedPrefs(this, "1", "1");
        // Derived exactly as in CheckValidityForSmartClass, so both smart-class requests send the
        // same user id and token.
        auth_token = MyFunctions.md5("SMART_CLASS_AUTH_SALT" + MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""));
        ScannedQrCodeForSmartClassRequest scannedQrCodeForSmartClassRequest =
                new ScannedQrCodeForSmartClassRequest(
                        MyFunctions.getSharedPrefs(this, "smart_class_user_id", ""),
                        auth_token,
                        qr_data);

        Call<ScannedQrCodeForSmartClassResponse> call = MyFunctions.getSmartClassApi(this).ScannedQrCode(scannedQrCodeForSmartClassRequest);
        call.enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                loading.setVisibility(View.GONE);
                final ScannedQrCodeForSmartClassResponse scannedQrCodeForSmartClassResponse = response.body();
                if (scannedQrCodeForSmartClassResponse != null) {
                    if (scannedQrCodeForSmartClassResponse.isSuccess()) {
                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Position.equals("5")) {
                                    if ("ExampleSchool".equalsIgnoreCase("Demo")) {
                                        Intent intent = new Intent(ManagementPremiumQrActivity.this, TestStartActivity.class);
                                        startActivity(intent);
                                    }
                                } else if (Position.equals("4")) {
                                    Intent intent = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                    intent.putExtra("position", 4);
                                    startActivity(intent);
                                } else if (Position.equals("2")) {
                                    Intent intent = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(ManagementPremiumQrActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });

                    } else {
                        // On a rejected code only a toast is shown; the row keeps its scanner
                        // listener, so it can be tapped again to scan once more.
                        Toast.makeText(ManagementPremiumQrActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                // A network failure hides the spinner and shows nothing further to the user.
                loading.setVisibility(View.GONE);
            }
        });
    }
}
