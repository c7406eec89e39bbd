/*
 * Shows saved logins as a RecyclerView list inside AccountsNewActivity, with one card per
 * LoginResponse. onBindViewHolder copies that response's parameters and fills the card's name,
 * photo, id and role from them. It hides the delete icon for the login that matches the
 * current_login shared preference. Tapping the card hands the copied parameters to the activity's
 * switchToLogin. The delete icon is wired once per holder: it asks for confirmation, removes the
 * Account rows whose detail matches the one at that position, then calls the activity's
 * getAccounts.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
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

import com.activeandroid.query.Delete;
import com.bumptech.glide.Glide;
import com.normenia.Sqlite.Account;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.davinder.bdpszirkapur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder> {
    AccountsNewActivity accountsNewActivity;
    /**
     * Sets the row count and each row's content; entry n here must describe the same saved login
     * as entry n in accounts.
     */
    ArrayList<LoginResponse> loginResponses;
    /**
     * Read only on delete, to get the stored detail string of the chosen row.
     */
    List<Account> accounts;

    public AccountsAdapter(List<Account> accounts, ArrayList<LoginResponse> loginResponses, AccountsNewActivity accountsNewActivity) {
        this.loginResponses = loginResponses;
        this.accountsNewActivity = accountsNewActivity;
        this.accounts = accounts;
    }

    @Override
    public AccountsAdapter.AccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("loginnn", loginResponses.size() + "  hai1");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.accounts_item, parent, false);
        return new AccountsAdapter.AccountsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountsAdapter.AccountsViewHolder holder, int position) {

        // The click listener below captures this copy, so later changes to the response's own
        // parameter list don't reach it.
        final ArrayList<LoginResponse.ParametersBean> parametersBean = new ArrayList<>();
        parametersBean.addAll(loginResponses.get(position).getParameters());

        Log.d("onBindViewHolder", new Gson().toJson(parametersBean));

        // Each pass writes to the same views. With two parameters, for example, the card ends up
        // showing the second entry's name, photo, id and delete state.
        for (int i = 0; i < parametersBean.size(); i++) {
            holder.tvName1.setText(parametersBean.get(i).getName());
            // The URL is the image_base_url string resource followed by the entry's image path.
            // The placeholder shows until loading ends, and the bitmap is passed through
            // GlideCircleTransform.
            Glide.with(accountsNewActivity)
                    .load(accountsNewActivity.getString(R.string.image_base_url) + parametersBean.get(i).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(accountsNewActivity))
                    .placeholder(R.drawable.accountsldpi)
                    .into(holder.ivPhoto1);

            holder.tvUserId1.setText("ID: " + parametersBean.get(i).getUserDetailsId());

            Log.d("getUserTypeId", parametersBean.get(i).getUserTypeId() + "");
            // Type ids other than 1 to 4 and 7 set no text, so a recycled holder keeps the previous
            // row's label.
            switch (parametersBean.get(i).getUserTypeId()) {
                case 1:
                    holder.tvUserType1.setText("Admin");
                    break;
                case 2:
                    holder.tvUserType1.setText("Management");
                    break;
                case 3:
                    holder.tvUserType1.setText("Staff");
                    break;
                case 4:
                    holder.tvUserType1.setText("Student");
                    break;
                case 7:
                    holder.tvUserType1.setText("Transport");
                    break;
            }

            Log.d("ggggggg", MyFunctions.getSharedPrefs(accountsNewActivity, "current_login", ""));
            Log.d("ggggggg", parametersBean.get(i).getLoginId() + "");
            // The login id is compared as text with the current_login preference, which defaults
            // to empty, so the account in use gets no delete icon. The else branch must show the
            // icon again because holders are reused across rows.
            if (MyFunctions.getSharedPrefs(accountsNewActivity, "current_login", "").equals(String.valueOf(parametersBean.get(i).getLoginId()))) {
                holder.ivDelete1.setVisibility(View.GONE);
            } else {
                holder.ivDelete1.setVisibility(View.VISIBLE);
            }
        }
        // Set outside the loop, so a row with no parameters still hands an empty list to
        // switchToLogin.
        holder.cvUser1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                accountsNewActivity.switchToLogin(parametersBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only loginResponses is counted, so accounts needs at least as many entries for the
        // delete lookup by position to succeed.
        Log.d("loginnn", loginResponses.size() + "  hai2");
        return loginResponses.size();
    }


    /**
     * Holds one card's views, filled by ButterKnife in the constructor. As an inner class it reads
     * the adapter's lists and activity directly.
     */
    public class AccountsViewHolder extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this, itemView);

            // This is set once per holder rather than per bind, so the row comes from
            // getAdapterPosition at click time, not from the position at bind.
            ivDelete1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new AlertDialog.Builder(accountsNewActivity)
                            .setTitle("Delete saved user")
                            .setMessage("Are you sure you want to delete this saved user?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Gson gson = new Gson();
                                    gson.toJson(loginResponses.get(getAdapterPosition()));
                                    String data = accounts.get(getAdapterPosition()).detail;
                                    Log.d("dfsfddsdf", data);
                                    // ActiveAndroid deletes every Account whose detail equals this
                                    // string, so rows with identical detail are removed together.
                                    new Delete().from(Account.class).where("detail = ?", data).execute();

                                    // Nothing in this adapter's lists changes here; the activity's
                                    // getAccounts runs after the database delete.
                                    accountsNewActivity.getAccounts();
                                }})
                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                // Choosing no only closes the dialog.
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();


                }
            });


        }
    }
}
