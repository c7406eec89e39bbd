/*
 * Hosts the main dashboard screen: it binds the top bar and bottom tab bar, sets up the navigation
 * drawer, and swaps a different set of home, brief and profile fragments into the page depending
 * on the stored login type. When the network is available at creation, it starts three independent
 * background calls. The first checks that the account is still valid and, if so, checks for an app
 * update. The second obtains a Firebase token and registers it with the server. The third fetches
 * dashboard flags that can hide the smart class tab; this call is repeated on every resume. All
 * network results come back through callbacks that act on this activity's fields and views.
 */
package com.normenia.common;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.Cache;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.Transport.TransportHomeFrag;
import com.normenia.Transport.TransportMapListAllBusesFrag;
import com.normenia.api.request.AppVersionRequest;
import com.normenia.api.response.AppVersionResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DashboardOnClick;
import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;
import com.normenia.global.NavigationDrawer;
import com.normenia.management.managment_new.ManagementBriefFragment;
import com.normenia.management.managment_new.ManagementHomeFrag;
import com.normenia.management.managment_new.ManagementProfileFragment;
import com.normenia.staff.staff_new.StaffBriefFragment;
import com.normenia.staff.staff_new.StaffHomeFrag;
import com.normenia.staff.staff_new.StaffProfileFragment;
import com.normenia.student.students_new.StudentsProfileFragment;
import com.normenia.student.students_new.fragments.StudentHomeFrag;
import com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view fields are filled by ButterKnife.bind in onCreate, so they stay null until after
 * setContentView and bind have both run.
 */
