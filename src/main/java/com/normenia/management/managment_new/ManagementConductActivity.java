/*
 * Shows one student's conduct messages for a given conduct type and lets the user narrow them by
 * category. onCreate reads the student id and type from the launching intent and fills a
 * horizontal strip of category cards. When a network is available it requests the filtered inbox
 * through the API, while a skeleton placeholder covers the list. Tapping a card calls back into
 * onCategoryViewClicked, which sends the same request again and keeps only the messages whose
 * category name matches; "All" keeps everything. A second path posts to a Volley endpoint and
 * appends the parsed rows to the messages list.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.FilteredInboxMessageRequest;
import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAchievementsAdapter;
import com.normenia.management.managment_new.management_adapter.ManagementConductAdapter;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.davinder.bdpszirkapur.R;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ManagementConductActivity  extends BaseActivity implements CategoryListener {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.category_recyclerview)
    RecyclerView categoryRecyclerview;
    @BindView(R.id.inbox_recyclerView)
    RecyclerView inboxRecyclerView;
    @BindView(R.id.category_LL)
    LinearLayout categoryLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Rebuilt on every response whose filter is not "All"; it holds only the matches for that
     * category.
     */
    ArrayList<FilteredInboxMessageResponse.ParametersBean> categoryList;
    /**
     * Read from shared preferences in onCreate and sent only by loadImagesFromServer.
     */
    String user_id, user_type_id;
    String relative_url;
    /**
     * Created lazily by setDataToList and only appended to, so repeated loads add up rows.
     */
    ArrayList<InboxData> messages;
    ManagementAchievementsAdapter adapter;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    ListStudentsResponse.ParametersBean student;
    List<InboxCategories> categories = new ArrayList<>();
    /**
     * Set from the "studentId" extra; sent with each filtered request and passed on to the
     * new-message screen by the fab.
     */
    String studentId="";
    String type="";
    RecyclerViewSkeletonScreen skeletonScreen;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * The current filter; it stays "All" until a category card is tapped.
     */
    String categoryName="All";

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_conduct_activity);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ManagementConductActivity.this, StaffInboxNewMessage.class).putExtra("studentId",studentId));
            }
        });

        // Both extras come from getStringExtra, so they are null if the caller left them out, and
        // they go into the request unchanged.
        Intent in = getIntent();
        type= in.getStringExtra("conductType");
        studentId= in.getStringExtra("studentId");
        // Horizontal with reverseLayout set, so the cards appear in the opposite order to the
        // order in which they are added below.
        categoryRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        categories.add(new InboxCategories("Homework","",R.drawable.homework_big));
        categories.add(new InboxCategories("Uniform","",R.drawable.uniform_big));
        categories.add(new InboxCategories("Discipline","",R.drawable.discipline_card_big));
        // Filtering later compares the chosen name with each message's category using equals, so a
        // name must match the server's spelling and case; "All" is the only name that skips
        // filtering.
        categories.add(new InboxCategories("All","",R.drawable.white_green_funnel_big));
        categoryRecyclerview.setAdapter(new ManagementConductAdapter(ManagementConductActivity.this, categories,ManagementConductActivity.this));

        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url = "getInboxMessages.php";
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // skeleton() assigns skeletonScreen before the request is queued; its callbacks hide it.
        // With no network no request is made and the skeleton is hidden again at once.
        skeleton();
        if (MyFunctions.isNetworkAvailable(this))
            FilteredInboxMessage(categoryName);
        else
            skeletonScreen.hide();


    }


    private void skeleton(){
        skeletonScreen = Skeleton.bind(inboxRecyclerView)
                .adapter(adapter)
                .load(R.layout.layout_default_item_skeleton)
                .show();
    }

    /**
     * Fetches all messages for studentId and type; the category is not sent, so the narrowing
     * happens on the client. Example: if the server returns five messages and two have the
     * category "Uniform", choosing Uniform shows those two, while "All" shows all five.
     */
    private void FilteredInboxMessage(String categoryName) {
        tvEmpty.setVisibility(View.VISIBLE);
        Call<FilteredInboxMessageResponse> call = MyFunctions.getApi(this).getFilteredInboxMessages(new FilteredInboxMessageRequest(
                studentId,type
        ));
        call.enqueue(new retrofit2.Callback<FilteredInboxMessageResponse>() {
            @Override
            public void onResponse(Call<FilteredInboxMessageResponse> call, Response<FilteredInboxMessageResponse> response) {
                if (!categoryName.equals(ManagementConductActivity.this.categoryName)) {
                    return;
                }
                // Hidden first, so the placeholder goes away even when the body is null or the
                // request reports no success.
                skeletonScreen.hide();
                FilteredInboxMessageResponse resp = response.body();
                // A null body, as for a non-2xx reply, leaves the list unchanged and shows no
                // message.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        if (resp.getParameters()!= null) {
                            List<FilteredInboxMessageResponse.ParametersBean> param= resp.getParameters();
                            // categoryName here is the parameter captured when the call was made;
                            // the check above has made sure it still equals the field.
                            if(categoryName.equals("All")) {
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this,param));
                            }else{
                                categoryList= new ArrayList<>();
                                // Keeps the server's order. Each response installs a new adapter
                                // rather than updating the old one.
                                for (int i=0;i<param.size();i++){
                                    if(param.get(i).getMessage_category_name().equals(categoryName)){
                                        categoryList.add(param.get(i));
                                    }
                                }
                                inboxRecyclerView.setAdapter(new ManagementAchievementsAdapter(ManagementConductActivity.this,categoryList));
                            }
                        }
                        else{
                            MyFunctions.toastShort(ManagementConductActivity.this,resp.getMessage());
                        }

                    } else {
                        MyFunctions.toastShort(ManagementConductActivity.this,resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<FilteredInboxMessageResponse> call, Throwable t) {
                // A failure for a category no longer chosen is ignored. Otherwise the skeleton,
                // the progress bar and empty label are hidden, and the exception's message is
                // shown as a toast.
                if (!categoryName.equals(ManagementConductActivity.this.categoryName)) {
                    return;
                }
                skeletonScreen.hide();
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);

                t.printStackTrace();
                MyFunctions.toastShort(ManagementConductActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Posts user_id, user_type_id and a startCount of 0 to base_url plus relative_url through the
     * shared Volley queue; a JSON reply is handed to setDataToList.
     */
    private void loadImagesFromServer() {
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        final Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        params.put("startCount", "0");
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url, params, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyFunctions.sop(jsonObject.toString());
                Log.d("loggggggggggggggggg","yes");
                setDataToList(jsonObject);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                VolleyLog.d("volley", "Error: " + volleyError.getMessage());
                MyFunctions.croutonAlert(ManagementConductActivity.this, "Could't Contact the Sever");
            }
        });

        // Lets Volley keep the response in its cache for this request.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects a boolean "success", a string "message" and, on success, an array "parameters". Each
     * item in that array has "msg_id", "message", "sent_at" and, optionally,
     * "message_category_name".
     */
    private void setDataToList(JSONObject jsonObject) {
        try {
            // A missing or mistyped key throws JSONException, which stops parsing and shows the
            // bad-response alert; rows added before the failing item stay in messages.
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            Log.d("funtonnnnin","yes");

            if (success) {
                JSONArray opParams = jsonObject.getJSONArray("parameters");
                if (messages == null)
                    messages = new ArrayList<>();
                Log.d("sucessssssss","" + messages.size());
                Log.d("gggggggg","hhhhhhhhh");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    InboxData data = new InboxData();
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    // Every parsed row gets a non-null category, with an empty string when the key
                    // is absent.
                    if (obj.has("message_category_name")) {
                        data.setCategory(obj.getString("message_category_name"));
                    } else {
                        data.setCategory("");
                    }
                    messages.add(data);
                    Log.d("adaplistcheckkk",""+messages.size());


                }
                // The adapter is notified only if it already exists; otherwise the rows wait in
                // messages.
                if (adapter == null) {
                    Log.d("adapSizeeeee",""+messages.size());
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // When success is false, the server's message is shown as a toast and the list is
                // left unchanged.
                MyFunctions.toastShort(this,msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementConductActivity.this, "Bad Response From Server");
            e.printStackTrace();
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCategoryViewClicked(String category_id) {
        categoryName= category_id;
        if(categoryName.equals("Discipline")) {
            categoryName= "Discipline";
        }
        else if(categoryName.equals("Homework")) {
            categoryName= "Homework";
        }
        else if(categoryName.equals("Uniform")) {
            categoryName= "Uniform";
        }
        Log.d("catName",categoryName);
        // Each tap fetches again from the server rather than filtering the last response.
        FilteredInboxMessage(categoryName);

    }
}
