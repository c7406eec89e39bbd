/*
 * Collects a login type and a phone number, then asks the server whether that number is registered
 * for that type. The spinner choice is turned into a numeric type id in onItemSelected. The send
 * button runs validateFields and then ValidUser. On a successful reply, VerifyOtpDialog is opened
 * with the phone number and type id, and this dialog closes. Otherwise the server's message or a
 * contact error is toasted.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithOtpDialog extends DialogFragment implements AdapterView.OnItemSelectedListener {
    Spinner spinnerLoginType;
    EditText phone_ET;
    Button sentOtp_BTN;
    ImageView cancelImg;
    String auth_token;
    ProgressBar loading;
    /**
     * Spinner positions follow this array's order, and onItemSelected maps each label to its
     * numeric type id.
     */
    String[] LoginType = {"Parents/Student","Staff","Management","Admin","Transport"};
    /**
     * LoginTypeId stays "" until the spinner reports a selection.
     */
    String LoginTypeId="",MOBILE_NUMBER="";

    public LoginWithOtpDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null)
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
     final  View view = inflater.inflate(R.layout.dialog_sign_in_mobile_number, container, false);
         phone_ET = view. findViewById(R.id.phone_ET);
        loading=view.findViewById(R.id.loading);
         // The field is empty at creation, so this value is replaced when ValidUser reads it
         // again.
         MOBILE_NUMBER = phone_ET.getText().toString().trim();
         cancelImg=view.findViewById(R.id.cancelImg);
         spinnerLoginType=view.findViewById(R.id.spinnerLoginType);
       sentOtp_BTN = view .findViewById(R.id.sentOtp_BTN);
       sentOtp_BTN.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if(validateFields()){
                   ValidUser();
               }
           }
       });
        spinnerLoginType.setOnItemSelectedListener(this);
        ArrayAdapter loginTypeAdapter = new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,LoginType);
        loginTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLoginType.setAdapter(loginTypeAdapter);
        // The dialog closes only through cancelImg or after a successful check, not by an outside
        // tap.
        getDialog().setCanceledOnTouchOutside(false);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Labels map as Parents/Student to 4, Staff to 3, Management to 1, Admin to 2 and
        // Transport to 7. Picking position 1, "Staff", sets LoginTypeId to "3".
        if(LoginType[i].equalsIgnoreCase("Parents/Student")){
            LoginTypeId="4";
        }else if(LoginType[i].equalsIgnoreCase("Staff")){
            LoginTypeId="3";
        }else if(LoginType[i].equalsIgnoreCase("Management")){
            LoginTypeId="1";
        }else if(LoginType[i].equalsIgnoreCase("Admin")){
            LoginTypeId="2";
        }else if(LoginType[i].equalsIgnoreCase("Transport")){
            LoginTypeId="7";
        }


    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Only an empty field is rejected, and the error is shown on the EditText.
     */
    public boolean validateFields() {
        boolean isValid=true;
        if (phone_ET.getText().toString().equals("")) {
            phone_ET.setError("Phone Cannot be empty");
            isValid=false;
        }
        return isValid;
    }

    public  void ValidUser(){
        loading.setVisibility(View.VISIBLE);
        // The token is the MD5 of a fixed prefix joined with the type id, so it changes with the
        // chosen login type.
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" +LoginTypeId);
        MOBILE_NUMBER = phone_ET.getText().toString().trim();
        final ValidUserRequest validUserRequest=new ValidUserRequest(auth_token,LoginTypeId,MOBILE_NUMBER);
        MyFunctions.getApi(getActivity()).verifyUserMobileNumber(validUserRequest).enqueue(new Callback<ValidUserResponse>() {
            @Override
            public void onResponse(Call<ValidUserResponse> call, Response<ValidUserResponse> response) {
                loading.setVisibility(View.GONE);
                ValidUserResponse validUserResponse=response.body();
                // A null body falls through to the contact-error toast.
                if(response!=null && validUserResponse!=null){
                    if(validUserResponse.isSuccess()){
                        Bundle bundle=new Bundle();
                        // VerifyOtpDialog reads these two keys, so the names must match on both
                        // sides.
                        bundle.putString("phone_number",MOBILE_NUMBER);
                        bundle.putString("user_type_id",LoginTypeId);
                        VerifyOtpDialog verifyOtpDialog=new VerifyOtpDialog();
                        verifyOtpDialog.setArguments(bundle);
                        // The next dialog is shown before this one dismisses itself, using the
                        // same fragment manager.
                        verifyOtpDialog.show(getFragmentManager(),"otpverify");
                        dismiss();
                    }else{
                        Toast.makeText(getActivity(), validUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else if(getActivity()!=null){
                    Toast.makeText(getActivity(), "Could't Contact the Sever", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ValidUserResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                // The toast is skipped if the fragment was detached before the failure arrived.
                if(getActivity()!=null)
                    Toast.makeText(getActivity(), "Could't Contact the Sever", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
