/*
 * Handles the forgotten-password tab, where the user enters an admission number and a phone
 * number. The button validates both and, if a network is reported, sends the trimmed values
 * through the Retrofit forgotPassword call. A successful reply shows a long toast with the email
 * address the server returns; an unsuccessful one shows the server message, and a transport
 * failure shows the exception message. The progress bar stays visible only while the call is
 * pending.
 */
package com.normenia.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.api.request.ForgotPasswordReq;
import com.normenia.api.response.ForgotPassResp;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Password extends Fragment {


    @BindView(R.id.admission_ET)
    EditText admission_ET;
    @BindView(R.id.phone_ET)
    EditText phone_ET;
    @BindView(R.id.passreset_TV)
    TextView passresetTV;
    @BindView(R.id.sigin_BTN)
    Button siginBTN;
    @BindView(R.id.loading)
    ProgressBar loading;

    private Unbinder unbinder;

    public Password() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_password, viewGroup, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is attached once the view exists. Nothing is sent unless validation passes
        // and MyFunctions reports a network.
        siginBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFields()) {
                    if (MyFunctions.isNetworkAvailable(getActivity())) {
                        resetPassword();
                    }
                }
            }
        });

    }

    private void resetPassword() {
        loading.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread and delivers both callbacks on it, so the
        // views can be updated directly inside them.
        MyFunctions.getApi(getActivity())
                .forgotPassword(new ForgotPasswordReq(admission_ET.getText().toString().trim(),
                        phone_ET.getText().toString().trim()))
                .enqueue(new Callback<ForgotPassResp>() {
                    @Override
                    public void onResponse(Call<ForgotPassResp> call, Response<ForgotPassResp> response) {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                        // body() is null when the server answers with a non-success HTTP status.
                        // In that case only the spinner is hidden and no message appears.
                        ForgotPassResp forgotPassResp = response.body();
                        if (forgotPassResp != null) {
                            if (forgotPassResp.isSuccess()) {
                                MyFunctions.toastLong(getActivity(),
                                        "Email to rest password has been sent to "+
                                                forgotPassResp.getParameters().getEmail());
                            } else {
                                MyFunctions.toastShort(getActivity(),
                                        forgotPassResp.getMessage());
                            }
                        }


                    }

                    @Override
                    public void onFailure(Call<ForgotPassResp> call, Throwable t) {
                        if (loading != null) {
                            loading.setVisibility(View.GONE);
                        }
                        // The toast shows whatever message the Throwable carries, so its text
                        // depends on the kind of failure.
                        MyFunctions.toastShort(getActivity(),
                                t.getMessage());
                    }
                });

    }

    /**
     * Validation checks the trimmed text, matching what resetPassword sends, so input made only of
     * spaces is treated as empty. Only the first empty field gets an error
     * message.
     */
    public boolean validateFields() {
        boolean valid = false;
        if (admission_ET.getText().toString().trim().equals("")) {
            admission_ET.setError("Admission No Cannot be empty");
        } else if (phone_ET.getText().toString().trim().equals("")) {
            phone_ET.setError("Phone Cannot be empty");
        } else {
            valid = true;
        }
        return valid;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
