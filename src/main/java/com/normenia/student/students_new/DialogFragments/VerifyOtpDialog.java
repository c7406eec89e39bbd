/*
 * Runs the one-time-password sign-in step. On opening, it reads a phone number and user type id
 * from its arguments and requests an OTP through a Retrofit call, and the resend row repeats that
 * request. Pressing verify posts the typed code and a hashed token through Volley. If several
 * accounts come back, they go to AccountListDialog; a single account is written to shared
 * preferences and saved as an Account row. For login types 1, 2, 3, 4 and 7, AddLog then records
 * the login and, on success, opens NewDashboard; AddLog relies on the fields verifyOtp filled.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.activeandroid.query.Select;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.SendOtpRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.SendOtpResponse;
import com.normenia.common.AccountListManager;
import com.normenia.common.CustomOtpEditText;
import com.normenia.common.NewDashboard;
import com.normenia.common.OtpReceivedInterface;
import com.normenia.common.OtpReceverClass;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Play services connection callbacks have empty bodies, and the OTP callbacks from
 * OtpReceivedInterface only show toasts, so all sign-in progress comes from the button handlers.
 */
public class VerifyOtpDialog extends DialogFragment implements GoogleApiClient.ConnectionCallbacks, OtpReceivedInterface, GoogleApiClient.OnConnectionFailedListener {
    Button VerifyOtp_BTN;
    CustomOtpEditText OtpEditTexts;
    /**
     * Request code that onActivityResult compares against; results with any other code are left to
     * the superclass.
     */
    private int RESOLVE_HINT=2;
    /**
     * Recomputed before every request: from LoginTypeId in SendOtp and verifyOtp, but from
     * userDetailsId in AddLog, so its value depends on which call ran last.
     */
    String auth_token = "";
    OtpReceverClass mSmsBroadcastReceiver;
    GoogleApiClient mGoogleApiClient;
    /**
     * Both are set from the fragment arguments in onCreateView and reused unchanged by resend and
     * verify.
     */
    String PhoneNumber = "", LoginTypeId;
    AccountListManager accountListManager = null;

    /**
     * These account fields are filled only on the single-account path of verifyOtp; AddLog later
     * reads userDetailsId, loginType and loginId from them.
     */
    String apiKey;
    String userDetailsId;
    String userTypeId;
    String loginType;
    String name;
    String image;
    String smartClassUserId;

    JSONObject jsonObj;
    String loginId;
    String is_sub_admin;
    ProgressBar loading;
    String section;

    String standard;


    int userDetailId;
    ImageView cancelImg;
    LinearLayout resendOtp_LL;

