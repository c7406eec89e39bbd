/*
 * Shows one competition's details, reads its description aloud on request, and lets the student
 * register for it. onActivityCreated calls initialize, which fills the header from shared
 * preferences and starts the TextToSpeech engine. It then builds relative_url from the competition
 * and student ids; that URL is both the server request path and the Volley cache key, so online
 * and offline loads refer to the same entry. setDataToTextView is the single place where server
 * JSON reaches the views, whether it came from the network or from the cache. Registration passes
 * through a confirmation dialog, a closing-date check and a POST request.
 */
package com.normenia.competitions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.main.AboutUs;
import com.davinder.bdpszirkapur.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own listener for TextToSpeech start-up, through onInit, and for clicks on
 * the stop and register buttons, through onClick.
 */
public class CompetitionDetailsFragment extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

    TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;
    ImageView btStopSpeaking;
    @BindView(R.id.btRegister)
    Button btRegister;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * competitionId is the id sent as competition_id in both the detail request and the registration
     * POST.
     */
    String competitionId, title, desc, date, student_id, relative_url;
    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    private TextToSpeech tts;
    /**
     * isSpeaking blocks a second speakOut while an utterance is running. It is cleared by the stop
     * button or when the utterance completes.
     */
    boolean isSpeaking = false;
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();
    /**
     * These two fields keep the values from the last parsed response. registration_closing_date
     * stays empty until a response or a cache entry has been read, and parsing empty text in the
     * register dialog then fails.
     */
    String server_desc = "";
    String registration_closing_date = "";

    @BindView(R.id.tvLastDateOfReg)
    TextView tvLastDateOfReg;

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.competition_details, container, false);
        // ButterKnife binds only the annotated fields. The other views are found later in
        // initialize through getView, which returns a view only after onCreateView has returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order matters. initialize sets competitionId and student_id, which relative_url needs
        // below, and it creates tts, which the listener call below needs.
        initialize(); // Initialize text to speech and the views

        relative_url = "competitionDetail.php?competition_id=" + competitionId + "&student_id=" + student_id;

        btRegister.setOnClickListener(this);

        // The completion callback arrives on a speech-engine thread, so the view and flag changes
        // are posted to the UI thread.
        tts.setOnUtteranceCompletedListener(new TextToSpeech.OnUtteranceCompletedListener() {
            @Override
            public void onUtteranceCompleted(String utteranceId) {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btStopSpeaking.setVisibility(View.GONE);
                        isSpeaking = false;
                    }
                });
            }
        });

        btStopSpeaking.setOnClickListener(this);
        // With no network, the response cached from the last successful load is shown. Otherwise a
        // live request is sent, and it falls back to the cache itself if the request fails.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }
    }

    /**
     * Creating the TextToSpeech engine starts its setup asynchronously, and onInit reports the
     * result later, so speech cannot be used right after this method returns.
     */
    private void initialize() {
        // Initialize Text to Speech Variables
        tts = new TextToSpeech(getActivity(), this);

        tvHeadingDesc = getView().findViewById(R.id.tvHeadingDesc);
        tvDateDesc = getView().findViewById(R.id.tvDateDesc);
        tvDescriptionDesc = getView().findViewById(R.id.tvDescriptionDesc);

        btStopSpeaking = getView().findViewById(R.id.btStopSpeaking);

        // When a key is missing, the defaults are competition id "0", placeholder heading and
        // description text, and an empty student id.
        competitionId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
        desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
        // The date fallback is Date.toString text, and its first ten characters are what
        // myDateFormatter receives. A stored date must have at least ten characters, because
        // substring(0, 10) throws on shorter text.
        date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", "" + new Date());
        student_id = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");


        tvHeadingDesc.setText(title);
        tvDescriptionDesc.setText(desc);
        tvDateDesc.setText(MyFunctions.myDateFormatter(date.substring(0, 10)));

        ivImage.setImageUrl(MyFunctions.getSharedPrefs(getActivity(), "selectedImage", ""), imageLoader);
        ivImage.setVisibility(View.VISIBLE);
    }

    /**
     * For each entry in "parameters", this stores the description and closing date and sets the
     * register button and closing-date label; with several entries, the last entry's values
     * remain. The description view is written after the loop, so an empty array writes the
     * previous server_desc, which starts as "", over the preference text. When success is false
     * the server message is shown, and a missing key shows a generic alert.
     */
    private void setDataToTextView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("description");
                    registration_closing_date = obj.getString("registration_closing_date");

                    // Only the value "1" shows the button and label; any other value hides both.
                    if (obj.getString("IsRegistrationBtnShow").equals("1")) {
                        btRegister.setVisibility(View.VISIBLE);
                        tvLastDateOfReg.setVisibility(View.VISIBLE);
                    } else {
                        btRegister.setVisibility(View.GONE);
                        tvLastDateOfReg.setVisibility(View.GONE);
                    }

                    // The label text is set even while it is hidden, so it is already correct if a
                    // later response makes it visible.
                    tvLastDateOfReg.setText("Last Date for Registration: " + MyFunctions.myDateFormatter(registration_closing_date));


                    // The else branch re-enables the button but leaves its current text unchanged.
                    if (obj.getString("isAlreadyRegistered").equals("1")) {
                        btRegister.setText("Already Registered");
                        btRegister.setEnabled(false);
                    } else {
                        btRegister.setEnabled(true);
                    }
                }
                tvDescriptionDesc.setText(server_desc);

            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }
    }

    /**
     * Only a response fetched earlier for the same competition and student matches this key. On a
     * miss, the preference text stays on screen. A NullPointerException while reading the entry
     * becomes a short toast.
     */
    private void loadDescriptionFromCache() {
        // Get JSON from cache
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                // cache in hit
                JSONObject json = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
                setDataToTextView(json);
            } catch (NullPointerException ex) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadDescriptionFromServer() {
        loading.setVisibility(View.VISIBLE);
        // With no attached activity, baseUrl stays empty and the request goes to relative_url
        // alone.
        String baseUrl = "";
        if (getActivity() != null) {
            baseUrl = getActivity().getResources().getString(R.string.base_url);
        }
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, baseUrl + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToTextView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // After a failed request, the cached copy, if there is one, still fills the
                // screen.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });
        // Caching this response is what lets loadDescriptionFromCache find it on a later offline
        // visit.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * The stream parameter plays speech at the alarm volume, and the utterance id is needed for
     * the completion listener set in onActivityCreated to be called. QUEUE_FLUSH drops anything
     * still queued. The text is read from the view when this runs, so it is the server description
     * once loaded and the preference text before that.
     */
    private void speakOut() {
        final HashMap<String, String> myHashAlarm = new HashMap<String, String>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");
        String text = tvDescriptionDesc.getText().toString();
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.news_description, menu);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_aboutUs:
                startActivity(new Intent(getActivity(), AboutUs.class));
                break;

            case R.id.menu_speak:
                // The guard stops repeated taps from restarting speech, and the stop button is
                // shown before speaking starts.
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();
                }
                break;
        }
        // Both handled items still fall through to the superclass result instead of returning
        // true.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {

            // A failure to set English only shows an alert; tts is kept, and speakOut can still be
            // called later.
            int result = tts.setLanguage(Locale.ENGLISH);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
            }

        } else {
            MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
        }
    }

    @Override
    public void onClick(View v) {

        // Both buttons share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.btStopSpeaking:
                btStopSpeaking.setVisibility(View.GONE);
                isSpeaking = false;
                if (tts != null)
                    tts.stop();
                break;

            case R.id.btRegister:
                new AlertDialog.Builder(getActivity())
                        .setTitle("Confirm Registration")
                        .setMessage("Are you sure you want to register for the competition " + title + "?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                try {
                                    // The closing date is parsed as midnight at the start of that
                                    // day in the default time zone and compared with midnight of
                                    // today, so registration stays open for the whole closing day.
                                    SimpleDateFormat day_format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    Date last_registration_date = day_format.parse(registration_closing_date);
                                    if (last_registration_date.before(day_format.parse(day_format.format(new Date())))) {
                                        MyFunctions.toastShort(getActivity(), "Registration is closed");
                                    } else {
                                        // Without a network connection, the dialog closes with no
                                        // message.
                                        if (MyFunctions.isNetworkAvailable(getActivity())) {
                                            registerForCompetition();
                                        }
                                    }
                                } catch (ParseException e) {
                                    MyFunctions.toastShort(getActivity(), "Invalid Last Date of registration");
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();

                break;
        }
    }

    /**
     * Posts competition_id and student_id to registerCompetition.php. The server message is always
     * shown, and on success the button is disabled so the request is not sent twice. The button
     * text changes to "Already Registered" only when the details are loaded again.
     */
    private void registerForCompetition() {
        loading.setVisibility(View.VISIBLE);
        String baseUrl = "";
        if (getActivity() != null) {
            baseUrl = getActivity().getResources().getString(R.string.base_url);
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("competition_id", competitionId);
        params.put("student_id", student_id);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, baseUrl + "registerCompetition.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {

                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                try {
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");

                    MyFunctions.toastShort(getActivity(), msg);

                    if (success) {
                        btRegister.setEnabled(false);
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
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                // After a failure, the cached details are reapplied, which restores the button
                // state from the last fetched response.
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }
}
