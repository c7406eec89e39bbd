/*
 * Chooses between two paths at launch. If the stored login flag equals 1, it forwards to
 * NewDashboard and finishes; otherwise it shows its own layout and places a LoginFragement in its
 * container. The options menu handles up navigation, rating and sharing. With an empty fragment
 * stack, leaving takes two back presses within two seconds.
 */
package com.normenia.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import com.normenia.common.NewDashboard;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;

/**
 * Starting point of the application.
 * Opens the dashboard for a logged-in user, otherwise shows the login screen.
 */
public class FirstActivity extends BaseActivity {
    Intent intent;
    /**
     * Static, so the time of the last back press carries over to new instances of this activity.
     * It starts at 0, so the first press always falls outside the window.
     */
    private static long back_pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(MyFunctions.getSharedPrefs(this, "isLogin",0)==1){
            String type="";
            // An incoming "type" extra is passed on to the dashboard only when it is non-empty.
            // finish() removes this screen, so back from the dashboard does not return here.
            if(getIntent().hasExtra("type"))
             type = getIntent().getStringExtra("type");
            intent = new Intent(this, NewDashboard.class);
            if(!type.equals(""))
            intent.putExtra("type", type);
            startActivity(intent);
            this.finish();
        }else{
            setContentView(R.layout.first_main);
            MyFunctions.changeActionBarColor(this);
            MyFunctions.getOverflowMenu(this);
            FragmentManager fmn = getSupportFragmentManager();
            FragmentTransaction fmt = fmn.beginTransaction();
            LoginFragement loginFragment = new LoginFragement();
            fmt.replace(R.id.container_first, loginFragment);
            fmt.commit();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_rateUs) {
            MyFunctions.gotoGooglePlay(FirstActivity.this);
        } else if(id == R.id.menu_share){
            // The share text ends with a store link built from this app's package name.
            String share_text ="Check out "+getResources().getString(R.string.app_name)+" App. Get it from Google Play(Android)\n" + " https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with.."));
        }else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Example: a press at 10000 ms stores 10000. A second press at 11500 ms satisfies 10000 +
        // 2000 > 11500 and exits, while one at 12500 ms only shows the toast again and restarts
        // the window. With fragments on the back stack, a press pops one of them instead.
        if(count==0){
            if (back_pressed + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            }
            else {
                MyFunctions.toastShort(this,"Please press BACK once again to exit!");
            }
            back_pressed = System.currentTimeMillis();
        }else
            super.onBackPressed();
    }
}