    public void setOnaccountListManager(AccountListManager onaccountListManager) {
        this.accountListManager = onaccountListManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Making the window match the parent width lets the dialog span the screen while its
        // height follows the content.
        super.onStart();
        Dialog d = getDialog();
        // getDialog returns null when the fragment is shown as an embedded view instead of a
        // dialog, and the window resize only applies to the dialog case.
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verify_otp, container, false);
        // A tap outside the dialog does not close it; the cancelImg handler below calls dismiss
        // instead.
        getDialog().setCanceledOnTouchOutside(false);
        // Arguments must be supplied with "phone_number" and "user_type_id"; if no Bundle was set,
        // mArgs is null and the next line throws.
        Bundle mArgs = getArguments();
        PhoneNumber = mArgs.getString("phone_number");
        LoginTypeId = mArgs.getString("user_type_id");
        loading = view.findViewById(R.id.loading);
        resendOtp_LL= view.findViewById(R.id.resendOtp_LL);
        VerifyOtp_BTN = view.findViewById(R.id.VerifyOtp_BTN);
        VerifyOtp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyOtp();
            }
        });
        OtpEditTexts = view.findViewById(R.id.OtpEditTexts);
        cancelImg = view.findViewById(R.id.cancelImg);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        resendOtp_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend sends the same number and type as the first request, so it simply asks
                // the server for a fresh code.
                SendOtp(PhoneNumber,LoginTypeId);
            }
        });
        // The first code is requested as soon as the view is built, so each time the view is
        // recreated another request goes out.
        SendOtp(PhoneNumber, LoginTypeId);
        return view;
    }

    @Override
    public void onOtpReceived(String otp) {
        // The received code only appears in a toast; the user still types it into OtpEditTexts
        // before verifying.
        Toast.makeText(getActivity(), "Otp Received " + otp, Toast.LENGTH_LONG).show();
    }
    public void SendOtp(String MOBILE_NUMBER,String loginTypeId) {
        // The spinner is hidden in both callbacks, so it stays visible only while the request is
        // in flight.
        loading.setVisibility(View.VISIBLE);
        // The token is the md5 of a fixed prefix followed by the login type id; for type "4" the
        // prefix is hashed with "4" appended. verifyOtp builds it the same way.
        auth_token = MyFunctions.md5("AUTH_TOKEN_SALT" + loginTypeId);
        SendOtpRequest sendOtpRequest = new SendOtpRequest(auth_token,loginTypeId,MOBILE_NUMBER);
        MyFunctions.getApi(getActivity()).sendOtp(sendOtpRequest).enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                loading.setVisibility(View.GONE);
                SendOtpResponse sendOtpResponse = response.body();
                // A reply with no parsed body, such as an HTTP error status, shows no message;
                // only the spinner is hidden.
                if (response != null && sendOtpResponse != null) {
                    // Both branches toast the server's message, so the user tells success from
                    // refusal by the text alone.
                    if(sendOtpResponse.isSuccess()){
                        Toast.makeText(getActivity(), sendOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getActivity(), sendOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                // A network failure ends silently apart from hiding the spinner; the user can tap
                // the resend row again.
                loading.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onOtpTimeout() {
        Toast.makeText(getActivity(), "Time out, please resend", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESOLVE_HINT) {
            // Only an OK result carrying data is read, and the extracted credential is not stored
            // in any field.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            }
        }
    }
    public void startSMSListener() {
        SmsRetrieverClient mClient = SmsRetriever.getClient(getActivity());
        // The success and failure listeners attached to this task only show toasts; no code is
        // read here.
        Task<Void> mTask = mClient.startSmsRetriever();
        mTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(getActivity(), "SMS Retriever starts", Toast.LENGTH_LONG).show();
            }
        });
        mTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();

            }
        });
    }
    /**
     * Submits the typed code to the server and, on acceptance, either hands off account selection
     * or completes a single-account login.
     */
    public void verifyOtp() {
        auth_token = MyFunctions.md5("AUTH_TOKEN_SALT" + LoginTypeId);
        Map<String, String> params = new HashMap<>();
        params.put("auth_token", auth_token);
        params.put("user_type_id", LoginTypeId);
        params.put("mobile_number", PhoneNumber);
        // The field text is sent as typed, with no length check; an empty or partial code is left
        // for the server to reject.
        params.put("otp", OtpEditTexts.getText().toString());
        // The endpoint path is appended to the base_url string resource, so changing that resource
        // moves every verification request.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "v4/validOtp.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Closed before the reply came: the user left the sign-in.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // A missing "success" or "message" key throws JSONException, which the
                            // catch below reports as "Bad Response".
                            boolean success = response.getBoolean("success");
                            String msg = response.getString("message");
                            if (success) {
                                JSONArray opParams = response.getJSONArray("parameters");
                                // With more than one account, the raw parameter array and the full
                                // reply go to AccountListDialog, which handles the choice; this
                                // dialog is not dismissed here.
                                if (opParams.length() > 1) {
                                    Bundle args = new Bundle();
                                    args.putString("list", opParams.toString());
                                    args.putString("response", response.toString());
                                    AccountListDialog accountListDialog = new AccountListDialog();
                                    accountListDialog.setArguments(args);
                                    accountListDialog.show(getFragmentManager(), "account_list");
                                } else {
                                    // currentAccount is written before any account key is read, so
                                    // a reply missing a required key still leaves this preference
                                    // set when the catch shows "Bad Response".
                                    MyFunctions.setSharedPrefs(getActivity(), "currentAccount", 1);
                                    // On this path the array has at most one element, so each
                                    // field ends up holding that one account's values, and
                                    // loginType equals userTypeId.
                                    for (int i = 0; i < opParams.length(); i++) {
                                        JSONObject obj = opParams.getJSONObject(i);
                                        // is_sub_admin falls back to "0" when absent, but every
                                        // other key is required, and getString throws if it is
                                        // missing.
                                        if (obj.has("is_sub_admin")) {
                                            is_sub_admin = obj.getString("is_sub_admin");
                                        } else {
                                            is_sub_admin = "0";
                                        }
                                        userDetailsId = obj.getString("userDetailsId");
                                        userTypeId = obj.getString("userTypeId");
                                        loginType = obj.getString("userTypeId");
                                        apiKey = obj.getString("apiKey");
                                        name = obj.getString("name");
                                        image = obj.getString("imagePath");
                                        loginId = obj.getString("loginId");
                                        smartClassUserId = obj.getString("smartClassUserId");
                                        MyFunctions.setSharedPrefs(getActivity(), "login_id", loginId);
                                        MyFunctions.setSharedPrefs(getActivity(), "from_user_id", userDetailsId);
                                        MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                        MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id", userTypeId);
                                        MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", smartClassUserId);
                                        Log.d("dfdsfdsf", "" + smartClassUserId);
                                        Log.d("user_id", "" + userDetailsId);
                                        Log.d("admin-ID->", "" + is_sub_admin);
                                    }

                                    //store account
                                    try {
                                        // The whole reply JSON is saved as an Account row; a save
                                        // failure is only logged, and the login still continues.
                                        Account account = new Account();
                                        account.detail = response.toString();
                                        account.save();
                                        MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);
                                        // All stored accounts are read back only to be logged; the
                                        // result does not affect the flow.
                                        List<Account> accounts = new Select().from(Account.class).execute();
                                        Log.d("dsfdsfds", "" + accounts);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.d("dsfdsfds", "Unable to save account", e);
                                    }
                                    MyFunctions.setSharedPrefs(getActivity(), "username", name);
                                    // Types "3", "4" and "7" are stored as they are, while "1" and
                                    // "2" are both stored as "2"; for example, userTypeId "1"
                                    // yields a loginType preference of "2".
                                    if (loginType.equals("3")) {
                                        MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                        MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                        MyFunctions.setSharedPrefs(getActivity(), "loginType", "3");
                                        MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                        MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                        MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                        AddLog();
                                    } else if (loginType.equals("4")) {
                                        MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                        MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                        MyFunctions.setSharedPrefs(getActivity(), "loginType", "4");
                                        MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                        MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                        Log.d("imageeeee", image);
                                        Log.d("imageOfStudent", MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));
                                        MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                        AddLog();
                                    } else if (loginType.equals("2") || loginType.equals("1")) {
                                        MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                        MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                        MyFunctions.setSharedPrefs(getActivity(), "loginType", "2");
                                        MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                        MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                        MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                        AddLog();
                                    } else if (loginType.equals("7")) {
                                        MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                        MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                        MyFunctions.setSharedPrefs(getActivity(), "loginType", "7");
                                        MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                        MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                        MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                        AddLog();
                                    } else {
                                        MyFunctions.toastShort(getActivity(), msg);
                                    }
                                }

                            } else {
                                // A refused code shows the server's message, and the dialog stays
                                // open so the user can retype the code or resend.
                                MyFunctions.toastShort(getActivity(), msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(getActivity(), "Bad Response");
                        }


                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // With caching off, Volley never answers a later verify from a stored reply, so each
        // attempt reaches the server.
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Records the login on the server and, only after it is confirmed, moves on to NewDashboard;
     * it must run after verifyOtp has filled userDetailsId, loginType and loginId.
     */
    public void AddLog() {
        loading.setVisibility(View.VISIBLE);
        // Unlike the OTP calls, this token hashes the fixed prefix with userDetailsId, not with
        // the login type id.
        auth_token = MyFunctions.md5("AUTH_TOKEN_SALT" + userDetailsId);
        MyFunctions.getUniqueID(getActivity());
        // The device id from getUniqueID goes as a string, along with the platform label
        // "ANDROID".
        AddLogRequest addLogRequest = new AddLogRequest(auth_token, loginType, userDetailsId, loginId, String.valueOf(MyFunctions.getUniqueID(getActivity())), "ANDROID");
        MyFunctions.getApi(getActivity()).AddUserLog(addLogRequest).enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {
                // The reply can land after the user closed the dialog; with no host activity
                // there is nothing to start the dashboard from.
                if (getActivity() == null) {
                    return;
                }
                AddLogResponse addLogResponse = response.body();
                if (response != null) {
                    // Only a parsed reply with success set opens the dashboard and finishes the
                    // host activity; any other reply leaves the user on this screen.
                    if (addLogResponse != null && addLogResponse.isSuccess()) {
                        startActivity(new Intent(getActivity(), NewDashboard.class));
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {

            }
        });
    }
}
