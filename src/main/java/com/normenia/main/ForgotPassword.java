/*
 * Lets a logged-in user change their password. Three fields are checked locally first. Then a POST
 * carrying the old and new passwords and the stored user ids goes to changePassword.php, and the
 * JSON reply decides whether to leave the screen. Views are bound in onCreateView, the click
 * listener is attached in onActivityCreated, and every network path hides the spinner again. The
 * confirmation field is only compared locally and is never sent.
 */
package com.normenia.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change password..
 */
public class ForgotPassword extends Fragment implements View.OnClickListener{
    @BindView(R.id.etOldPasswod) EditText etOldPasswod;
    @BindView(R.id.etNewPasswod) EditText etNewPasswod;
    @BindView(R.id.etConfirmPasswod) EditText etConfirmPasswod;
    @BindView(R.id.btChangePass) Button btChangePass;
    @BindView(R.id.loading) ProgressBar loading;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setHasOptionsMenu(true) lets this fragment take part in the host's options menu
        // callbacks.
        setHasOptionsMenu(true);
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Change Password");
        View view = inflater.inflate(R.layout.forgot_password, container, false);
        // The binding runs against the inflated fragment view rather than the activity, because
        // the fragment's fields live in that tree.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btChangePass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btChangePass:
                // && evaluates left to right, so the network check runs only after the fields
                // pass, and nothing is sent if either check fails.
                if (validateFields() && MyFunctions.isNetworkAvailable(getActivity()))
                    changePassword();
                break;
            default:
                break;
        }
    }

    private void changePassword() {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();
        // Both user ids come from shared preferences, fall back to "0" when missing, and are sent
        // as strings.
        params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(),
                "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(),
                "from_user_id", "0"));
        params.put("old_password", etOldPasswod.getText().toString());
        params.put("new_password", etNewPasswod.getText().toString());
        // The URL is the base_url string resource with the script name appended, so base_url must
        // end with a slash.
        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url)+"changePassword.php", params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        // The reply can land after the user left this screen; with no host
                        // activity there is nothing to show it on.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            // The reply must hold a boolean success and a string message. If
                            // either is missing or has another type, a JSONException shows "Bad
                            // Response" instead.
                            boolean status = json.getBoolean("success");
                            String message = json.getString("message");
                            loading.setVisibility(View.GONE);
                            if (status) {
                                MyFunctions.toastShort(getActivity(), message);
                                // On success the message is shown and the host's back action
                                // closes this screen. On failure the user stays on the screen with
                                // their input and can try again.
                                getActivity().onBackPressed();
                            } else {
                                MyFunctions.toastShort(getActivity(), message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(getActivity(),
                                    "Bad Response");
                        }
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are logged at debug level and shown to the user
                        // as an alert, while the screen is still there.
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        if (getActivity() == null) {
                            return;
                        }
                        MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                });
        // Caching is off, so each change request goes to the server instead of being answered from
        // a stored response.
        customJsonObjRequest.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(customJsonObjRequest);
    }


    /**
     * Checks the fields in a fixed order and stops at the first problem, so only one field shows
     * an error at a time, and each field's error is cleared once it passes. Example: old "a", new
     * "b", confirm "c" clears the first two errors and marks confirm with the mismatch. The
     * comparison is exact, so trailing spaces count.
     */
    private boolean validateFields() {
        if(etOldPasswod.getText().toString().equals("")){
            etOldPasswod.setError("Old password Cannot by Empty");
            return false;
        }else{
            etOldPasswod.setError(null);
            if(etNewPasswod.getText().toString().equals("")){
                etNewPasswod.setError("New password Cannot by Empty");
                return false;
            }else{
                etNewPasswod.setError(null);
                if(etConfirmPasswod.getText().toString().equals("")){
                    etConfirmPasswod.setError("Confirm password Cannot by Empty");
                    return false;
                }else{
                    etConfirmPasswod.setError(null);
                    if(!(etConfirmPasswod.getText().toString()).equals(etNewPasswod.getText().toString())){
                        etConfirmPasswod.setError("Passwords Does Not Match");
                        return false;
                    }else{
                        etConfirmPasswod.setError(null);
                        return true;
                    }
                }
            }
        }
    }
}
