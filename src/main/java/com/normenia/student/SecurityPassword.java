/*
 * Lets a signed-in user change the password in two round trips to the same changePassword
 * endpoint. Pressing verify checks that the current-password box is not empty and, when online,
 * calls checkPassword with is_validate "1" to confirm the old password; on success both a success
 * dialog and the new-password dialog open. Saving that dialog with matching entries calls
 * checkPassword again with is_validate "0" and the new password, and on success the
 * current-password box is cleared. The user ids sent with each call come from shared preferences,
 * and the loading spinner shows for the life of each request.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecurityPassword extends BaseActivity {
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.changepassword_IMG)
    ImageView changepasswordIMG;
    @BindView(R.id.currentpassword)
    CardView currentpassword;
    @BindView(R.id.verify_BTN)
    Button verifyBTN;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.etCurrentPass)
    EditText etCurrentPass;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_and_password);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window,toolbar,this);
        tvTitle.setText(getString(R.string.Securitypassword));

        verifyBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

              // An empty current password stops here, and with no network checkPassword is
              // skipped.
              if(validateOldPassword()){

                  //call check password API
                  if(MyFunctions.isNetworkAvailable(SecurityPassword.this))
                      checkPassword("1","");

                }
            }
        });

    }

    /**
     * is_validate selects the mode: "1" only checks old_password, while "0" also sends new_pass as
     * new_password. The response listener reads the same flag to decide what follows a success.
     */
    private void checkPassword(final String is_validate, final String new_pass) {

        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<String, String>();

        // Missing ids fall back to "0", so the request is still sent for a user with nothing
        // stored.
        params.put("user_type_id",MyFunctions.getSharedPrefs(SecurityPassword.this,"from_user_type_id","0"));
        params.put("user_detail_id",MyFunctions.getSharedPrefs(SecurityPassword.this,"from_user_id","0"));
        params.put("is_validate",is_validate);
        // The old password is re-read from the box on every call, so the change request carries it
        // alongside the new one.
        params.put("old_password",etCurrentPass.getText().toString());

        if(is_validate.equals("0")) {
            params.put("new_password", new_pass);
        }

        MyFunctions.sop(getResources().getString(R.string.base_url)+"v4/changePassword.php");
        // only the keys are logged, the values hold the passwords
        MyFunctions.sop(params.keySet().toString());

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url)+"v4/changePassword.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        try {
                            MyFunctions.sop(json.toString());

                            // getBoolean and getString throw if either key is missing, which lands
                            // in the catch below and shows Bad Response.
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");

                            loading.setVisibility(View.GONE);
                            if(success){
                                successDialog(msg);
                                // After the old password is accepted the change dialog opens;
                                // after the change is accepted the box is emptied instead.
                                if(is_validate.equals("1")) {

                                    openPasswordChangeDilaog();
                                }else{
                                    etCurrentPass.setText("");
                                }
                            }else {
                                // A false success shows the server's message as a toast and opens
                                // no dialog.
                                MyFunctions.toastShort(SecurityPassword.this, msg);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(SecurityPassword.this, "Bad Response");
                        }
                        // Repeated here so the spinner is also hidden when parsing throws before
                        // the earlier call.
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Network or server errors only log and alert; no dialog opens.
                MyFunctions.croutonAlert(SecurityPassword.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        }

        );

        // Turns off Volley's response cache for this request.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }

    /**
     * Builds the dialog from the custom layout and looks its widgets up in that layout rather than
     * in the activity.
     */
    private void openPasswordChangeDilaog(){

        LayoutInflater layoutInflater = LayoutInflater.from(SecurityPassword.this);
        View dialogCustomView = layoutInflater.inflate(R.layout.custom_change_password_dialog, null);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SecurityPassword.this);

        alertDialogBuilder.setView(dialogCustomView);

        Button btSave = dialogCustomView.findViewById(R.id.btSave);
        final EditText etNewPasswod = dialogCustomView.findViewById(R.id.etNewPasswod);
        final EditText etConfirmPasswod = dialogCustomView.findViewById(R.id.etConfirmPasswod);
        ImageView ivClose = dialogCustomView.findViewById(R.id.ivClose);

        final AlertDialog alertDialog = alertDialogBuilder.create();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String pass= etNewPasswod.getText().toString();
                String confirm_pass= etConfirmPasswod.getText().toString();

                // Only equality is checked, so two empty entries pass and an empty new password is
                // sent.
                if (!pass.equals(confirm_pass)){
                    etConfirmPasswod.setError("Passwords Does Not Match");
                    return;
                }else {
                    etConfirmPasswod.setError(null);
                    alertDialog.dismiss();
                    alertDialog.cancel();
                    // The confirm text equals pass at this point, so either could be sent.
                    checkPassword("0",etConfirmPasswod.getText().toString());
                }
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shown after every successful call. Its OK button leaves the screen through onBackPressed,
     * while the close icon only dismisses it. setCancelable(false) stops back presses and outside
     * taps from closing it.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);
        final TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        final TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        final Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        final ImageView close_img = dialog.findViewById(R.id.close_dialog);
        final ImageView success_img = dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.password_icn);
        dialog.show();

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                onBackPressed();

             }
        });
        head_tv.setText("Password");
        subhead_tv.setText(msg);
    }

    private boolean validateOldPassword() {
      // Negates isEditTextEmpty, so verify goes ahead only when something was typed.
      return !MyFunctions.isEditTextEmpty(etCurrentPass, "Current Password");

    }

    /**
     * Called through the debouncing listener that the binding attaches to iv_nav. The switch lists
     * only that id because no other view is bound to this method.
     */
    @OnClick(R.id.iv_nav)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }
}
