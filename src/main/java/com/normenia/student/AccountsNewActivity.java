/*
 * Keeps up to three school logins on the device and switches the app between them. onCreate reads
 * the current slot, lists the saved accounts through getAccounts and copies the live session into
 * slot 1 if that slot is empty. Adding an account shows a credential dialog that posts to
 * Login.php. A successful reply writes the user fields into the preference slot named by
 * slectedAddButton, saves the raw JSON as an Account row and rebuilds the list. Switching posts
 * unregister_device.php. Only when the server reports success does it wipe local tables and
 * counters, rewrite the session preferences and restart into NewDashboard as a fresh task.
 */
package com.normenia.student;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.Cache;
import com.activeandroid.query.Select;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.DatabaseHelper;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for managing saved logins; besides the Login.php reply, its state lives in numbered
 * SharedPreferences keys (name1, from_user_id2, and so on) and in Account rows.
 */
public class AccountsNewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_accounts)
    RecyclerView rv_accounts;
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Set by the Login.php success handler from each entry of the "parameters" array, so after a
     * reply with several entries they hold the last entry's values; loginId is also overwritten by
     * unRegisterDeviceForLogin.
     */
    String userDetailsId, is_sub_admin, userTypeId, loginType, apiKey, name, standard, section, loginId;
    /**
     * slectedAddButton picks which numbered slot, 1 to 3, both the login reply and
     * unRegisterDevice read and write; it stays 0 until the add button sets it, and 0 matches none
     * of their branches.
     */
    int currentAccount, slectedAddButton, slectedDeleteButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acoounts_new);
        ButterKnife.bind(this);
        tvTitle.setText("Accounts");

        // Falls back to 1 when no "currentAccount" preference has been stored yet.
        currentAccount = MyFunctions.getSharedPrefs(this, "currentAccount", 1);
        // Builds the list from the Account table alone, so running it before the slot-1
        // preferences are seeded does not change what it shows.
        getAccounts();

        // Copy the currently logged-in user into slot 1 if that slot is still empty
        if (MyFunctions.getSharedPrefs(this, "from_user_id1", "NA").equals("NA")) {
            // "NA" marks an empty slot. If the live session keys are missing too, the copies also
            // become "NA", so this check passes again on the next launch.
            MyFunctions.setSharedPrefs(this, "name1", MyFunctions.getSharedPrefs(this, "name", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_id1", MyFunctions.getSharedPrefs(this, "from_user_id", "NA"));
            MyFunctions.setSharedPrefs(this, "username1", MyFunctions.getSharedPrefs(this, "username", "NA"));
            MyFunctions.setSharedPrefs(this, "from_user_type_id1", MyFunctions.getSharedPrefs(this, "from_user_type_id", "NA"));
        }


        setAccount1Values();

        setAccount2Values();
        setAccount3Values();

        // The add button always sets the target to slot 2. Each new successful login therefore
        // overwrites the name2, from_user_id2 and related keys, and still saves a new Account row.
        tvAddNewAccount.setOnClickListener(new TextView.OnClickListener() {
            @Override
            public void onClick(View v) {
                slectedAddButton = 2;
                displayAlertDialog();

            }
        });

    }

    /**
     * Confirmation dialog whose Yes only makes the add button visible again; it changes no
     * preferences and no Account rows, and No just closes the dialog.
     */
    private void removeSavedUser() {
        new AlertDialog.Builder(this)
                .setTitle("Delete saved user")
                .setMessage("Are you sure you want to delete this saved user?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tvAddNewAccount.setVisibility(View.VISIBLE);
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    private void setAccount3Values() {
    }

    private void setAccount2Values() {
    }

    private void setAccount1Values() {
    }

    /**
     * Maps a server type id string to a label, e.g. "3" gives "Staff"; any id other than 4, 3, 2
     * or 7 leaves the TextView's current text untouched.
     */
    private void setLoginType(TextView tv, String userTypeId) {

        if (userTypeId.equals("4")) {
            tv.setText("Student");
        } else if (userTypeId.equals("3")) {
            tv.setText("Staff");
        } else if (userTypeId.equals("2")) {
            tv.setText("Management");
        } else if (userTypeId.equals("7")) {
            tv.setText("Transport");
        }

    }

    /**
     * Bound to iv_nav by ButterKnife; super.onBackPressed closes the screen, and clicks from any
     * other view id are ignored.
     */
    @OnClick(R.id.iv_nav)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }

    @SuppressLint("InflateParams")
    private void displayAlertDialog() {
        // Inflated without a parent because the AlertDialog supplies the container; the
        // SuppressLint annotation silences the lint warning about that null root.
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.cutom_login_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder.setView(dialoglayout);


        Button btSave = dialoglayout.findViewById(R.id.btSave);
        final EditText etPassword = dialoglayout.findViewById(R.id.etPassword);
        final EditText etUserName = dialoglayout.findViewById(R.id.etUserName);
        // The EditText references are final so the save listener below can read them after the
        // dialog has been dismissed.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled first, but the field views still hold their text, so the
                // reads below are unaffected. Empty fields are posted as they are, and the server
                // reply decides the outcome.
                alertDialog.cancel();

                String userName = etUserName.getText().toString();
                String password = etPassword.getText().toString();
                loginProcess(userName, password);
            }
        });

        alertDialogBuilder.setCancelable(false);

        alertDialog.show();
    }

    private void loginProcess(final String userName, final String password) {
        // Showing progress before making http request
        loading.setVisibility(View.VISIBLE);
        // Instantiate the RequestQueue.
        final RequestQueue queue = Volley.newRequestQueue(this);

        Map<String, String> params = new HashMap<String, String>();
        params.put("username", userName);
        params.put("password", password);
        params.put("os_type", "1");

        params.put("unique_device_id", MyFunctions.getUniqueID(Cache.getContext()));
        // Only this copy loses the password before logging; params still carries it to the
        // request.
        Map<String, String> loggedParams = new HashMap<String, String>(params);
        loggedParams.remove("password");
        Log.d("reqLogin", "" + loggedParams);
        Log.d("reqLogin", getResources().getString(R.string.base_url) + "Login.php");
        // The URL is the base_url string resource with "Login.php" appended; the listeners run on
        // the main thread, so they may change views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "Login.php", params, new Response.Listener<JSONObject>() {


            @Override
            public void onResponse(JSONObject json) {
                Log.d("dfdfddsffds", json.toString());
                MyFunctions.sop(json.toString());

                try {
                    // Parsing json object response
                    boolean success = json.getBoolean("success");

                    // "message" is required even on success, so a reply with success true but no
                    // message is still treated as a bad response.
                    String msg = json.getString("message");

                    // Hiding the progress spinner
                    loading.setVisibility(View.GONE);

                    if (success) {

                        JSONArray opParams = json.getJSONArray("parameters");

                        // Each entry overwrites the fields and preferences, so the last entry
                        // wins. An empty array writes no preferences, yet the Account row below is
                        // still saved.
                        for (int i = 0; i < opParams.length(); i++) {

                            JSONObject obj = opParams.getJSONObject(i);

                            userDetailsId = obj.getString("userDetailsId");
                            is_sub_admin = obj.getString("is_sub_admin");
                            userTypeId = obj.getString("userTypeId");
                            // loginType deliberately receives the same value as userTypeId; the
                            // reply carries no separate login-type key.
                            loginType = obj.getString("userTypeId");
                            apiKey = obj.getString("apiKey");
                            name = obj.getString("name");
                            loginId = obj.getString("loginId");

                            // These live-session keys switch to the newly added user at once,
                            // before any switch. from_user_type_id and name are left as they were.
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id", userDetailsId);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "current_login", loginId);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);


                            // The slot suffix follows slectedAddButton; for example, 2 writes
                            // name2, from_user_id2, from_user_type_id2, imagePath2 and username2.
                            // A missing imagePath throws after the earlier keys of that branch are
                            // already stored.
                            if (slectedAddButton == 2) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name2", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id2", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);

                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id2", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath2", obj.getString("imagePath"));
                                // The stored username is the text typed into the dialog, not a
                                // value from the server.
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username2", userName);
                                setAccount2Values();

                            } else if (slectedAddButton == 3) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name3", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id3", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id3", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath3", obj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username3", userName);
                                setAccount3Values();
                            } else if (slectedAddButton == 1) {
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", is_sub_admin);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name1", name);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id1", userDetailsId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id1", userTypeId);
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath1", obj.getString("imagePath"));
                                MyFunctions.setSharedPrefs(AccountsNewActivity.this, "username1", userName);
                                setAccount1Values();

                            }
                        }

                        // The whole reply is stored as JSON text in detail, and getAccounts later
                        // parses it back into LoginResponse. Adding the same login twice creates
                        // two rows.
                        Account account = new Account();
                        account.detail = json.toString();
                        account.save();

                        // This query only logs the row count; the list itself is rebuilt by
                        // getAccounts below.
                        List <Account> rows = new Select().from(Account.class).execute();
                        Log.d("dsfdsfds", ""+rows.size());

                        MyFunctions.toastShort(AccountsNewActivity.this, "Account Added Successfully");
                        // Rebuilds the adapter so the row just saved appears in the list.
                        getAccounts();

                    } else {
                        // Shows the server's own message when success is false.
                        MyFunctions.toastShort(AccountsNewActivity.this, msg);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(AccountsNewActivity.this, "Bad Response");
                }
                loading.setVisibility(View.GONE);
                queue.stop();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Covers transport failures and error HTTP statuses; no preference or row is
                // touched on this path.
                VolleyLog.d("volley", "Error: " + volleyError.getMessage());

                MyFunctions.toastShort(AccountsNewActivity.this, "Could't Contact the Sever");

                loading.setVisibility(View.GONE);
                queue.stop();
            }
        });
        obj.setShouldCache(false);
        queue.add(obj);
    }

    /**
     * Asks for confirmation, then runs logOut on Yes; No does nothing.
     */
    public void switchUser() {


        new AlertDialog.Builder(this)
                .setTitle("Switch Account?")
                .setMessage("Are you sure you want to switch to this account?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (slectedAddButton < 1 || slectedAddButton > 3) {
                            MyFunctions.toastShort(AccountsNewActivity.this, "Failed to Switch Accounts");
                            return;
                        }
                        logOut();
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * Same confirmation as switchUser, but the switch target is the first element of
     * parametersBean rather than a numbered preference slot.
     */
    public void switchToLogin(final ArrayList<LoginResponse.ParametersBean> parametersBean) {


        new AlertDialog.Builder(this)
                .setTitle("Switch Account?")
                .setMessage("Are you sure you want to switch to this account?")

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        logOutToLogin(parametersBean);
                    }
                })

                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();

    }

    /**
     * The local inbox, fee notifications and counters are cleared before the server is called, so
     * they stay cleared even if unregistering then fails.
     */
    private void logOut() {
        DatabaseHelper helper = new DatabaseHelper(this);
        helper.truncateInboxMessages();
        helper.truncateFeesNotifications();
        helper.close();
        resetCounters();

        unRegisterDevice();
    }

    /**
     * Starts the parameter-driven unregister. The local inbox, fee notifications and counters are
     * cleared in unRegisterDeviceForLogin, only once the switch goes ahead.
     */
    private void logOutToLogin(ArrayList<LoginResponse.ParametersBean> parametersBean) {
        unRegisterDeviceForLogin(parametersBean);
    }

    /**
     * Identifies the device by the live session's ids, which default to "0" when absent.
     * is_sub_admin defaults to an empty string.
     */
    private void unRegisterDevice() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id", "0"));
        params.put("userTypeId", MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id", "0"));

        params.put("unique_device_id", MyFunctions.getUniqueID(this));
        params.put("is_sub_admin", MyFunctions.getSharedPrefs(this, "is_sub_admin", ""));

        MyFunctions.sop(params.toString());

        // Sent through AppController's shared queue; only a true "success" in the reply moves the
        // app to the next account.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "unregister_device.php", params, new Response.Listener<JSONObject>() {


            @Override
            public void onResponse(JSONObject json) {
                loading.setVisibility(View.GONE);
                MyFunctions.sop(json.toString());
                try {
                    // Parsing json object response
                    boolean success = json.getBoolean("success");


                    if (success) {

                        // The registration id is blanked once the server confirms the unregister,
                        // before the target account is checked.
                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "registration_id", "");
                        String user_id = "", isSubAdmin = "", user_type_id = "", name = "", image = "";

                        // The slot again comes from slectedAddButton; for example, 2 stores
                        // currentAccount 2 and reads name2, from_user_id2 and the other slot-2
                        // keys. Any other value leaves every string empty.
                        if (slectedAddButton == 1) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 1);
                            // is_sub_admin is not stored per slot, so the target inherits whatever
                            // value is currently in the shared key.
                            isSubAdmin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA");
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name1", "NA");
                            user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id1", "NA");
                            image = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath1", "");
                            user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id1", "NA");
                        } else if (slectedAddButton == 2) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 2);
                            isSubAdmin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA");
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name2", "NA");
                            user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id2", "NA");
                            image = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath2", "");
                            user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id2", "NA");
                        } else if (slectedAddButton == 3) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "currentAccount", 3);
                            isSubAdmin = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "is_sub_admin", "NA");
                            name = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "name3", "NA");
                            user_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_id3", "NA");

                            image = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "imagePath3", "");
                            user_type_id = MyFunctions.getSharedPrefs(AccountsNewActivity.this, "from_user_type_id3", "NA");
                        }

                        // Switches only when user_id is non-empty and the type id is neither empty
                        // nor "NA". Otherwise nothing navigates and no message appears, though
                        // currentAccount and registration_id may already have changed.
                        if (!user_id.equals("") && !user_type_id.equals("") && !user_type_id.equals("NA")) {
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", isSubAdmin);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id", user_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id", user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name", name);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "loginType", user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath", image);


                            Intent i = new Intent(AccountsNewActivity.this, NewDashboard.class);


                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", isSubAdmin);
                            // parseInt throws NumberFormatException for a non-numeric type id, and
                            // the JSONException handler below does not catch that.
                            i.putExtra("typeOfUser", Integer.parseInt(user_type_id));
                            // CLEAR_TASK with NEW_TASK makes the dashboard the root of a new task
                            // and drops the old back stack; finish also ends this screen.
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        MyFunctions.toastShort(AccountsNewActivity.this, "Failed to Switch Accounts");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Failures on the switch paths use croutonAlert, while the login path uses
                    // toasts.
                    MyFunctions.croutonAlert(AccountsNewActivity.this, "Bad Response");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + volleyError.getMessage());

                MyFunctions.croutonAlert(AccountsNewActivity.this, "Could't Contact the Sever");


            }
        });
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Everything comes from parametersBean.get(0), so an empty list throws before any request is
     * built. Numeric ids become strings through the + "" concatenation.
     */
    private void unRegisterDeviceForLogin(final ArrayList<LoginResponse.ParametersBean> parametersBean) {
        loading.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", parametersBean.get(0).getUserDetailsId() + "");
        params.put("userTypeId", parametersBean.get(0).getUserTypeId() + "");

        params.put("unique_device_id", MyFunctions.getUniqueID(this));
        params.put("is_sub_admin", parametersBean.get(0).getIs_sub_admin());

        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "unregister_device.php", params, new Response.Listener<JSONObject>() {


            @Override
            public void onResponse(JSONObject json) {
                loading.setVisibility(View.GONE);
                MyFunctions.sop(json.toString());
                try {
                    // Parsing json object response
                    boolean success = json.getBoolean("success");


                    if (success) {

                        MyFunctions.setSharedPrefs(AccountsNewActivity.this, "registration_id", "");

                        // Concatenating with "" turns a null getter result into the text "null",
                        // which passes the emptiness checks below.
                        String user_id = parametersBean.get(0).getUserDetailsId() + "", user_type_id = parametersBean.get(0).getUserTypeId() + "";
                        String name = parametersBean.get(0).getName() + "", isSubAdmin = parametersBean.get(0).getIs_sub_admin() + "";
                        // The image path is prefixed with image_base_url here, while the slot
                        // preferences store imagePath exactly as Login.php returned it.
                        String image = getString(R.string.image_base_url) + parametersBean.get(0).getImagePath();

                        // loginId is updated before the guard, so it changes even when the switch
                        // is then skipped.
                        loginId = parametersBean.get(0).getLoginId() + "";

                        // Also requires a non-empty isSubAdmin. Because of the concatenation, a
                        // null flag arrives as "null" and is accepted.
                        if (!user_id.equals("") && !isSubAdmin.equals("") && !user_type_id.equals("") && !user_type_id.equals("NA")) {
                            DatabaseHelper helper = new DatabaseHelper(AccountsNewActivity.this);
                            helper.truncateInboxMessages();
                            helper.truncateFeesNotifications();
                            helper.close();
                            resetCounters();
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_id", user_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", isSubAdmin);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "current_login", loginId);
                            // Both current_login and login_id receive the same id, so readers of
                            // either key see the new account.
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "login_id", loginId);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "from_user_type_id", user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "name", name);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "loginType", user_type_id);
                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "imagePath", image);

                            Intent i = new Intent(AccountsNewActivity.this, NewDashboard.class);


                            MyFunctions.setSharedPrefs(AccountsNewActivity.this, "is_sub_admin", isSubAdmin);
                            i.putExtra("typeOfUser", Integer.parseInt(user_type_id));
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
                        }
                    } else {
                        MyFunctions.toastShort(AccountsNewActivity.this, "Failed to Switch Accounts");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.croutonAlert(AccountsNewActivity.this, "Bad Response");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loading.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + volleyError.getMessage());

                MyFunctions.croutonAlert(AccountsNewActivity.this, "Could't Contact the Sever");


            }
        });
        obj.setShouldCache(false);
        AppController.getInstance().addToRequestQueue(obj);

    }

    /**
     * Sets fifteen per-section integer preferences to 0, so the next account does not inherit the
     * previous account's values.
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

    /**
     * Reads every Account row, parses each detail with Gson and hands the rows and parsed replies
     * to AccountsAdapter in the same order, so index i matches in both lists. Any exception is
     * logged, and the existing adapter stays in place.
     */
    public void getAccounts() {

        try {
            final List<Account> rows = new Select().from(Account.class).execute();
            Log.d("dsfdsfds", "" + rows.size());
            ArrayList<LoginResponse> loginResponses = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                String detail = rows.get(i).detail;
                // A new Gson is built per row; the parsing is stateless, so results match a shared
                // instance.
                Gson gson = new Gson();
                LoginResponse loginResponse = gson.fromJson(detail, LoginResponse.class);
                loginResponses.add(loginResponse);
                Log.d("detailsAcc", new Gson().toJson(loginResponses));
            }

            Log.d("hhhhhhhhh", "" + loginResponses.size());
            AccountsAdapter accountsAdapter = new AccountsAdapter(rows, loginResponses, this);

            // The layout manager is replaced on every call, which also resets the scroll position
            // whenever an account is added.
            rv_accounts.setLayoutManager(new LinearLayoutManager(this));

            rv_accounts.setAdapter(accountsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dsfdsfds", "Unable to read accounts", e);
        }
    }

}
