/*
 * Shows a list of accounts in a RecyclerView and switches the app to whichever account the user
 * taps. Each row shows the account name and a role label worked out from its user type id, with
 * the delete icon hidden. A tap passes that account's ids, name and flags to
 * MyFunctions.setSharedPrefs under fixed keys. For type ids "1", "2", "3", "4" and "7" it also
 * stores loginType, isLogin, apiKey and imagePath, then calls AddLog on
 * AccountListDialog.getInstance(). The rows read the constructor's list by index, so its order and
 * size set what is shown.
 */
package com.normenia.student.students_new.DialogFragments;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListModalClass;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

public class OtpAccountListAdapter extends RecyclerView.Adapter<OtpAccountListAdapter.AccountsViewHolder> {
    /**
     * One row per element. The caller's list is kept as passed, not copied.
     */
    List<AccountListModalClass> parameters;
    /**
     * One label shared by every bind. Each bind overwrites it when the type id matches a known
     * value.
     */
    String userTypeLabel;
    String auth_token;
    /**
     * Passed to every MyFunctions.setSharedPrefs call in the click handler.
     */
    FragmentActivity activity;

    public OtpAccountListAdapter(List<AccountListModalClass> parameters, FragmentActivity activity) {
        this.activity = activity;
        this.parameters = parameters;
    }

