/*
 * Shows a screen with two cards and opens a different activity from each one. After the layout is
 * inflated, ButterKnife fills the two CardView fields. The login card opens FirstActivity and the
 * registration card opens AdmissionWebViewActivity.
 */
package com.normenia.NewAdmissionScreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.normenia.main.FirstActivity;
import com.davinder.bdpszirkapur.R;

public class AdmissionAndLoginActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills this from the LoginPageCardView id, and the field is null
     * until that call.
     */
    @BindView(R.id.LoginPageCardView)
    CardView LoginPageCardView;
    @BindView(R.id.RegistrationPageCardView)
    CardView RegistrationPageCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_and_login);

        // This must come after setContentView, because binding looks up the card ids in the
        // inflated view tree. If either id is absent, it throws instead of leaving a field null.
        ButterKnife.bind(this);
        LoginPageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Neither listener calls finish, so this screen stays on the back stack under the
                // activity it starts.
                Intent OpenStartingPoint=new Intent(AdmissionAndLoginActivity.this, FirstActivity.class);
                startActivity(OpenStartingPoint);




            }
        });
        RegistrationPageCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent OpenStartingPoint=new Intent(AdmissionAndLoginActivity.this, AdmissionWebViewActivity.class);
                startActivity(OpenStartingPoint);


            }
        });
    }
}
