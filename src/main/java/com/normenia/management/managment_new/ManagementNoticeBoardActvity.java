/*
 * Lists school notices on the management side. The notices come from one POST endpoint and are
 * filtered on the device by a category picked from a horizontal strip. onCreate binds views,
 * builds the strip and triggers an "ALL" load, and onResume loads again on every return to the
 * screen. Each response goes through setDataToListView, which parses the notices, applies the
 * current categoryName filter, counts the notices updated today into nosTV and installs a fresh
 * adapter. Shared state lives in fields (notices, categoryName, m_toBeRefreshed) that the
 * asynchronous response reads only when it arrives.
 */
package com.normenia.management.managment_new;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.NoticeBoardData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementNoticeBoardCategoryAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.davinder.bdpszirkapur.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementNoticeBoardActvity extends BaseActivity implements CategoryListener{


    @BindView(R.id.nos_TV)
    TextView nosTV;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ivHeaderImage)
    ImageView ivHeaderImage;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.notice_recyclerview)
    RecyclerView noticeRecyclerview;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Accumulates parsed notices; a refresh response swaps in a new empty list before parsing, and
     * other loads append to it.
     */
    List<NoticeBoardData> notices=new ArrayList<>();
    ManagementNoticeBoardAdapter adapter;
    int MAX_SCROLLING_LIMIT = 10;
    /**
     * Read by the response callback rather than captured per request, so it reflects the most
     * recent loadNewsFromServer call, not the call that sent the request being answered.
     */
    boolean m_toBeRefreshed;
    /**
     * True from request send until its success or error callback.
     */
    boolean isAlreadyLoading=false;
    /**
     * Passed unchanged to the list adapter.
     */
    String isFrom="Notice Board";
    /**
     * Formatted as yyyy-MM-dd once in onCreate and compared against each notice's formatted
     * updated date.
     */
    String todaysDate;
    ManagementNoticeBoardCategoryAdapter categoryAdapter;
    String user_type_id;
    /**
     * The category label currently used to filter, "ALL" or a lowercase type name, set by
     * onCategoryViewClicked before each load.
     */
    String categoryName="";


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_noticeboard_activity);
        ButterKnife.bind(this);
        
        // status bar color 
        Window window=getWindow();
        // Must run after ButterKnife.bind, since it receives the bound collapsing toolbar, toolbar
        // and app bar.
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // today's date, compared against each notice's updated date
        todaysDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        Log.d("todayyyyy", todaysDate);

        if ("SchoolA".equals("SchoolB")) {
            fab.setVisibility(View.GONE);
        }


        // Opens the screen for composing a new notice; the listener set further down replaces this
        // one with the same behaviour.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(ManagementNoticeBoardActvity.this,ManagementNewNoticeBoardActivity.class);
                startActivity(i);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The empty second argument and drawable are passed through to the strip's adapter for
        // each tile; "ALL" is the label that disables filtering.
        List<InboxCategories> category = new ArrayList<>();
        category.add(new InboxCategories("Public", "", R.drawable.public_board));
        category.add(new InboxCategories("Staff", "", R.drawable.teacher_board));
        category.add(new InboxCategories("Class", "", R.drawable.orange_board));
        category.add(new InboxCategories("ALL", "", R.drawable.greenwithfunnel));

        // reverseLayout is true, so in a left-to-right layout the first tile, Public, sits at the
        // right edge and ALL is farthest from it.
        noticeRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true));
        // Tile taps come back through onCategoryViewClicked, which this activity implements as a
        // CategoryListener.
        categoryAdapter=new ManagementNoticeBoardCategoryAdapter(this,category,this,"notice");
        noticeRecyclerview.setAdapter(categoryAdapter);


        categoryAdapter.notifyDataSetChanged();


        // floating button click

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i=new Intent(ManagementNoticeBoardActvity.this,ManagementNewNoticeBoardActivity.class);
                startActivity(i);                  }
        });


        // Must be read before the call below, because onCategoryViewClicked calls
        // user_type_id.equals and would hit a null field otherwise.
        user_type_id=MyFunctions.getSharedPrefs(this,"from_user_type_id","");

        // load all categories
        onCategoryViewClicked("ALL");

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reloads from the first item with refresh on every resume, so the list is rebuilt,
            // for example after returning from the compose screen; failures are only printed.
            loadNewsFromServer(0,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends startPos as startCount and toBeRefreshed decides whether the response replaces or
     * appends to notices; the spinner stays visible until one of the two callbacks hides it.
     */
    public void loadNewsFromServer(int startPos, final boolean toBeRefreshed) throws Exception {
        m_toBeRefreshed = toBeRefreshed;
        loading.setVisibility(View.VISIBLE);
        isAlreadyLoading=true;
        Map<String, String> params = new HashMap<>();
        // The token is the MyFunctions.md5 result of a fixed string, so it is identical on every
        // request.
        params.put("auth_token", MyFunctions.md5("AUTH_SECRET_PLACEHOLDER"));
        params.put("startCount", "" + startPos);
        // The server receives the loginType preference as user_type_id, defaulting to "0", which
        // is not the same preference that onCreate stores in the user_type_id field.
        params.put("user_type_id", MyFunctions.getSharedPrefs(this, "loginType", "0"));
        // stu_id is added only for a logged-in session (isLogin 1) whose loginType is "4"; every
        // other session sends no student id.
        if (MyFunctions.getSharedPrefs(this, "isLogin", 0) == 1 && MyFunctions.getSharedPrefs(this,       "loginType","0").equals("4")) {
            params.put("stu_id", MyFunctions.getSharedPrefs(this, "from_user_id", "0"));
        }
        MyFunctions.sop(params.toString());

        MyFunctions.sop(getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php");
        // Volley delivers both callbacks on the main thread, so they can touch views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "NewsFeedsList_v4.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                isAlreadyLoading=false;
                MyFunctions.sop(json.toString());
                // The old list stays on screen until the response arrives; only then is it
                // replaced by a new empty list.
                if (m_toBeRefreshed) {
                    notices = new ArrayList<>();
                }
                // Parsing runs before the spinner is hidden, and setDataToListView catches its own
                // JSON errors, so the spinner is hidden even when parsing fails.
                setDataToListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                isAlreadyLoading=false;
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Any network or HTTP failure only shows this alert; notices and the adapter keep
                // their previous contents.
                MyFunctions.croutonAlert(ManagementNoticeBoardActvity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });

        // Only refresh loads are allowed to be cached by Volley; later-page loads always go to the
        // network.
        if (toBeRefreshed) {
            obj.setShouldCache(true);
        } else {
            obj.setShouldCache(false);
        }


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }
    /**
     * Handles only responses whose success flag is true; a false flag leaves the list untouched
     * and shows nothing, and message is read only for the empty-list dialog.
     */
    private void setDataToListView(JSONObject json) {
        Log.d("JSONObject",json+"");

        try {
            // getBoolean and getString throw JSONException when a key is missing, which jumps to
            // the alert below before any adapter change.
            boolean success=json.getBoolean("success");
            String msg=json.getString("message");
            if(success){
                JSONArray opParams=json.getJSONArray("parameters");

                NoticeBoardData data;

                // A missing key in any item aborts the loop; items already added remain in
                // notices, but the adapter is not replaced.
                for(int i=0;i<opParams.length();i++){
                     JSONObject obj=opParams.getJSONObject(i);
                    Log.d("noticeResponse",obj+"");
                             data=new NoticeBoardData();
                            data.setVboardTitle(obj.getString("vboard_title"));
                            data.setVboardDescription(obj.getString("vboard_description"));
                            data.setUpdatedDate(obj.getString("updated_date"));
                            data.setId(obj.getString("id"));
                            data.setNoticeType(obj.getString("notice_type"));
                            data.setNoticeTypeName(obj.getString("notice_type_name"));
                            data.setAttachmentUrl(obj.getString("attachment_url"));
                            data.setImage(obj.getString("image"));
                            data.setIsImportant(obj.getString("is_important"));

                    // for filtration
                            if(categoryName.equals("ALL")) {
                                notices.add(data);
                            }
                            else  if(categoryName.equalsIgnoreCase(obj.getString("notice_type_name"))){
                                Log.d("catNameFilter",categoryName);

                                notices.add(data);
                            }

                }

                int noticesize=0;
                // The empty case covers both an empty array and a filter that removed every item,
                // for example picking Class when only public notices came back.
                if(notices!=null&&notices.size()>0){

                    // The total is shown only briefly, because the today count below overwrites it
                    // in the same pass.
                    nosTV.setText(""+notices.size());
                    Log.d("sizeCheck", MyFunctions.myManagementNoticeDateFormatter(notices.get(0).getUpdatedDate() + ""));

                    // count the notices updated today
                    for (int i = 0; i < notices.size(); i++) {
                        // A notice counts only when the formatter's output is text-identical to
                        // the yyyy-MM-dd todaysDate; with three notices of which one was updated
                        // today, nosTV shows 1.
                        if(MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate)){
                            Log.d("sizeCheck",((MyFunctions.myManagementNoticeDateFormatter(notices.get(i).getUpdatedDate()).equals(todaysDate))+""));
                            noticesize=noticesize+1;
                        }

                    }
                    nosTV.setText(noticesize+"");
                }

                else {
                        nosTV.setText(noticesize+"");
                        successDialog(msg);
                }

                // A new adapter is built on every successful response, so the view always shows
                // the current notices list, even after a refresh swapped it for a new instance.
                adapter = new ManagementNoticeBoardAdapter(this, notices, R.drawable.notice_detail, isFrom);
                recyclerView.setAdapter(adapter);

                // For append loads the adapter is also notified after being set, although it was
                // just created with the full list.
                if (!m_toBeRefreshed) {
                    adapter.notifyDataSetChanged();

                    if(recyclerView != null && notices != null) {
                    }
                }
            }

        } catch (JSONException e) {
            // Reached for a malformed body or a missing key anywhere in the response.
            MyFunctions.croutonAlert(this,"Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            // Null pointers during parsing or view updates are only printed; whatever state
            // existed at that point remains.
            e.printStackTrace();
        }

    }



    /**
     * Builds a non-cancelable notice dialog with fixed texts; msg is accepted but the subheading
     * shown is always the fixed line set below.
     */
    private void successDialog( String msg){


        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close it; only the close icon or the OK button
        // ends it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv=dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv=dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn=dialog.findViewById(R.id.btn_dialog);
        final ImageView close_img=dialog.findViewById(R.id.close_dialog);
        ImageView successIMG=dialog.findViewById(R.id.success_img);


        successIMG.setImageResource(R.drawable.notice_screen);


        // show dialog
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
                // OK dismisses the dialog and then leaves the screen through the normal back
                // navigation.
                dialog.dismiss();
                onBackPressed();

            }
        });

        head_tv.setText("Notice");
        subhead_tv.setText("No Active Notices To Display");


    }

    /**
     * Receives the tapped tile's label despite the parameter name and maps Class, Staff and Public
     * to lowercase; "ALL" passes through unchanged, so a tap on Staff stores "staff".
     */
    @Override
    public void onCategoryViewClicked(String category_id) {

        categoryName=category_id;

        if(categoryName.equals("Class")){
            categoryName="class";
        }
        else if(categoryName.equals("Staff")){
            categoryName="staff";
        }
        else if(categoryName.equals("Public")){
            categoryName="public";
        }
        Log.d("catName", categoryName);

        // Without a network nothing is fetched, but categoryName has already changed, so the next
        // onResume load applies the new filter.
        if(MyFunctions.isNetworkAvailable(this)){
            if(!user_type_id.equals("2")){
                if(user_type_id.equals("1")){

                }
            }



            if("SchoolA".equals("SchoolC")){

            }
        try {
            // Filtering is done on the device, so every category change fetches the full list
            // again from position 0 with refresh.
            loadNewsFromServer(0,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    }
}
