/*
 * Parses the JSON account list passed in the arguments and shows each account in a RecyclerView,
 * so one account can be picked after OTP login. A static reference to the live dialog is kept and
 * reachable through getInstance. AddLog posts a login log for the chosen account. On success it
 * saves an Account row built from the stored response, records the login id as current, opens
 * NewDashboard and finishes the host activity. onCreateView must run before AddLog, because AddLog
 * uses the progress bar and the two argument strings read there.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.activeandroid.query.Select;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListManager;
import com.normenia.common.AccountListModalClass;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountListDialog extends DialogFragment implements AccountListManager {
    /**
     * Set in onCreateView and cleared in onDestroyView, so getInstance returns null once the view
     * is gone.
     */
    private static  AccountListDialog instance=null;
    RecyclerView rv_accounts;
    String Accountlist,responses,auth_token="";
    String userDetailsId,userTypeId, loginId, image,
            standard, section,is_sub_admin,PhoneNumber="";
    String name, smartClassUserId, apiKey,LoginTypeId;
    List<AccountListModalClass> listAccountModalClasses = new ArrayList<>();
    ProgressBar loading;
    public AccountListDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the width-stretch is
        // skipped then.
        Dialog d = getDialog();
        if (d != null)
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.otp_account_list, container, false);
        // Taps outside the dialog do not dismiss it, so it closes only through code paths such as
        // AddLog finishing the activity.
        getDialog().setCanceledOnTouchOutside(false);
        instance=this;
        rv_accounts=view.findViewById(R.id.rv_accounts);
        loading = view. findViewById(R.id.loading);
        Bundle args = getArguments();
        // "list" must be a JSON array string and "response" a JSON object string. Both are parsed
        // again in AddLog, so they are kept as raw text.
        Accountlist = args.getString("list");
        responses = args.getString("response");
        // Every key but is_sub_admin is required. A missing key throws JSONException, which ends
        // the loop before the adapter is attached, so the RecyclerView stays empty.
        try {
            JSONArray array = new JSONArray(Accountlist);
            Log.d("onCreateView",array.toString());

            for(int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                AccountListModalClass accountListModalClass = new AccountListModalClass();
                accountListModalClass.setApiKey(obj.getString("apiKey"));
                accountListModalClass.setImagePath(obj.getString("imagePath"));
                // Entries without is_sub_admin default to "0".
                if (obj.has("is_sub_admin")) {
                    accountListModalClass.setIs_sub_admin(obj.getString("is_sub_admin"));
                } else {
                    accountListModalClass.setIs_sub_admin("0");
                }
                accountListModalClass.setLoginId(obj.getString("loginId"));
                accountListModalClass.setName(obj.getString("name"));
                accountListModalClass.setSmartClassUserId(obj.getString("smartClassUserId"));
                accountListModalClass.setUserDetailsId(obj.getString("userDetailsId"));
                accountListModalClass.setUserTypeId(obj.getString("userTypeId"));
                accountListModalClass.setGender(obj.getString("gender"));
                accountListModalClass.setIs_qr_code_activated(obj.getString("is_qr_code_activated"));
                accountListModalClass.setSection(obj.getString("section"));
                accountListModalClass.setStandard(obj.getString("standard"));
                accountListModalClass.setIs_smart_class_activated(obj.getString("is_smart_class_activated"));
                accountListModalClass.setFather_name(obj.getString("father_name"));
                listAccountModalClasses.add(accountListModalClass);
            }
            // The adapter is attached only after every entry has parsed.
            OtpAccountListAdapter accountsAdapter = new OtpAccountListAdapter(listAccountModalClasses, getActivity());
            rv_accounts.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_accounts.setAdapter(accountsAdapter);
        }catch (JSONException e){
            e.printStackTrace();
        }
        return view;
    }

    public  static  AccountListDialog getInstance(){
        return  instance;
    }

    @Override
    public void onDestroyView() {
        // Cleared only if the static still points at this dialog, so a newer instance's reference
        // is not wiped.
        if (instance == this)
            instance = null;
        super.onDestroyView();
    }


    /**
     * The AccountListManager callbacks do nothing here; the chosen account reaches this dialog
     * through AddLog.
     */
    @Override
    public void onSuccess(Response<ValidOtpResponse> response) {
    }

    @Override
    public void onFailure(Throwable t) {

    }


    /**
     * The token is the MD5 of a fixed prefix joined with userDetailsId. The device id comes from
     * getUniqueID and the platform is sent as "ANDROID".
     */
    public void AddLog(String userDetailsId, String userTypeId, final String loginId) {
        loading.setVisibility(View.VISIBLE);
        this.loginId=loginId;
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+userDetailsId);
        MyFunctions.getUniqueID(getActivity());
        AddLogRequest addLogRequest = new AddLogRequest(
                auth_token,
                userTypeId,
                userDetailsId,
                loginId,
                String.valueOf(MyFunctions.getUniqueID(getActivity())),
                "ANDROID");
        // The request runs asynchronously. loading is hidden in both callbacks, so the spinner
        // shown above never stays up.
        MyFunctions.getApi(getActivity()).AddUserLog(addLogRequest).enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {
                loading.setVisibility(View.GONE);
                AddLogResponse addLogResponse = response.body();
                if (response != null && addLogResponse != null) {
                    // A null body or a non-success reply only hides the spinner, and the dialog
                    // stays open.
                    if (addLogResponse.isSuccess()) {
                        try {
                            Account account = new Account();
                            // detail starts as the whole stored response. Its "parameters" is
                            // replaced by a one-element array holding the entry whose loginId
                            // matches. If two entries match, the later one wins; if none match,
                            // the original parameters stay.
                            JSONObject detail = new JSONObject(responses);
                            JSONArray list = new JSONArray(Accountlist);
                            for (int i = 0; i < list.length(); i++)
                                if (list.getJSONObject(i).getString("loginId").equals(loginId))
                                    detail.put("parameters", new JSONArray().put(list.getJSONObject(i)));
                            account.detail = detail.toString();
                            Log.d("dsfdsfds", response.toString());
                            account.save();
                            // current_login marks which saved account is active, for example "L12"
                            // after picking that login id.
                            MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);
                            List<Account> accounts = new Select().from(Account.class).execute();
                            Log.d("dsfdsfds", accounts + "");
                            startActivity(new Intent(getActivity(), NewDashboard.class));
                            // Finishing the host activity also removes this dialog, which is why
                            // it needs no dismiss call.
                            getActivity().finish();
                        } catch (Exception e) {
                            // JSON or database errors show a toast only while the fragment is
                            // still attached.
                            e.printStackTrace();
                            Log.d("dsfdsfds", "Unable to save account", e);
                            if (getActivity() != null)
                                MyFunctions.toastShort(getActivity(), "Bad Response");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    public void AccountRsponse() {

    }

}
