/*
 * Runs the sign-in tab: it binds the form, sets up the OTP dialog and the Enter key, and sends the
 * user name and password as a Volley POST to base_url + Login.php. On a successful reply, the
 * handler copies the user's id, type, name, image and key into shared preferences and saves the
 * raw JSON as an ActiveAndroid Account row. It then chooses the next screen from the user type and
 * finishes the host activity. The button and the Enter key both go through validateFields() and a
 * network check before loginProcess() is called. The response and error listeners share the view
 * fields and the session fields of this fragment.
 */
package com.normenia.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Select;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.normenia.Sqlite.Account;
import com.normenia.common.NewDashboard;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.AppController;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;
import com.davinder.bdpszirkapur.R;
import com.google.android.gms.security.ProviderInstaller;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Fragment implements View.OnClickListener {
    /**
     * initialize() finds username and pass from the same ids that ButterKnife binds to useridET
     * and passwordET, so each pair points to the same EditText. The login code reads only username
     * and pass.
     */
    EditText username, pass;
    /**
     * loginProcess() fills these from the server reply. When parameters has several entries, each
     * entry overwrites them, so the last entry's values are the ones stored and used to pick the
     * next screen.
     */
    String loginType, name, image, is_sub_admin, standard, section, userTypeId, userDetailsId;
    String user, loginId, apiKey, smartClassUserId;
    @BindView(R.id.userid_ET)
    EditText useridET;
    @BindView(R.id.password_ET)
    EditText passwordET;
    @BindView(R.id.account_TV)
    TextView accountTV;
    @BindView(R.id.SignInOtp)
    LinearLayout SignInOtp;
    @BindView(R.id.sigin_BTN)
    Button submit;

    @BindView(R.id.loading)
    ProgressBar loading;

    public Login() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_signin, viewGroup, false);
        setHasOptionsMenu(true);
        // Binding has to happen here, before onActivityCreated, because the later setup uses
        // submit, SignInOtp, accountTV and loading. The returned Unbinder is not kept, so these
        // fields are never cleared through unbind().
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // initialize() must run before the key listener below is attached, since pass is null
        // until it is assigned there. getView() is non-null at this point because onCreateView
        // returned the inflated layout.
        initialize();

        // Only devices on API level 19 get the Play services provider update. Any exception is
        // swallowed, so the screen still works with the platform provider.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Update the security provider before making secured network calls with Volley.
            try {
                ProviderInstaller.installIfNeeded(getActivity());
            } catch (Exception e) {
            }

        }


        // Logs a SHA digest of every signing certificate of the installed package, in Base64,
        // under the KeyHash tag. Both checked exceptions are only logged, so a failure here never
        // stops the rest of the setup.
        try {
            // getting packageInfo
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo
                    (getActivity().getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("KeyHash:", "" + e);
        } catch (NoSuchAlgorithmException e) {
            Log.d("KeyHash:", "" + e);
        }


        // Both operands are fixed literals that differ, so this test is always false and accountTV
        // is always shown.
        if ("BdpsZirkapur".equals("TEQIDEA")) {
            accountTV.setVisibility(View.GONE);
        } else {
            accountTV.setVisibility(View.VISIBLE);
        }

        // click events
        submit.setOnClickListener(this);


        // The literals differ, so the negated test is always true and the OTP sign-in row is
        // always visible.
        if (!"BdpsZirkapur".equals("SMARTCLASS")) {
            SignInOtp.setVisibility(View.VISIBLE);
        } else {
            SignInOtp.setVisibility(View.GONE);
        }



        // A tap opens LoginWithOtpDialog with this fragment's manager under the tag otp; this
        // fragment reads nothing back from the dialog.
        SignInOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginWithOtpDialog otpDialog = new LoginWithOtpDialog();
                otpDialog.show(getFragmentManager(), "otp");
            }
        });

        // Enter or D-pad centre in the password box submits the form, taking the same
        // validate-then-check-network path as the sign-in button.
        pass.setOnKeyListener(new View.OnKeyListener() { // to run the function on Enter presss
            public boolean onKey(View v, int keyCode, KeyEvent event) {
// If the event is a key-down event on the "enter" button
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
// Perform action on key press
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            if (validateFields()) {
                                if (MyFunctions.isNetworkAvailable(getActivity()))
                                    loginProcess();
                            }
                            // The key-down is consumed whether or not validation passed, so it
                            // never reaches the EditText. Key-up events and all other keys fall
                            // through and return false.
                            return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Finds both text fields and the submit button by id and gives both fields the ProximaNova
     * Light font from assets. submit ends up pointing to the same view ButterKnife already bound.
     */
    private void initialize() {
        username = getView().findViewById(R.id.userid_ET);
        pass = getView().findViewById(R.id.password_ET);
        submit = getView().findViewById(R.id.sigin_BTN);


        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
        username.setTypeface(ProximaFont);
        pass.setTypeface(ProximaFont);

    }

    /**
     * The spinner is shown here and hidden again on every response and error path. The request
     * goes on the app's shared Volley queue, tagged with this fragment.
     */
    private void loginProcess() {
        loading.setVisibility(View.VISIBLE);
        // user is kept in a field because the response listener saves it as the username
        // preference after the call returns.
        user = username.getText()
                .toString();

        Map<String, String> params = new HashMap<>();
        params.put("username", user);
        params.put("password", pass.getText().toString());
        params.put("os_type", "1");
        // os_type is always sent as 1, with a device identifier taken from MyFunctions.
        params.put("unique_device_id", MyFunctions.getUniqueID(getContext()));

        Log.d("base_url", (getResources().getString(R.string.base_url) + "Login.php"));

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().
                        getString(R.string.base_url) + "Login.php",
                params, new Response.
                Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The spinner is hidden as soon as any reply arrives, before parsing starts.
                loading.setVisibility(View.GONE);
                MyFunctions.sop(response.toString());
                Log.d("loginResponse", response.toString());
                try {
                    // getBoolean and getString throw JSONException when a key is missing; the
                    // catch below turns that into a Bad Response toast.
                    boolean success = response.getBoolean("success");
                    String msg = response.getString("message");


                    if (success) {

                        JSONArray array = response.getJSONArray("parameters");
                        // currentAccount is set to 1 before the loop, so it stays written even if
                        // a later key is missing and parsing aborts.
                        MyFunctions.setSharedPrefs(getActivity(), "currentAccount", 1);

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);

                            // is_sub_admin is optional in each entry and defaults to the string 0.
                            // Every other key is required, and a missing one aborts with Bad
                            // Response.
                            if (jsonObject.has("is_sub_admin"))
                                is_sub_admin = jsonObject.getString("is_sub_admin");
                            else is_sub_admin = "0";

                            userDetailsId = jsonObject.getString("userDetailsId");
                            userTypeId = jsonObject.getString("userTypeId");

                            // loginType and userTypeId both come from userTypeId; loginType is the
                            // one that chooses the branch below.
                            loginType = jsonObject.getString("userTypeId");
                            apiKey = jsonObject.getString("apiKey");
                            name = jsonObject.getString("name");
                            image = jsonObject.getString("imagePath");
                            loginId = jsonObject.getString("loginId");
                            smartClassUserId = jsonObject.getString("smartClassUserId");

                            // These preferences are rewritten on every pass, so with two entries
                            // the second entry's loginId, user id and type are the ones that
                            // remain.
                            MyFunctions.setSharedPrefs(getActivity(), "login_id", loginId);
                            MyFunctions.setSharedPrefs(getActivity(), "from_user_id", userDetailsId);
                            MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(getActivity(), "from_user_type_id", userTypeId);
                            MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", smartClassUserId);
                            Log.d("dfdsfdsf", "" + smartClassUserId);
                            Log.d("user_id", "" + userDetailsId);
                            Log.d("admin-ID->", "" + is_sub_admin);

                        }

                        // The whole reply is saved as an Account row and current_login is set to
                        // loginId. Any exception here is only logged, so the username preference
                        // and the navigation below still run.
                        try {
                            Account account = new Account();
                            account.detail = response.toString();
                            Log.d("dsfdsfds", response.toString());
                            account.save();
                            MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);
                            // Every saved Account is read back only so the list can be logged.
                            List<Account> accountList = new Select().from(Account.class).execute();
                            Log.d("dsfdsfds", "" + accountList);


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("dsfdsfds", "Unable to save account", e);
                        }
                        MyFunctions.setSharedPrefs(getActivity(), "username", user);

                        // Example: userTypeId 3 stores loginType 3 and opens the dashboard. 1 and
                        // 2 are both stored as loginType 2, and 4 and 7 are stored as themselves.
                        // Any other value sets no isLogin flag in this call and only shows the
                        // server message as a toast.
                        if (loginType.equals("3")) {
                            MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(getActivity(), "name", name);
                            MyFunctions.setSharedPrefs(getActivity(), "loginType", "3");
                            MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                            MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                            MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                            // The literals differ, so every branch always starts NewDashboard and
                            // never SmartClassSplashActivity. Finishing the host activity takes
                            // the login screen off the back stack.
                            if (!"BdpsZirkapur".equals("SMARTCLASS")) {
                                startActivity(new Intent(getActivity(), NewDashboard.class));
                                getActivity().finish();
                            }else{
                                startActivity(new Intent(getActivity(), SmartClassSplashActivity.class));
                                getActivity().finish();
                            }
                        } else if (loginType.equals("4")) {
                            MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(getActivity(), "name", name);
                            MyFunctions.setSharedPrefs(getActivity(), "loginType", "4");
                            MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                            MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);

                            Log.d("imageeeee", image);
                            Log.d("imageOfStudent", MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));

                            MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                            if (!"BdpsZirkapur".equals("SMARTCLASS")) {
                                startActivity(new Intent(getActivity(), NewDashboard.class));
                                getActivity().finish();
                            }else{
                                startActivity(new Intent(getActivity(), SmartClassSplashActivity.class));
                                getActivity().finish();
                            }
                        } else if (loginType.equals("2") || loginType.equals("1")) {
                            MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(getActivity(), "name", name);
                            // Types 1 and 2 are merged here: both are saved as loginType 2.
                            MyFunctions.setSharedPrefs(getActivity(), "loginType", "2");
                            MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                            MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                            MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                            if (!"BdpsZirkapur".equals("SMARTCLASS")) {
                                startActivity(new Intent(getActivity(), NewDashboard.class));
                                getActivity().finish();
                            }else{
                                startActivity(new Intent(getActivity(), SmartClassSplashActivity.class));
                                getActivity().finish();
                            }
                        } else if (loginType.equals("7")) {
                            MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                            MyFunctions.setSharedPrefs(getActivity(), "name", name);
                            MyFunctions.setSharedPrefs(getActivity(), "loginType", "7");
                            MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                            MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                            MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                            if (!"BdpsZirkapur".equals("SMARTCLASS")) {
                                startActivity(new Intent(getActivity(), NewDashboard.class));
                                getActivity().finish();
                            }else{
                                startActivity(new Intent(getActivity(), SmartClassSplashActivity.class));
                                getActivity().finish();
                            }
                        } else {
                            MyFunctions.toastShort(getActivity(), msg);
                        }
                    } else {
                        // A false success flag shows the server message and writes no preference
                        // at all.
                        MyFunctions.toastShort(getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(getActivity(), "Bad Response");
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("volley", "Error: " + error);
                Log.d("volley", "Error: " + error.getMessage());
                Log.d("volley", "Error: " + error.getLocalizedMessage());
                Log.d("volley", "Error: " + error.getCause());
                // Every Volley error, including timeouts and non-2xx statuses, ends here with one
                // fixed toast; the error details go only to the log.
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });

        // Turns off Volley's response cache for this request, so each login reaches the server.
        obj.setShouldCache(false);
        obj.setTag(this);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Returns true only when both fields are non-empty. The checks stop at the first empty field,
     * so with both empty only the username field shows an error. The text is not trimmed, so a
     * single space counts as filled.
     */
    public boolean validateFields() {
        boolean valid = false;
        if (username.getText().toString().equals("")) {
            username.setError("UserName Cannot be empty");
        } else if (pass.getText().toString().equals("")) {
            pass.setError("Password Cannot be empty");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items the host already added, so the menu shows only the login
        // entries.
        menu.clear();
        inflater.inflate(R.menu.login, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                startActivity(new Intent(getActivity(), AboutUs.class));
                break;
        }


        // The about item also falls through to super, so the value returned is the base class's
        // result, not true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // A reply still pending would land on views that are gone.
        AppController.getInstance().getRequestQueue().cancelAll(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Only the sign-in button uses this listener. If validation fails or MyFunctions
            // reports no network, nothing is sent.
            case R.id.sigin_BTN:
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(getActivity())) {
                        loginProcess();
                    }
                }

                break;
        }

    }

}