public class NewDashboard extends BaseActivity {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.container_second)
    FrameLayout containerSecond;
    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    @BindView(R.id.TitleTv)
    TextView TitleTv;
    /**
     * The GoogleCloudMessaging instance is created lazily inside RegisterDeviceId and then reused
     * on later runs.
     */
    GoogleCloudMessaging gcm;
    /**
     * regid holds the latest push token; whichever path set it last supplies the value that
     * sendRegistrationIdToServer posts. type holds the notification type taken from the launching
     * intent.
     */
    String regid, type;
    String msg;
    IProfile profile;
    /**
     * The drawer is created in onCreate, so onBackPressed depends on onCreate having run first.
     */
    NavigationDrawer navDrawer;
    private AccountHeader headerResult = null;

    public String name;
    public String loginId;
    public String loginType;
    /**
     * Static, so the value read in the most recent onCreate is shared across every instance of
     * this activity.
     */
    public static String is_sub_admin;
    /**
     * Reassigned each time an update dialog is built in checkUpdates.
     */
    AlertDialog.Builder builder;
    Gson gson = new Gson();

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the screen when the drawer is already
        // closed.
        if (navDrawer.isDrawerOpen())
            navDrawer.closeDrawer();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.student_dashboard);
        ButterKnife.bind(this);

        // If no login type is stored, it defaults to "4", which falls into the final else branch
        // of the tab listener.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        loginId = MyFunctions.getSharedPrefs(this, "login_id", "");
        is_sub_admin = MyFunctions.getSharedPrefs(this, "is_sub_admin", "");
        if (!is_sub_admin.equals("")) {
            Log.d("Login", "onActivityCreated: iD->" + is_sub_admin);
        }

        // The drawer is set up with savedInstanceState so it can restore its own state after
        // recreation.
        navDrawer = new NavigationDrawer(this);
        navDrawer.setUpNavigationDrawer(savedInstanceState);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navDrawer.openDrawer();
            }
        });

        // When the base URL resource contains this host fragment, the icon and a styled HTML title
        // are shown, and no click listener is set on the icon. In every other case the icon opens
        // a fixed web page in the browser.
        if (getResources().getString(R.string.base_url).contains(".teqidea")) {
            ivFutIcon.setVisibility(View.VISIBLE);
            ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
            String styledText = "Sample <font color='#ffd600'>APP</font>";
            TitleTv.setText(Html.fromHtml(styledText), TextView.BufferType.SPANNABLE);
        } else {
            ivFutIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.school-portal.example"));
                    startActivity(browserIntent);
                }
            });
        }


        // Each tab selection adds a fresh fragment without a back stack entry. The login type
        // picks the family: "1" and "2" share the Management set, "3" uses Staff, and "7" uses
        // Transport with the Management profile. Any other value, including the default "4", uses
        // the Student set.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                if (loginType.equals("1") || loginType.equals("2")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementBriefFragment());

                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());

                    }
                } else if (loginType.equals("3")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffBriefFragment());

                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StaffProfileFragment());

                    }
                } else if (loginType.equals("7")) {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new TransportMapListAllBusesFrag());

                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new ManagementProfileFragment());

                    }
                } else {
                    if (tabId == R.id.tab_home) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentHomeFrag());
                    } else if (tabId == R.id.tab_smart_class) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentIstudyQrcodeFragment());
                        ContextCompat.getColor(NewDashboard.this, R.color.grey);
                        // Only the student smart class tab recolours its own active and inactive
                        // tint when it is selected.
                        bottomBar.getCurrentTab().setActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                        bottomBar.getCurrentTab().setInActiveColor(ContextCompat.getColor(NewDashboard.this, R.color.white));
                    } else if (tabId == R.id.tab_profile) {
                        MyFunctions.addWithoutBackstackFragment(NewDashboard.this, new StudentsProfileFragment());

                    }
                }
            }
        });


        // All three startup calls are skipped when offline. The smart class flags are still
        // fetched again in onResume.
        if (MyFunctions.isNetworkAvailable(this)) {
            checkAccountValidity();
            registerFirebaseToken();
            getEnableSmartClass();

        }

        /*If Notification click get string value and sent to main page which is to be open  */
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            Log.d("notification_click", type + " receive");
            DashboardOnClick.openActivity(this, type);
            HelperMethods.setSharedPrefs(this, type, 0);
        }

    }

    private void registerFirebaseToken() {
        // The token arrives asynchronously. A failed lookup has no listener, so nothing is sent to
        // the server in that case.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        regid = instanceIdResult.getToken();
                        try {


                            regid = instanceIdResult.getToken();
                            Log.d("instanceIdResult", "GCM Registration Token received");

                            // A null or empty token never reaches the server.
                            if (regid != null && !regid.equals("")) {
                                sendRegistrationIdToServer();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("instanceIdResult", "GCM Registration Token: " + e);
                        }
                    }
                });
    }

    private void checkAccountValidity() {
        // The account is checked using the login id and this device's unique id. A reply with
        // success false logs the user out. A reply with success true goes on to the update check,
        // so the update check only runs for a valid account.
        Call<GenericResponse> call = MyFunctions.getApi(this).getAccountValidity(loginId, MyFunctions.getUniqueID(Cache.getContext()));
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                GenericResponse rsObj = response.body();
                // A null body, such as an HTTP error, does nothing. onFailure is also empty, so a
                // network failure leaves the session as it is and skips the update check.
                if (rsObj != null) {
                    if (!rsObj.isSuccess()) {
                        MyFunctions.logOutActions(NewDashboard.this);
                    } else
                        checkUpdates();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {

            }
        });
    }


    public void checkUpdates() {
        AppVersionRequest appVersionRequest = new AppVersionRequest();
        Call<AppVersionResponse> call = MyFunctions.getApi(this).getAppVersion(appVersionRequest);

        call.enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                // A dialog is shown only when the body is present, reports success, and its
                // parameters ask for an update.
                if (response.body() != null && response.body().isSuccess()) {
                    if (response.body().isSuccess()) {
                        if (response.body().getParameters().isUpdateApp()) {
                            builder = new AlertDialog.Builder(NewDashboard.this);
                            builder.setMessage("Please update your app to the latest version in order to continue using the same. Enjoy the new features of the app with the new upgrade.")
                                    .setCancelable(false)
                                    .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, final int id) {

                                            final String appPackageName = getPackageName();
                                            try {
                                                // The store app is tried first. If no activity
                                                // handles the market URI, the web store page is
                                                // opened instead.
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                                Log.d("startActivity1", "market://details?id=" + appPackageName);
                                            } catch (ActivityNotFoundException anfe) {
                                                Log.d("startActivity2", "https://play.google.com/store/apps/details?id=" + appPackageName);
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                            }


                                        }
                                    });
                            // When forceUpdate equals 1, no "No" button is added. Because the
                            // dialog is not cancelable, the user then cannot dismiss it at all and
                            // can only choose Update.
                            if (response.body().getParameters().getForceUpdate() != 1) {
                                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                            }
                            final AlertDialog alert = builder.create();
                            alert.setTitle("Update!");
                            alert.show();
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Shows a non-cancelable error dialog whose only button both dismisses the dialog and logs the
     * user out.
     */
    private void showErrorAlert(String msg) {

        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Error in Account")
                .setMessage(msg)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        MyFunctions.logOutActions(NewDashboard.this);
                    }
                })
                .setCancelable(false)
                .show();

    }


    /**
     * Posts the current regid with the stored user and user type ids to the server. The ids
     * default to "0" when not stored.
     */
    private void sendRegistrationIdToServer() {
        Map<String, String> params = new HashMap<>();
        params.put("gcmId", regid);
        params.put("userId", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("userTypeId", MyFunctions.getSharedPrefs(this, "from_user_type_id", "0"));
        params.put("deviceTypeId", "5");
        params.put("unique_device_id", MyFunctions.getUniqueID(this));
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest registerDeviceRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "register_device.php", params, new com.android.volley.Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonResponse) {
                Log.d("register_device", gson.toJson(jsonResponse) + "  1");
                MyFunctions.sop(jsonResponse.toString());
                try {
                    // Only after a successful reply are the token and the current app version
                    // saved locally, so a failed registration leaves the stored values from the
                    // last success untouched. A reply that lacks "success" or "message" shows "Bad
                    // Response".
                    boolean isSuccess = jsonResponse.getBoolean("success");
                    String msg = jsonResponse.getString("message");
                    if (isSuccess) {
                        MyFunctions.setSharedPrefs(NewDashboard.this, "registration_id", regid);
                        MyFunctions.setSharedPrefs(NewDashboard.this, "appVersion", MyFunctions.getAppVersion(NewDashboard.this));
                    } else {
                        MyFunctions.croutonAlert(NewDashboard.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.croutonAlert(NewDashboard.this, "Bad Response");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(NewDashboard.this, "Could't Contact the Sever");
                Log.d("register_device", error.getMessage() + "  2");
            }
        });
        // Caching is disabled, so every call reaches the server.
        registerDeviceRequest.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(registerDeviceRequest);
    }

    /*Fetches the dashboard parameters and hides the smart class tab for students when it is not activated*/
    private void getEnableSmartClass() {
        try {
            // The request is keyed by the stored user id, which defaults to an empty string.
            Call<GetDashboardResponse> call = MyFunctions.getApi(this).
                    getDashboardParameters(
                            MyFunctions.getSharedPrefs(this, "from_user_id", "")
                    );
            call.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    GetDashboardResponse rsObj = response.body();

                    if (rsObj != null) {
                        Log.d("response", "" + response);
                        if (rsObj.getSuccess()) {
                            if (!rsObj.getParameters().isEmpty()) {
                                // Only the first parameter entry is read. Its QR code flag is
                                // stored under its own name.
                                GetDashboardResponse.Parameter dashboard = rsObj.getParameters().get(0);
                                MyFunctions.setSharedPrefs(NewDashboard.this, "is_qr_code_activated", dashboard.getIs_qr_code_activated());

                                try {
                                    // Only login type "4" is affected. The tab is hidden unless
                                    // the flag equals "1", ignoring case. A null flag is caught
                                    // below and logged instead of escaping the callback.
                                    if (loginType.equals("4") && !dashboard.getIs_smart_class_activated().equalsIgnoreCase("1")) {
                                        bottomBar.findViewById(R.id.tab_smart_class).setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume regardless of connectivity. On first launch it therefore runs
        // twice, once here and once from onCreate when online.
        getEnableSmartClass();
    }





    /**
     * Registers with GoogleCloudMessaging using the project id resource inside doInBackground,
     * then posts the token with sendRegistrationIdToServer. An IOException only records an error
     * message, so nothing is sent.
     */
    class RegisterDeviceId extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... params) {


            try {
                if (gcm == null) {
                    gcm = GoogleCloudMessaging.getInstance(NewDashboard.this);
                }
                // This overwrites the shared regid that the Firebase path also writes.
                regid = gcm.register(getResources().getString(R.string.gcm_project_id));
                msg = "Device registered";
                MyFunctions.sop(msg);
                sendRegistrationIdToServer();
            } catch (IOException ex) {
                msg = "Error :" + ex.getMessage();
                MyFunctions.sop(msg);
            }
            return null;
        }


    }
}
