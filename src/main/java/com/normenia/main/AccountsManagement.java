package com.normenia.main;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of the older three-slot account manager that AccountsManagement_ViewBinding fills:
 * per slot a name, user id and user type, add and remove icons and an action row. The account
 * screen the app opens is student.AccountsNewActivity, which keeps, adds, removes and switches the
 * saved accounts; nothing in the app binds this class.
 */
public class AccountsManagement {
    TextView tvName1, tvName2, tvName3;
    TextView tvUserId1, tvUserId2, tvUserId3;
    TextView tvUserType1, tvUserType2, tvUserType3;
    ImageView ivAdd1, ivAdd2, ivAdd3;
    ImageView ivRemove1, ivRemove2, ivRemove3;
    LinearLayout llAction1, llAction2, llAction3;
    ProgressBar loading;
}
