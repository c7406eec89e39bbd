/*
 * Lets the signed-in user keep up to three saved accounts as cards in slots 1–3, add one by
 * logging in through a dialog, delete one, and switch the active session to another. Slot data
 * lives in shared preferences under keys with a slot suffix (name1, from_user_id2, imagePath3 and
 * so on). The unsuffixed keys (name, from_user_id, from_user_type_id, imagePath) hold the active
 * account, and "NA" marks an empty slot. Adding runs displayAlertDialog then loginProcess, which
 * writes the slot held in slectedAddButton. Switching runs switchUser, logOut and
 * unRegisterDevice, which copies that slot into the unsuffixed keys and restarts the dashboard.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.common.NewDashboard;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only so the toolbar nav icon can go through onClick. Every other
 * button and card gets its own anonymous listener.
 */
public class Accounts extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Overwritten by each element of the login response's parameters array, so after the loop they
     * hold the last element's values.
     */
    String userDetailsId, userTypeId, loginType, name, apiKey;
    @BindView(R.id.tvUserId1)
    TextView tvUserId1;
    @BindView(R.id.tvUserType1)
    TextView tvUserType1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvUserId2)
    TextView tvUserId2;
    @BindView(R.id.tvUserType2)
    TextView tvUserType2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvUserId3)
    TextView tvUserId3;
    @BindView(R.id.tvUserType3)
    TextView tvUserType3;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.cvUser1)
    CardView cvUser1;
    @BindView(R.id.cvUser2)
    CardView cvUser2;
    @BindView(R.id.cvUser3)
    CardView cvUser3;
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    /**
     * slectedAddButton is the slot (1–3) that a login result is written to and that a switch loads
     * from. Adding and switching share it, so each entry point sets it just before starting its
     * flow. currentAccount is the active slot read from prefs. slectedDeleteButton is the slot the
     * delete dialog clears.
     */
    int slectedAddButton,currentAccount,slectedDeleteButton;
    @BindView(R.id.tvAddedLable)
    TextView tvAddedLable;
    @BindView(R.id.ivDelete1)
    ImageView ivDelete1;
    @BindView(R.id.ivPhoto1)
    ImageView ivPhoto1;
    @BindView(R.id.ivPhoto2)
    ImageView ivPhoto2;
    @BindView(R.id.ivPhoto3)
    ImageView ivPhoto3;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;
    @BindView(R.id.ivDelete3)
    ImageView ivDelete3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adap_account);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        tvTitle.setText("Accounts");

        // Defaults to 1 when the pref has never been written, which is the case until a switch has
        // happened.
        currentAccount=MyFunctions.getSharedPrefs(this,"currentAccount",1);
        // The active account's card loses its delete icon, so the session in use cannot be removed
        // from this screen. For slot 1, the active image path is copied into imagePath1 on every
        // visit, keeping card 1's photo in step with the current login.
        if (currentAccount==1) {
            ivDelete1.setVisibility(View.GONE);
            MyFunctions.setSharedPrefs(this,"imagePath1",MyFunctions.getSharedPrefs(this,"imagePath",""));
        } else if (currentAccount==2) {
            ivDelete2.setVisibility(View.GONE);
        } else if (currentAccount==3) {
            ivDelete3.setVisibility(View.GONE);
        }
        // All three delete icons share removeSavedUser. The field set first tells the confirmation
        // callback which slot to clear.
        ivDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectedDeleteButton=1;
                removeSavedUser();
            }
        });
        ivDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectedDeleteButton=2;
                removeSavedUser();
            }
        });
        ivDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectedDeleteButton=3;
                removeSavedUser();
            }
        });
        // Slot 1 is seeded from the active account's unsuffixed keys whenever from_user_id1 is NA.
        // That covers the first visit and any visit after slot 1 was deleted, because a delete
        // resets from_user_id1 to NA.
        if (MyFunctions.getSharedPrefs(this, "from_user_id1", "NA").equals("NA")) {
            MyFunctions.setSharedPrefs(this, "name1", MyFunctions.getSharedPrefs(this, "name", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_id1", MyFunctions.getSharedPrefs(this, "from_user_id", "NA"));
            MyFunctions.setSharedPrefs(this, "username1", MyFunctions.getSharedPrefs(this, "username", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_type_id1", MyFunctions.getSharedPrefs(this, "from_user_type_id", "NA"));
        }
        // Order matters here. setAccount3Values runs last and sets the add button's final
        // visibility, hiding it only when slot 3 is filled; setAccount2Values never touches the
        // button.
        setAccount1Values();
        setAccount2Values();
        setAccount3Values();

        tvAddNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Picks the slot to fill: 1 if card 1 was deleted, else 2, unless card 2 is already
                // showing, then 3. Example: slots 1 and 2 filled, card 2 VISIBLE, so
                // slectedAddButton becomes 3. Once slot 3 is filled the button is hidden, so no
                // fourth slot can be requested.
                slectedAddButton=2;
                if (cvUser1.getVisibility()!=View.VISIBLE) {
                    slectedAddButton=1;
                } else if (cvUser2.getVisibility()==View.VISIBLE) {
                    slectedAddButton=3;
                }
                displayAlertDialog();
            }
        });
    }
    /**
     * Asks for confirmation, then blanks the slot in slectedDeleteButton in both the card labels
     * and prefs. It hides that card and shows the add button again, since a slot is now free. Only
     * the name, from_user_id and from_user_type_id keys are reset to NA; the slot's username and
     * imagePath keys keep their values. Slot emptiness elsewhere is judged by the name key, or the
     * type id in unRegisterDevice.
     */
    private void removeSavedUser() {
        new AlertDialog.Builder(this)
                .setTitle("Delete saved user")
                .setMessage("Are you sure you want to delete this saved user?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tvAddNewAccount.setVisibility(View.VISIBLE);
                        if (slectedDeleteButton==1) {
                            tvName1.setText("Name: NA");
                            tvUserId1.setText("User Id: NA");
                            tvUserType1.setText("User Type: NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"name1","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_id1","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id1","NA");
                            cvUser1.setVisibility(View.GONE);
                        } else if (slectedDeleteButton==2) {
                            tvName2.setText("Name: NA");
                            tvUserId2.setText("User Id: NA");
                            tvUserType2.setText("User Type: NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"name2","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_id2","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id2","NA");
                            cvUser2.setVisibility(View.GONE);
                        } else if (slectedDeleteButton==3) {
                            tvName3.setText("Name: NA");
                            tvUserId3.setText("User Id: NA");
                            tvUserType3.setText("User Type: NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"name3","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_id3","NA");
                            MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id3","NA");
                            cvUser3.setVisibility(View.GONE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // Declining leaves the slot and prefs unchanged.
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Card 3 is shown only when name3 holds something other than NA. A filled slot 3 means all
     * three slots are taken, so the add button is hidden; an empty slot 3 hides the card and
     * brings the button back.
     */
    private void setAccount3Values() {
        if (!MyFunctions.getSharedPrefs(this, "name3", "NA").equals("NA")) {
            cvUser3.setVisibility(View.VISIBLE);
            tvAddNewAccount.setVisibility(View.GONE);
            tvName3.setText(MyFunctions.getSharedPrefs(this, "name3", "NA"));
            tvUserId3.setText("ID:" + MyFunctions.getSharedPrefs(this, "username3", "NA"));
            setLoginType(tvUserType3, MyFunctions.getSharedPrefs(this, "from_user_type_id3", "NA"));
            // The photo URL is image_base_url followed by the stored relative path, drawn as a
            // circle, with a placeholder drawable while it loads.
            Glide.with(this).load(getString(R.string.image_base_url) + MyFunctions.getSharedPrefs(this, "imagePath3", "")).bitmapTransform(new GlideCircleTransform(this)).placeholder(R.drawable.accountsldpi).into(ivPhoto3);
            // Tapping a filled card offers to switch to it. The slot number travels through
            // slectedAddButton, which unRegisterDevice reads once the server replies.
            cvUser3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slectedAddButton = 3;
                    switchUser();
                }
            });
        } else {
            cvUser3.setVisibility(View.GONE);
            tvAddNewAccount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the slot 3 variant, except it never changes the add button; the slot 3 variant
     * decides that after this one runs.
     */
    private void setAccount2Values() {
        if (!MyFunctions.getSharedPrefs(this,"name2","NA").equals("NA")) {
            cvUser2.setVisibility(View.VISIBLE);
            tvName2.setText(MyFunctions.getSharedPrefs(this,"name2","NA"));
            tvUserId2.setText("ID:"+MyFunctions.getSharedPrefs(this,"username2","NA"));
            setLoginType(tvUserType2,MyFunctions.getSharedPrefs(this,"from_user_type_id2","NA"));
            Glide.with(this).load(getString(R.string.image_base_url)+MyFunctions.getSharedPrefs(this,"imagePath2","")).bitmapTransform(new GlideCircleTransform(this)).placeholder(R.drawable.accountsldpi).into(ivPhoto2);
            cvUser2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slectedAddButton=2;
                    switchUser();
                }
            });
        } else {
            cvUser2.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike slots 2 and 3, card 1 is filled and made tappable without checking whether the slot
     * holds an account. Missing prefs show their NA defaults in the labels.
     */
    private void setAccount1Values() {
        tvName1.setText(MyFunctions.getSharedPrefs(this,"name1","NA"));
        tvUserId1.setText("ID:"+MyFunctions.getSharedPrefs(this,"username1","NA"));
        setLoginType(tvUserType1,MyFunctions.getSharedPrefs(this,"from_user_type_id1","NA"));
        Glide.with(this).load(getString(R.string.image_base_url)+MyFunctions.getSharedPrefs(this,"imagePath1","")).bitmapTransform(new GlideCircleTransform(this)).placeholder(R.drawable.accountsldpi).into(ivPhoto1);
        Log.d("path1", getString(R.string.image_base_url)+ MyFunctions.getSharedPrefs(this,"imagePath1",""));
        cvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectedAddButton=1;
                switchUser();
            }
        });
    }

    /**
     * Maps the user type id string to a label: "4" Student, "3" Staff, "2" Management, "7"
     * Transport. Any other value, including the NA default, leaves the TextView's current text
     * unchanged.
     */
    private void setLoginType(TextView tvUserType, String user_type_id) {
        if (user_type_id.equals("4")) {
            tvUserType.setText("Student");
        } else if (user_type_id.equals("3")) {
            tvUserType.setText("Staff");
        } else if (user_type_id.equals("2")) {
            tvUserType.setText("Management");
        } else if (user_type_id.equals("7")) {
            tvUserType.setText("Transport");
        }
    }

    /**
     * Bound by ButterKnife to the nav icon, and acts as a back button by delegating to the
     * superclass back handling.
     */
    @OnClick(R.id.iv_nav)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                super.onBackPressed();
                break;
            
        }
    }

    /**
     * Builds a username and password dialog from a custom layout. Save closes the dialog and
     * passes the raw field text to loginProcess, with no check here, so empty fields are sent as
     * they are.
     */
    @SuppressLint("InflateParams")
    private void displayAlertDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container the view is
        // placed in.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.cutom_login_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(dialogView);
        final Button btSave = dialogView.findViewById(R.id.btSave);
        final EditText etPassword = dialogView.findViewById(R.id.etPassword);
        final EditText etUserName = dialogView.findViewById(R.id.etUserName);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                String userName = etUserName.getText().toString();
                String password = etPassword.getText().toString();
                loginProcess(userName,password);
            }
        });
        alertDialogBuilder.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Posts the credentials, os_type "1" and this device's unique id to Login.php. On success it
     * stores the returned account in the slot held by slectedAddButton. The active session is not
     * changed: only suffixed keys are written, so the new account becomes active only if the user
     * later taps its card and confirms the switch.
     */
    private void loginProcess(final String userName,String password) {
        loading.setVisibility(View.VISIBLE);
        // Sent through the same app-wide queue that unRegisterDevice uses.
        Map<String, String> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        params.put("os_type", "1");
        params.put("unique_device_id", MyFunctions.getUniqueID(Cache.getContext()));
        // the password is kept out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("password");
        Log.d("reqLogin", logParams + "");
        // The response must carry a boolean success and a string message. On success it also needs
        // a parameters array whose objects have userDetailsId, userTypeId, apiKey, name and
        // imagePath. Any missing key throws JSONException and ends in the Bad Response toast.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "Login.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                try {
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");
                    loading.setVisibility(View.GONE);
                    if (success) {
                        JSONArray opParams = json.getJSONArray("parameters");
                        // Every element is written into the same slot, so if the array has several
                        // entries the last one wins.
                        for (int i = 0; i < opParams.length(); i++) {
                            JSONObject obj = opParams.getJSONObject(i);
                            userDetailsId = obj.getString("userDetailsId");
                            userTypeId = obj.getString("userTypeId");
                            loginType = obj.getString("userTypeId");
                            apiKey = obj.getString("apiKey");
                            name = obj.getString("name");

                            // These labels are set with a prefix and then overwritten by
                            // setAccount2Values, which reads back the prefs just saved. That call
                            // shows the bare name and an "ID:" line, loads the photo and attaches
                            // the tap handler.
                            if (slectedAddButton == 2) {
                                tvName2.setText("Name: " + name);
                                tvUserId2.setText("User Id: " + userName);
                                setLoginType(tvUserType2, userTypeId);

                                MyFunctions.setSharedPrefs(Accounts.this,"name2",name);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_id2",userDetailsId);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id2",userTypeId);
                                MyFunctions.setSharedPrefs(Accounts.this,"imagePath2",obj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(Accounts.this,"username2",userName);
                                setAccount2Values();

                            } else if (slectedAddButton == 3) {
                                tvName3.setText("Name: " + name);
                                tvUserId3.setText("User Id: " + userName);
                                setLoginType(tvUserType3, userTypeId);

                                MyFunctions.setSharedPrefs(Accounts.this,"name3",name);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_id3",userDetailsId);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id3",userTypeId);
                                MyFunctions.setSharedPrefs(Accounts.this,"imagePath3",obj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(Accounts.this,"username3",userName);
                                setAccount3Values();

                            } else if (slectedAddButton == 1) {
                                tvName1.setText("Name: " + name);
                                tvUserId1.setText("User Id: " + userName);
                                setLoginType(tvUserType1, userTypeId);

                                MyFunctions.setSharedPrefs(Accounts.this,"name1",name);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_id1",userDetailsId);
                                MyFunctions.setSharedPrefs(Accounts.this,"from_user_type_id1",userTypeId);
                                MyFunctions.setSharedPrefs(Accounts.this,"imagePath1",obj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(Accounts.this,"username1",userName);
                                setAccount1Values();
                                cvUser1.setVisibility(View.VISIBLE);
                                setAccount3Values();
                            }

                        }
                        // Shown once after the loop, even when the parameters array was empty and
                        // nothing was stored.
                        MyFunctions.toastShort(Accounts.this, "Account Added Successfully");
                    } else {
                        // On success false, the server's own message is shown and no slot is
                        // touched.
                        MyFunctions.toastShort(Accounts.this, msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(Accounts.this, "Bad Response");
                }
                // Hidden again after the try so that a JSONException, which skips the earlier
                // call, does not leave the spinner running.
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP failure the user gets a toast and nothing is stored.
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(Accounts.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Response caching is turned off, so each attempt goes to the server.
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);

    }


    /**
     * Only asks for confirmation. The switch itself starts in logOut, and the target slot is
     * whatever slectedAddButton holds, set by the card tap that opened this dialog.
     */
    private void switchUser() {
        new AlertDialog.Builder(this)
                .setTitle("Switch Account?")
                .setMessage("Are you sure you want to switch to this account?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logOut();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Starts the switch. The current account's local data (inbox messages, fee notifications and
     * counters) is cleared in unRegisterDevice only once the switch goes ahead.
     */
    private void logOut() {
        unRegisterDevice();
    }

    /**
     * Tells unregister_device.php to detach this device from the still-active account, using the
     * unsuffixed keys with "0" as the default. Only on success does it rewrite those keys from the
     * chosen slot and restart the dashboard.
     */
    private void unRegisterDevice() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        params.put("userTypeId", MyFunctions.getSharedPrefs(this, "from_user_type_id", "0"));
        params.put("unique_device_id", MyFunctions.getUniqueID(this));

        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "unregister_device.php", params, new Response.Listener<JSONObject>() {
            @SuppressLint("InlinedApi")
            @Override
            public void onResponse(JSONObject json) {
                loading.setVisibility(View.GONE);
                MyFunctions.sop(json.toString());
                try {
                    boolean success = json.getBoolean("success");
                    if (success) {

                        // The stored registration_id is cleared because the device was just
                        // detached from the previous account.
                        MyFunctions.setSharedPrefs(Accounts.this, "registration_id", "");
                        String user_id = "", user_type_id = "", name = "", image = "";
                        // currentAccount is written first so that the next visit to this screen
                        // hides the delete icon of the newly active slot. The slot's values are
                        // then read into locals for the guard below.
                        if (slectedAddButton == 1) {
                            MyFunctions.setSharedPrefs(Accounts.this,"currentAccount",1);
                            name = MyFunctions.getSharedPrefs(Accounts.this, "name1", "NA");
                            user_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_id1", "NA");
                            image = MyFunctions.getSharedPrefs(Accounts.this, "imagePath1", "");
                            user_type_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_type_id1", "NA");
                        } else if (slectedAddButton == 2) {
                            MyFunctions.setSharedPrefs(Accounts.this,"currentAccount",2);
                            name = MyFunctions.getSharedPrefs(Accounts.this, "name2", "NA");
                            user_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_id2", "NA");
                            image = MyFunctions.getSharedPrefs(Accounts.this, "imagePath2", "");
                            user_type_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_type_id2", "NA");
                        } else if (slectedAddButton == 3) {
                            MyFunctions.setSharedPrefs(Accounts.this,"currentAccount",3);
                            name = MyFunctions.getSharedPrefs(Accounts.this, "name3", "NA");
                            user_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_id3", "NA");
                            image = MyFunctions.getSharedPrefs(Accounts.this, "imagePath3", "");
                            user_type_id = MyFunctions.getSharedPrefs(Accounts.this, "from_user_type_id3", "NA");
                        }
                        // A slot whose type id is NA, because it was deleted or never filled, is
                        // not switched to. In that case the old unsuffixed keys stay in place and
                        // the screen stays open, even though the server has already unregistered
                        // the device.
                        if (!user_id.equals("") && !user_type_id.equals("") && !user_type_id.equals("NA")) {
                            DatabaseHelper db = new DatabaseHelper(Accounts.this);
                            db.truncateInboxMessages();
                            db.truncateFeesNotifications();
                            db.close();
                            resetCounters();
                            MyFunctions.setSharedPrefs(Accounts.this, "from_user_id", user_id);
                            MyFunctions.setSharedPrefs(Accounts.this, "from_user_type_id", user_type_id);
                            MyFunctions.setSharedPrefs(Accounts.this, "name", name);
                            MyFunctions.setSharedPrefs(Accounts.this, "loginType", user_type_id);
                            MyFunctions.setSharedPrefs(Accounts.this, "imagePath", image);
                            Intent i = new Intent(Accounts.this, NewDashboard.class);
                            // typeOfUser carries the type id as an int, so "3" for a staff account
                            // becomes 3.
                            i.putExtra("typeOfUser", Integer.parseInt(user_type_id));
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // current task. The dashboard starts fresh for the new account, and
                            // back cannot return to screens opened as the old one.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        MyFunctions.toastShort(Accounts.this, "Failed to Switch Accounts");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Failures in this flow are shown as a Crouton alert instead of the toasts
                    // used in loginProcess. The spinner is already hidden at the top of
                    // onResponse.
                    MyFunctions.croutonAlert(Accounts.this, "Bad Response");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(Accounts.this, "Could't Contact the Sever");
            }
        });
        obj.setShouldCache(false);
        // Sent through the app-wide queue from AppController, with caching turned off just above.
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Writes 0 to each per-module counter kept in shared preferences, such as homework or fees, so
     * nothing carries over from the previous account into the next session.
     */
    private void resetCounters() {
        MyFunctions.setSharedPrefs(this, "project", 0);
        MyFunctions.setSharedPrefs(this, "competition", 0);
        MyFunctions.setSharedPrefs(this, "bus", 0);
        MyFunctions.setSharedPrefs(this, "classtest", 0);
        MyFunctions.setSharedPrefs(this, "todaysthought", 0);
        MyFunctions.setSharedPrefs(this, "holidays", 0);
        MyFunctions.setSharedPrefs(this, "noticeboard", 0);
        MyFunctions.setSharedPrefs(this, "articles", 0);
        MyFunctions.setSharedPrefs(this, "gallery", 0);
        MyFunctions.setSharedPrefs(this, "attendance", 0);
        MyFunctions.setSharedPrefs(this, "assesment", 0);
        MyFunctions.setSharedPrefs(this, "homework", 0);
        MyFunctions.setSharedPrefs(this, "fees", 0);
        MyFunctions.setSharedPrefs(this, "news", 0);
        MyFunctions.setSharedPrefs(this, "calendar", 0);
    }
}
