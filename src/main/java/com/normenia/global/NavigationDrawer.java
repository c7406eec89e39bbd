/*
 * Builds and owns the side navigation drawer for a BaseActivity using the MaterialDrawer library.
 * The drawer has a profile header filled from saved preferences, a list of menu items, and one
 * click listener that maps each item's numeric identifier to an action. The caller constructs it
 * with the activity and must then call setUpNavigationDrawer before isDrawerOpen, openDrawer or
 * closeDrawer, since those forward to the drawer that call creates. The saved login type decides
 * whether the smart-class item is added, and a build setting picks the text of one label item.
 */
package com.normenia.global;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldroid.R;
import com.davinder.bdpszirkapur.BuildConfig;
import com.normenia.common.NewDashboard;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.IStudyActivity;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;

public class NavigationDrawer  {

    /**
     * The host activity. It is the Context for preferences, resources and every startActivity
     * call, and the Activity the header and drawer attach to.
     */
    BaseActivity mContext;
     /**
      * Profile shown in the header, rebuilt from preferences on each setup call.
      */
     IProfile profile;
    //save our header or result
    private AccountHeader headerResult = null;
    /**
     * Null until setUpNavigationDrawer runs. The three methods below dereference it directly, so
     * calling them earlier throws NullPointerException.
     */
    private Drawer mDrawer = null;


    /**
     * Copy of the login type as last read by setUpNavigationDrawer, or "4" when none is saved.
     */
    public String loginType;
    /**
     * SmartClass stays null unless the login type is "1", "2" or "3", and the builder adds it only
     * when it is non-null. Futuristic_School is assigned on every setup.
     */
    PrimaryDrawerItem SmartClass,Futuristic_School;

    //Constructor
    public NavigationDrawer(BaseActivity context) {
        this.mContext = context;
    }


    private static final int TRAINER_SCHEDULE = 1;
    private static final int FITOLICIOUS = 0;

    public boolean isDrawerOpen() {
        return this.mDrawer.isDrawerOpen();
    }
    public void openDrawer()
    {
        this.mDrawer.openDrawer();
    }
    public void closeDrawer()
    {
        this.mDrawer.closeDrawer();
    }

