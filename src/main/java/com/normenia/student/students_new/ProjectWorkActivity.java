/*
 * Lists a student's project work, loaded as JSON with Volley either from the server or, when
 * offline, from Volley's cache of an earlier server response. Both paths feed buildListView, which
 * turns the "parameters" array into ProjectWorkData.ParametersBean objects for a
 * ProjectWorkAdapter and shows their count in the header. It switches to the error panel when the
 * reply reports failure or the list is empty. The student id always comes from the stored
 * "from_user_id" preference. The server request is marked cacheable so the offline path has
 * something to read.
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
import com.normenia.data.ProjectWorkData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.student.ExpLvParent;
import com.normenia.student.students_new.students_adapter.ProjectWorkAdapter;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWorkActivity extends BaseActivity {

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
    private ArrayList<ExpLvParent> parents;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    String studentId;
    @BindView(R.id.errorDialog_LL)
    LinearLayout errorDialogLL;
    @BindView(R.id.head_text_dialog)
    TextView headTextDialog;
    @BindView(R.id.subhead_text_dialog)
    TextView subheadTextDialog;
    @BindView(R.id.btn_dialog)
    Button btnDialog;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectwork);
        ButterKnife.bind(this);
        Window window = getWindow();
        // MyFunctions.statusbarColor gets the window and all three toolbar views, so it must run
        // after ButterKnife.bind has filled them.
        MyFunctions.statusbarColor(window, collapsingToolbar, toolbar, appbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Defaults to an empty string, which still builds a URL with an empty student_id
        // parameter.
        studentId = MyFunctions.getSharedPrefs(this, "from_user_id", "");

        if (MyFunctions.isNetworkAvailable(this)) {
            loadProjectListFromServer();
        } else {
            // Offline, only cached data can be shown, and no spinner is displayed.
            loadProjectListFromCache();
        }
    }

    private void loadProjectListFromCache() {
        // The cache is looked up with the same "getProjectList.php?student_id=" path and id used
        // in the server URL, so it only finds data stored by an earlier online visit for this
        // student; when the check returns null, nothing is shown and no message appears.
        if (MyFunctions.chechVolleyCacheByUrl(this, "getProjectList.php?student_id="
                + studentId) != null) {
            try {
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(this, "getProjectList.php?student_id=" +
                        studentId);
                if (json == null) {
                    MyFunctions.toastShort(this, "No Data in Cache");
                    return;
                }
                buildListView(json);
            } catch (NullPointerException e) {
                // A NullPointerException while reading the entry is reported as an empty cache
                // rather than crashing the screen.
                MyFunctions.toastShort(this, "No Data in Cache");
            }
        }
    }

    private void loadProjectListFromServer() {
        loading.setVisibility(View.VISIBLE);
        String query_url = getResources().getString(R.string.base_url) + "getProjectList.php?student_id="
                + studentId;
        MyFunctions.sop(query_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response
                .Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // buildListView runs before the spinner is hidden; it catches its own JSON and
                // null-pointer errors, so the spinner is still hidden afterwards.
                buildListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Only the alert and the hidden spinner follow an error; the list and the error
                // panel are not changed.
                MyFunctions.croutonAlert(ProjectWorkActivity.this, "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });
        // Keeping the response in Volley's cache is what later lets loadProjectListFromCache work
        // without a network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void buildListView(JSONObject json) {

        try {
            boolean success = json.getBoolean("success");
            // "message" is read before success is checked, so a reply lacking it falls into the
            // JSONException branch even when success is true.
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                List<ProjectWorkData.ParametersBean> list = new ArrayList<>();
                // Every listed key is required: one missing key, or a non-integer subject_id, in
                // any element throws and drops the whole list, not just that item.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    ProjectWorkData.ParametersBean data = new ProjectWorkData.ParametersBean();
                    data.setSubject_id(obj.getInt("subject_id"));
                    data.setSubject_name(obj.getString("subject_name"));
                    data.setProject_id(obj.getString("project_id"));
                    data.setImage_url(obj.getString("image_url"));
                    data.setAttachment_url(obj.getString("attachment_url"));
                    data.setProject_description(obj.getString("project_description"));
                    data.setSubmission_date(obj.getString("submission_date"));
                    data.setStart_date(obj.getString("start_date"));
                    data.setTeam_members(obj.getString("team_members"));
                    data.setReference_link(obj.getString("reference_link"));
                    list.add(data);
                }

                if (list != null && list.size() > 0) {
                    errorDialogLL.setVisibility(View.GONE);
                    // Two items, for example, set the header count to "2"; the layout manager is
                    // attached here, on each successful build.
                    headInboxNoTV.setText(""+list.size());
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.setAdapter(new ProjectWorkAdapter(this, list));
                } else {
                    // An empty parameters array shows the same "No Details Found" panel as a
                    // failed reply, but without the server message alert.
                    errorDialogLL.setVisibility(View.VISIBLE);
                    btnDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                    headTextDialog.setText("Projects");
                    subheadTextDialog.setText("No Details Found");
                }
            } else {
                // The server's message is alerted, and the panel's button then gives the user a
                // way back.
                MyFunctions.croutonAlert(this, msg);
                errorDialogLL.setVisibility(View.VISIBLE);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
                headTextDialog.setText("Projects");
                subheadTextDialog.setText("No Details Found");
            }
        } catch (JSONException e) {
            // A malformed reply leaves earlier list contents in place and only shows a generic
            // alert.
            Log.d("JSONException", e + "");
            MyFunctions.croutonAlert(this, "Bad Response From Server");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
