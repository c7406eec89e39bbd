/*
 * Shows the logged-in user's inbox messages. onCreate binds the views, colours the status bar and
 * reads the user id and user type id from shared preferences. When a network is available, it
 * posts those ids through Volley with a start count of 0. setDataToList parses the JSON reply: on
 * success each entry becomes an InboxData in messages, shown through InboxRecAdapter, and
 * otherwise an error panel with a back button appears. messages and adapter are kept in fields, so
 * a later reply adds to the same list instead of rebuilding it.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.normenia.data.InboxData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.InboxRecAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboxActivity extends BaseActivity {

    /**
     * relative_url is appended to the base_url string resource to form the request address.
     */
    String user_type_id,user_id,relative_url;

    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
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
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;
    /**
     * Created on the first successful reply and never cleared, so each further successful reply
     * appends its entries to those already listed.
     */
    ArrayList<InboxData> messages;
    /**
     * Stays null until the first successful reply. Whether it is set decides between creating an
     * adapter and only notifying the existing one.
     */
    InboxRecAdapter adapter;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        MyFunctions.statusbarColor(window,collapsingToolbar,toolbar,appbar,this);

        //get login details from shared prefrence
        user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        user_id = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        relative_url="getInboxMessages.php";

        //OnClick back
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Set Recycler View List Layout
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //load from server
        if(MyFunctions.isNetworkAvailable(this))
            loadMessagesFromServer();
    }

    //-------------------Load inbox messages from server-----------------------
    private void loadMessagesFromServer() {

        // Stays visible until one of the two listeners sets it to GONE. Without a network this
        // method is never called, so the spinner does not appear.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);

        Map<String, String> params = new HashMap<String, String>();

        params.put("user_id", user_id);
        params.put("user_type_id", user_type_id);
        // Only 0 is ever sent as startCount from this screen.
        params.put("startCount","0");

        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + relative_url, params,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // The spinner is hidden before parsing, so it disappears even if parsing then
                // fails.
                loading.setVisibility(View.GONE);
                setDataToList(response);
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley" ,"Error: " + error.getMessage());
                // A network or server error only shows an alert. messages, adapter and the header
                // count are left as they were.
                MyFunctions.croutonAlert(InboxActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);}});

        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);}

    /**
     * Expects a boolean success, a message string and, on success, a parameters array whose items
     * carry msg_id, message, sent_at, image_path, attachment_url and category_image. If any of
     * these is missing, a JSONException ends parsing with a "Bad Response" alert. Entries already
     * appended stay in messages, but the adapter is neither created nor notified.
     */
    private void setDataToList(JSONObject response) {

        try {

            boolean success = response.getBoolean("success");
            // The message is read before success is checked, so it must be present even in a
            // successful reply.
            String msg = response.getString("message");

            if(success)
            {
                // Hides the error panel in case an earlier failed reply had shown it.
                errorDialogLL.setVisibility(View.GONE);
                JSONArray opParams = response.getJSONArray("parameters");

                if(messages==null)
                    messages = new ArrayList<>();


                for (int i=0;i<opParams.length();i++)
                {
                    JSONObject obj = opParams.getJSONObject(i);

                    InboxData data = new InboxData();
                    data.setMessage_id(obj.getInt("msg_id"));
                    data.setMessage(obj.getString("message"));
                    data.setDatetime(obj.getString("sent_at"));
                    data.setImage_path(obj.getString("image_path"));
                    data.setAttachment_url(obj.getString("attachment_url"));
                    data.setCategory_image(obj.getString("category_image"));

                    // message_category_name is optional. Without it the category is an empty
                    // string rather than null.
                    if(obj.has("message_category_name"))
                        data.setCategory(obj.getString("message_category_name"));
                    else
                        data.setCategory("");


                    messages.add(data);

                }

                // Example: a first reply of 5 entries creates the adapter and sets the header to
                // 5. A second reply of 3 grows the list to 8 and only notifies the adapter, so the
                // header text is not set again.
                if(adapter==null)
                {
                    headInboxNoTV.setText(messages.size()+"");

                    adapter = new InboxRecAdapter(InboxActivity.this,messages);
                    recyclerView.setAdapter(adapter);

                    Log.d("inboxSizeee",messages.size()+"");
                }

                else
                    adapter.notifyDataSetChanged();
            }
            else
            {
                // With success false the panel shows fixed texts, its button goes back, and the
                // server's message appears as a short toast.
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Inbox");
                subheadTextDialog.setText("No Details Found");
                MyFunctions.toastShort(InboxActivity.this,msg);
            }


        } catch (JSONException e) {
            // Only JSON parsing errors reach this alert. A NullPointerException below is only
            // printed.
            MyFunctions.croutonAlert(InboxActivity.this,"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }
}