    @Override
    public OtpAccountListAdapter.AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout params from accounts_item apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_item, parent, false);
        return new OtpAccountListAdapter.AccountsViewHolder(view);    }

    @Override
    public void onBindViewHolder(final OtpAccountListAdapter.AccountsViewHolder holder, final int position) {

        Log.d("onBindViewHolder",parameters.get(position).getName());

        holder.tvName1.setText(parameters.get(position).getName());

        // The delete icon is hidden on every row of this list.
        holder.ivDelete1.setVisibility(View.GONE);

            // Type ids are compared as strings. "3" is Staff, "4" is Student, "1" or "2" is Admin
            // and "7" is Transport. For example, an account with id "1" shows "Admin".
            if (parameters.get(position).getUserTypeId().equals("3"))
            {
                userTypeLabel = "Staff";
            } else if (parameters.get(position).getUserTypeId().equals("4")) {
                userTypeLabel = "Student";
            } else if (parameters.get(position).getUserTypeId().equals("2") || (parameters.get(position).getUserTypeId().equals("1"))) {
                userTypeLabel = "Admin";
            }else if(parameters.get(position).getUserTypeId().equals("7")){
                userTypeLabel="Transport";
            }

            holder.tvUserType1.setText(userTypeLabel);

        // The handler uses the position captured when the row was bound. On a click, it reads the
        // account at that index of parameters.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ValidOtpResponse validOtpResponse= new ValidOtpResponse();
                validOtpResponse.setSuccess("true");
                validOtpResponse.setMessage("Success");
                List<ValidOtpResponse.ParametersBean> parametersBean=new ArrayList<>();
                parametersBean.add(new ValidOtpResponse.ParametersBean());

                parametersBean.get(0).setApiKey(parameters.get(position).getApiKey());
                parametersBean.get(0).setLoginId(parameters.get(position).getLoginId());
                parametersBean.get(0).setIs_sub_admin(parameters.get(position).getIs_sub_admin());
                parametersBean.get(0).setUserDetailsId(parameters.get(position).getUserDetailsId());
                parametersBean.get(0).setSmartClassUserId(parameters.get(position).getSmartClassUserId());
                parametersBean.get(0).setName(parameters.get(position).getName());
                parametersBean.get(0).setImagePath(parameters.get(position).getImagePath());
                parametersBean.get(0).setGender(parameters.get(position).getGender());
                parametersBean.get(0).setFather_name(parameters.get(position).getFather_name());
                parametersBean.get(0).setSection(parameters.get(position).getSection());
                parametersBean.get(0).setStandard(parameters.get(position).getStandard());
                parametersBean.get(0).setIs_qr_code_activated(parameters.get(position).getIs_qr_code_activated());
                parametersBean.get(0).setIs_smart_class_activated(parameters.get(position).getIs_smart_class_activated());





                // These keys are written for every account, whatever its type. Both login_id and
                // current_login get the login id, from_user_id gets the user details id, and
                // from_user_type_id keeps the raw type id.
                MyFunctions.setSharedPrefs(activity, "currentAccount", 1);
                MyFunctions.setSharedPrefs(activity, "login_id", parameters.get(position).getLoginId());
                MyFunctions.setSharedPrefs(activity, "from_user_id", parameters.get(position).getUserDetailsId());


                MyFunctions.setSharedPrefs(activity, "is_sub_admin", parameters.get(position).getIs_sub_admin());
                MyFunctions.setSharedPrefs(activity, "from_user_type_id", parameters.get(position).getUserTypeId());
                MyFunctions.setSharedPrefs(activity, "smart_class_user_id", parameters.get(position).getSmartClassUserId());
                MyFunctions.setSharedPrefs(activity, "current_login", parameters.get(position).getLoginId());
                MyFunctions.setSharedPrefs(activity, "username", parameters.get(position).getName());

            // Types 3, 4, 1, 2 and 7 set isLogin, loginType, apiKey and imagePath and call AddLog;
            // any other type gets only the common keys above.
            if (parameters.get(position).getUserTypeId().equals("3")) {
                // is_sub_admin was already written above and is written again here with the same
                // value.
                MyFunctions.setSharedPrefs(activity, "is_sub_admin", parameters.get(position).getIs_sub_admin());

                MyFunctions.setSharedPrefs(activity, "name", parameters.get(position).getName());
                // loginType is stored as the string "3", while isLogin is stored as the number 1.
                MyFunctions.setSharedPrefs(activity, "loginType", "3");
                MyFunctions.setSharedPrefs(activity, "isLogin", 1);
                MyFunctions.setSharedPrefs(activity, "apiKey", parameters.get(position).getApiKey());
                MyFunctions.setSharedPrefs(activity, "imagePath", parameters.get(position).getImagePath());


                // Called last in the branch, after every key for this account is written. It
                // receives the user details id, type id and login id, in that order.
                AccountListDialog.getInstance().AddLog(parameters.get(position).getUserDetailsId(), parameters.get(position).getUserTypeId(), parameters.get(position).getLoginId());


            } else if (parameters.get(position).getUserTypeId().equals("4")) {
                MyFunctions.setSharedPrefs(activity, "is_sub_admin", parameters.get(position).getIs_sub_admin());
                MyFunctions.setSharedPrefs(activity, "name", parameters.get(position).getName());
                MyFunctions.setSharedPrefs(activity, "loginType", "4");
                MyFunctions.setSharedPrefs(activity, "isLogin", 1);

                MyFunctions.setSharedPrefs(activity, "imagePath", parameters.get(position).getImagePath());
                // Logs the image path that was passed in, then reads the stored imagePath back
                // with an empty-string default and logs that too.
                Log.d("imageeeee", parameters.get(position).getImagePath());
                Log.d("imageOfStudent", MyFunctions.getSharedPrefs(activity, "imagePath", ""));
                // In this branch apiKey is written after imagePath. The Staff branch writes them
                // in the other order.
                MyFunctions.setSharedPrefs(activity, "apiKey", parameters.get(position).getApiKey());
                AccountListDialog.getInstance().AddLog(parameters.get(position).getUserDetailsId(), parameters.get(position).getUserTypeId(), parameters.get(position).getLoginId());

            } else if (parameters.get(position).getUserTypeId().equals("2") || (parameters.get(position).getUserTypeId().equals("1"))) {
                MyFunctions.setSharedPrefs(activity, "is_sub_admin", parameters.get(position).getIs_sub_admin());
                MyFunctions.setSharedPrefs(activity, "name", parameters.get(position).getName());
                // Types "1" and "2" both store loginType "2", so anything reading loginType sees
                // them as the same. Only from_user_type_id, written above, still tells "1" from
                // "2".
                MyFunctions.setSharedPrefs(activity, "loginType", "2");
                MyFunctions.setSharedPrefs(activity, "isLogin", 1);

                MyFunctions.setSharedPrefs(activity, "imagePath", parameters.get(position).getImagePath());
                MyFunctions.setSharedPrefs(activity, "apiKey", parameters.get(position).getApiKey());
                AccountListDialog.getInstance().AddLog(parameters.get(position).getUserDetailsId(), parameters.get(position).getUserTypeId(), parameters.get(position).getLoginId());

            } else if (parameters.get(position).getUserTypeId().equals("7")) {
                MyFunctions.setSharedPrefs(activity, "is_sub_admin", parameters.get(position).getIs_sub_admin());
                MyFunctions.setSharedPrefs(activity, "name", parameters.get(position).getName());
                // The Transport branch stores loginType "7" and otherwise writes the same keys as
                // the other known types.
                MyFunctions.setSharedPrefs(activity, "loginType", "7");
                MyFunctions.setSharedPrefs(activity, "isLogin", 1);

                MyFunctions.setSharedPrefs(activity, "imagePath", parameters.get(position).getImagePath());
                MyFunctions.setSharedPrefs(activity, "apiKey", parameters.get(position).getApiKey());
                AccountListDialog.getInstance().AddLog(parameters.get(position).getUserDetailsId(), parameters.get(position).getUserTypeId(), parameters.get(position).getLoginId());

            }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list. An empty list shows no rows.
        return parameters.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class AccountsViewHolder extends RecyclerView.ViewHolder {


        /**
         * Each id must exist in the accounts_item layout, or the bind in the constructor throws.
         */
        @BindView(R.id.ivPhoto1)
        ImageView ivPhoto1;
        @BindView(R.id.tvName1)
        TextView tvName1;
        @BindView(R.id.tvUserType1)
        TextView tvUserType1;
        @BindView(R.id.tvUserId1)
        TextView tvUserId1;
        @BindView(R.id.cvUser1)
        CardView cvUser1;
        @BindView(R.id.ivDelete1)
        ImageView ivDelete1;


        public AccountsViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through the matching ViewBinding class. This must happen before
            // onBindViewHolder uses tvName1, tvUserType1 or ivDelete1.
            ButterKnife.bind(this, itemView);
        }
    }
}