    /**
     * Set up navigation drawer
     */
    public void setUpNavigationDrawer(Bundle savedInstanceState) {

        // Read at the start of setup so the item list reflects the current login type.
        loginType = MyFunctions.getSharedPrefs(mContext, "loginType", "4");
        // Title row. It is not selectable and gets no identifier, so clicking it matches no case
        // in the listener.
        PrimaryDrawerItem item = new PrimaryDrawerItem().withName(R.string.app_name).withSelectable(false);


        // The listener switches on these withIdentifier values, not on list positions: Dashboard
        // 1, Share 2, AboutSchool 3, About 5, RateUs 6, Report 7, Accounts 8, Logout 9 and
        // SmartClass 10. Keep each value in step with its case below.
        PrimaryDrawerItem Dashboard = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.Dashboard)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.home_new).withIdentifier(1).withSelectable(false);

        PrimaryDrawerItem Share = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.Share)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.share_new).withIdentifier(2).withSelectable(false);


        PrimaryDrawerItem AboutSchool = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.AboutSchool)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.aboutschool).withIdentifier(3).withSelectable(false);

        DividerDrawerItem ListDivider = new DividerDrawerItem();
        PrimaryDrawerItem About = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.AboutUs)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.aboutus_new).withIdentifier(5).withSelectable(false);


        PrimaryDrawerItem RateUs = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.RateUs)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.rateus_new).withIdentifier(6).withSelectable(false);


        PrimaryDrawerItem Report = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.Report)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.reportissues_new).withIdentifier(7).withSelectable(false);




        // Only login types "1", "2" and "3" get the smart-class entry. For others the builder
        // later adds an empty item array in its place.
        if (loginType.equals("1")||loginType.equals("2")||loginType.equals("3"))
        {
             SmartClass = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.SmartClass)
                    .withIcon(com.davinder.bdpszirkapur.R.drawable.btm_nav_smart_clas).withIdentifier(10).withSelectable(false);

        }



        PrimaryDrawerItem Accounts = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.Accounts)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.accounts_new).withIdentifier(8).withSelectable(false);


        PrimaryDrawerItem Logout = new PrimaryDrawerItem().withName(com.davinder.bdpszirkapur.R.string.Logout)
                .withIcon(com.davinder.bdpszirkapur.R.drawable.logout_new).withIdentifier(9).withSelectable(false);


        // The label text depends on the build-time SCHOOL_NAME value and chooses between two fixed
        // names. The item has no icon or identifier and cannot be selected.
        if(BuildConfig.SCHOOL_NAME.equals("CONTOSO"))
        Futuristic_School = new PrimaryDrawerItem().withName("Contoso").withSelectable(false);
        else
            Futuristic_School = new PrimaryDrawerItem().withName("Northwind Academy").withSelectable(false);


        Log.d("setUpNavigationDrawer",loginType);
        // The logged address is the raw imagePath appended to the image base URL, without the
        // space encoding applied to the profile icon.
        Log.d("drawerImage",mContext.getString(com.davinder.bdpszirkapur.R.string.image_base_url) + MyFunctions.getSharedPrefs(mContext, "imagePath", ""));
        ContextCompat.getDrawable(mContext, com.davinder.bdpszirkapur.R.drawable.home_nav_icon);

        // Create the AccountHeader
    this.profile= new ProfileDrawerItem().withIcon(mContext.getString(com.davinder.bdpszirkapur.R.string.image_base_url) + MyFunctions.getSharedPrefs(mContext, "imagePath", "").replace(" ", "%20"))
            .withName(MyFunctions.getSharedPrefs(mContext, "name", "Student"));

        // Header holding the single profile. Its icon address is the image base URL plus the saved
        // imagePath with each space turned into %20, and its name falls back to "Student". Passing
        // the bundle lets the header restore its earlier state.
        headerResult = new AccountHeaderBuilder().withActivity(mContext)
                .withCompactStyle(true)
                .withHeaderBackground(com.payu.payuui.R.color.colorPrimary)
                .withTextColor(ContextCompat.getColor(mContext, com.davinder.bdpszirkapur.R.color.white))
                .addProfiles(
                      profile
                )

                .withHeightDp(100)
             .withSelectionListEnabledForSingleProfile(false)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    // Returning false leaves profile-change handling to the library. With one
                    // profile and the selection list turned off, there is no other profile to
                    // switch to.
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                        return false;
                    }
                })
                .withSavedInstance(savedInstanceState)
                .build();


        // Registers the image loader globally through the static DrawerImageLoader. set ignores
        // the uri it is given and loads the base URL plus the imagePath preference as read at load
        // time, showing the boypic drawable until the load finishes.
        DrawerImageLoader.init(new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
                Glide.with(imageView.getContext()).load(mContext.getString(com.davinder.bdpszirkapur.R.string.image_base_url) + MyFunctions.getSharedPrefs(mContext, "imagePath", "")).placeholder(com.davinder.bdpszirkapur.R.drawable.boypic).into(imageView);
            }

            @Override
            public void cancel(ImageView imageView) {
                // Stops any pending Glide request for the view, so a reused ImageView is not
                // filled by a stale load.
                Glide.clear(imageView);
            }
        });
        // Create the drawer
        mDrawer = new DrawerBuilder()
                .withActivity(mContext)
                .withHeader(com.davinder.bdpszirkapur.R.layout.student_dashboard)
                .withAccountHeader(headerResult)
                .addDrawerItems(
                        item,
                        Dashboard,

                        Share,

                        AboutSchool,

                        new DividerDrawerItem(),

                        Futuristic_School,
                        About,

                        RateUs,

                        Report

                )
                .addDrawerItems(SmartClass != null ? new IDrawerItem[]{SmartClass} : new IDrawerItem[0])
                .addDrawerItems(
                        new DividerDrawerItem(),

                        Accounts,
                        Logout

                )
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    // Runs on every item click. The identifier is cast to int, which is exact for
                    // the small values assigned above.
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        switch ((int) drawerItem.getIdentifier()) {

                            // Starts NewDashboard with a plain Intent; the current activity is not
                            // finished here.
                            case 1:


                                    mContext.startActivity(new Intent(mContext,NewDashboard.class));





                                break;
                            case 2:
                                // Builds plain-text share content from the app name and a store
                                // address ending in this app's package name. It then shows the
                                // system chooser so the user picks the target app.
                                String share_text = "Check out " +
                                        mContext.getResources().getString(R.string.app_name) + " App. Get it from Google Play(Android)\n" +
                                        " https://play.google.com/store/apps/details?id=" + mContext.getPackageName() ;
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, share_text);
                                sendIntent.setType("text/plain");
                                mContext.startActivity(Intent.createChooser(sendIntent, ("Share with..")));


                                break;
                            // Identifiers 3 (AboutSchool) and 5 (About) both open ContactUs.
                            case 3:
                                // Contact Us Activity
                                mContext.startActivity(new Intent(mContext, ContactUs.class));

                                break;
                            case 4:

                                mContext.startActivity(new Intent(mContext, IStudyActivity.class));

                                break;

                            case 5:
                                //Open About   Screen
                                mContext.startActivity(new Intent(mContext, ContactUs.class));

                                break;

                            // Rate-us hands off to MyFunctions.gotoGooglePlay with the host
                            // activity.
                            case 6:
                                MyFunctions.gotoGooglePlay(mContext);

                                break;

                            case 8:
                                //Open Accounts Screen
                                mContext.startActivity(new Intent(mContext, AccountsNewActivity.class));

                                break;
                            // Logout runs only after the user confirms. The negative callback does
                            // nothing, so declining leaves the user logged in and the drawer
                            // unchanged.
                            case 9:
                                //Log out user from app
                                MyFunctions.getConfirmDialog(mContext, "Log Out?", "Are You sure, You want to log out?", new YesNoAlert() {
                                    @Override
                                    public void PositiveMethod(DialogInterface dialog, int id) {
                                        MyFunctions.logOutActions(mContext);
                                    }

                                    @Override
                                    public void NegativeMethod(DialogInterface dialog, int id) {

                                    }
                                });

                                break;

                            // Reached only when the SmartClass item exists, that is for login
                            // types "1", "2" or "3". The extra "smart_class" uses the same text as
                            // key and value.
                            case 10:
                                mContext.startActivity(new Intent(mContext, ManagementAndStaffSmartClass_ClassList.class)
                                        .putExtra("smart_class","smart_class"));
                                break;
                }


                        // Returning true marks every click as consumed, so the library does not
                        // close the drawer by itself after the action.
                        return true;
                    }
                })
                .build();
    }

}
