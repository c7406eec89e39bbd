/*
 * Shows the details of a single competition, passed in as a Serializable argument under
 * "news_desc", and lets eligible users register for it. onCreateView inflates and binds the
 * layout; onActivityCreated fills the title, image, date, HTML description, attachment button,
 * header and register button from that object. Pressing register opens a confirmation dialog. When
 * a network is available, confirming posts the competition and student ids to the server. The
 * reply is toasted and, on success, disables the button and is shown in a success dialog.
 */
package com.normenia.student.students_new;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.competitions.CompetitionData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CompetitionsDescFragment extends Fragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.header_competition_TV)
    TextView headerCompetitionTV;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_notice_date)
    TextView tvNoticeDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.scrollView_competition)
    ScrollView scrollViewCompetition;
    @BindView(R.id.web_vw)
    WebView webVw;
    @BindView(R.id.btRegister)
    AppCompatButton btRegister;
    @BindView(R.id.fabAttach)
    FloatingActionButton fabAttach;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * competition is the competition read from the arguments; the click handlers and the
     * registration request all read it.
     */
    CompetitionData competition;
    String registration_closing_date="";
    private Unbinder unbinder;

    public CompetitionsDescFragment(){
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_competition_desc, container, false);
        // Views are bound here so that onActivityCreated, which runs after this, can fill them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String currentModule = MyFunctions.getSharedPrefs(getActivity(), "CURRENT_MODULE", "");
        // The caller must have set arguments, since a null result from getArguments makes this
        // line throw. A missing "news_desc" entry only skips the whole block below.
        competition = (CompetitionData) getArguments().getSerializable("news_desc");
        if(competition!=null){
            tvTitle.setText(competition.getTitle());
            // The image is requested only for a non-empty URL, with a drawable shown until it
            // loads; otherwise the view keeps what the layout gives it.
            if (competition.getImage_url()!=null&&!competition.getImage_url().equals(""))
                Picasso.with(getActivity()).load(competition.getImage_url()).placeholder(R.drawable.head_competitions_icnldpi).into(ivImg);
            // The attachment button appears only when there is an attachment URL, and its click
            // hands that URL to MyFunctions.downloadFile.
            if(competition.getAttachment_url()!=null&&!competition.getAttachment_url().equals("")){
                fabAttach.setVisibility(View.VISIBLE);
                fabAttach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new MyFunctions().downloadFile(getActivity(),competition.getAttachment_url());
                    }
                });
            }else {
                fabAttach.setVisibility(View.GONE);
            }
            tvNoticeDate.setText(competition.getDate_of_competition());
            // The description is rendered as HTML in the WebView rather than as plain text.
            webVw.loadDataWithBaseURL(null, competition.getDescription(), "text/html", "utf-8", null);

            // IsRegistrationBtnShow must be non-null, since it is compared with "1". When it is
            // "1", the button shows unless the stored loginType is "3", in which case it is
            // hidden. Any other flag value hides it.
            if(competition.getIsRegistrationBtnShow().equals("1")){
                btRegister.setVisibility(View.VISIBLE);
                if (MyFunctions.getSharedPrefs(getActivity(), "loginType", "").equals("3")) {
                    btRegister.setVisibility(View.GONE);
                    Log.d("staffLogin","success");
                } else {
                    btRegister.setVisibility(View.VISIBLE);
                    Log.d("studentLogin","failure");
                }
            }else {
                btRegister.setVisibility(View.GONE);
            }

            // The same flag picks the header: "1" gives a blue "New Competition" banner, and
            // anything else gives an orange "Result" banner.
            if(competition.getIsRegistrationBtnShow().equals("1")){
                headerCompetitionTV.setText("New Competition");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue));
            }else {
                headerCompetitionTV.setText("Result");
                headerCompetitionTV.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.assessment__orange));
            }
            // The listener is attached whatever the flag, but it can only be clicked while the
            // button is visible.
            btRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    registerForCompetitionDialog();
                }
            });

        }
    }
    /**
     * Asks for confirmation before registering. The request is sent only when Yes is chosen and a
     * network is available, and No simply closes the dialog.
     */
    private void registerForCompetitionDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Confirm Registration")
                .setMessage("Are you sure you want to register for the competition " + competition.getTitle() + "?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (MyFunctions.isNetworkAvailable(getActivity())) {
                            registerForCompetition();
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Sends competition_id, plus the stored from_user_id as student_id. The base URL is read only
     * while the fragment is attached to an activity.
     */
    private void registerForCompetition() {
        loading.setVisibility(View.VISIBLE);
        String baseUrl = "";
        if (getActivity() != null)
            baseUrl = getActivity().getResources().getString(R.string.base_url);

        Map<String, String> params = new HashMap<>();
        params.put("competition_id", competition.getCompetition_id());
        params.put("student_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", ""));
        Log.d("req", "" + params);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, baseUrl + "registerCompetition.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        if (getActivity() == null || getView() == null) return;
                        loading.setVisibility(View.GONE);
                        // success and message are both required keys. If either is missing, a
                        // JSONException replaces the normal flow with a generic toast, and no
                        // dialog is shown.
                        try {
                            boolean success = json.getBoolean("success");
                            String msg = json.getString("message");
                            MyFunctions.toastShort(getActivity(), msg);
                            // Only a successful reply disables the button, blocking a second
                            // registration from this screen, and only it opens the success
                            // dialog.
                            if (success) {
                                btRegister.setEnabled(false);
                                successDialog(msg);
                            }
                        } catch (JSONException e) {
                            MyFunctions.toastShort(getActivity(), "Bad Response from server");
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                if (getActivity() == null || getView() == null) return;
                // On a network or server error the button stays enabled, so the user can try
                // again.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Builds a non-cancelable dialog from the success_dialog layout, so it closes only through its
     * own controls: the close image dismisses it, while OK dismisses it and calls the activity's
     * onBackPressed. The heading is always "Congratulations", and msg fills the line below it.
     */
    private void successDialog(String msg) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView head_tv = dialog.findViewById(R.id.head_text_dialog);
        TextView subhead_tv = dialog.findViewById(R.id.subhead_text_dialog);
        Button ok_btn = dialog.findViewById(R.id.btn_dialog);
        ImageView close_img = dialog.findViewById(R.id.close_dialog);
        ImageView success_img = dialog.findViewById(R.id.success_img);
        success_img.setImageResource(R.drawable.comp);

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
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        head_tv.setText("Congratulations");
        subhead_tv.setText(msg);

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
