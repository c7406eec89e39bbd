/*
 * Shows the full details of one news item and can read its description aloud. The heading,
 * description and date first come from shared preferences so the screen is filled at once. When a
 * network is available, a Volley GET fetches the full description and image; when it is not, or
 * the request fails, the cached copy of that response is used instead. Butter Knife binds
 * `loading` and `ivImage` in `onCreateView`, and `initialize` finds the other views and creates
 * `tts` in `onActivityCreated`. `isSpeaking` and the stop button's visibility are shared by the
 * speak menu item, the stop button and the utterance-completion callback.
 */
package com.normenia.events;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.davinder.bdpszirkapur.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsFragment_old extends Fragment implements TextToSpeech.OnInitListener, View.OnClickListener {

    /**
     * Spinner shown only while the server request is in flight; it is hidden in both the success
     * and error callbacks.
     */
    @BindView(R.id.loading)
    ProgressBar loading;

    @BindView(R.id.ivImage)
    NetworkImageView ivImage;
    /**
     * These views are looked up by hand in `initialize`, not bound, so they stay null until
     * `onActivityCreated` has run.
     */
    ImageView btStopSpeaking;
    TextView tvHeadingDesc, tvDateDesc, tvDescriptionDesc;
    private TextToSpeech tts;
    /**
     * Stops a second tap on the speak item from restarting speech; the stop button or the end of
     * the utterance sets it back to false.
     */
    boolean isSpeaking = false;
    String newsId, date, title, desc;
    /**
     * Shared loader from the app singleton that `ivImage` uses to fetch the news image by URL.
     */
    ImageLoader imageLoader = AppController.getInstance().getImageLoader();

    /**
     * Releases the speech engine; the null check covers a fragment destroyed before
     * `onActivityCreated` created `tts`.
     */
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

        // Without this, `onCreateOptionsMenu` is never called and the speak item does not appear.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.news_details_old, container, false);
        // Fills only the `@BindView` fields; the remaining views come from `initialize`.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivImage.setDefaultImageResId(R.drawable.icon);
        // Must run before the two calls below, because it creates `tts` and finds
        // `btStopSpeaking`, which are both null until then.
        initialize();




        // The engine reports completion only for utterances that carry an utterance id, which
        // `speakOut` sets. The view change is posted with `runOnUiThread` because views may only
        // be touched on the main thread.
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

        // Offline goes straight to the cache. Online goes to the server, whose error path also
        // falls back to the cache. If neither yields data, the text from preferences stays on
        // screen.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadDescriptionFromServer();
        } else {
            loadDescriptionFromCache();
        }


    }

    /**
     * Fills the screen from preferences with defaults such as "0", "Heading" and the current
     * `Date` string. Creating `tts` here makes the engine call `onInit` on this fragment later.
     */
    private void initialize() {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            isSpeaking = false;
        }
        tts = new TextToSpeech(getActivity(), this);
        tvHeadingDesc = getView().findViewById(R.id.tvHeadingDesc);
        tvDateDesc = getView().findViewById(R.id.tvDateDesc);
        tvDescriptionDesc = getView().findViewById(R.id.tvDescriptionDesc);
        btStopSpeaking = getView().findViewById(R.id.btStopSpeaking);

        //display news Description

        newsId = MyFunctions.getSharedPrefs(getActivity(), "selectedNewsId", "0");
        title = MyFunctions.getSharedPrefs(getActivity(), "selectedHeading", "Heading");
        desc = MyFunctions.getSharedPrefs(getActivity(), "selectedDescription", "Description");
        date = MyFunctions.getSharedPrefs(getActivity(), "selectedDate", "" + new Date());

        tvHeadingDesc.setText(title);
        tvDescriptionDesc.setText(desc);
        tvDateDesc.setText(date);


        //adding fonts
        Typeface ProximaFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ProximaNova_Light.otf");
        tvHeadingDesc.setTypeface(ProximaFont);
        tvDateDesc.setTypeface(ProximaFont);
        tvDescriptionDesc.setTypeface(ProximaFont);
    }

    /**
     * Expects
     * `{"success":bool,"message":str,"parameters":[{"news_description":..,"img_url":..}]}`. The
     * loop overwrites both values on each pass, so only the last entry is shown. An empty array
     * sets the description to "" and the image URL to "". A missing key throws and shows the
     * bad-response alert.
     */
    private void setDataToTextView(JSONObject json) {
        String server_desc = "", image = "";
        try {
            boolean success = json.getBoolean("success");
            // Read before `success` is tested, so a reply without "message" is treated as bad even
            // when it succeeded.
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    server_desc = obj.getString("news_description");
                    image = obj.getString("img_url");
                }

                ivImage.setVisibility(View.VISIBLE);
                ivImage.setImageUrl(image, imageLoader);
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
     * The cache key is the relative path plus `newsId`, the same string the server request builds.
     * When the check returns null, nothing is shown and no message appears.
     */
    private void loadDescriptionFromCache() {
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId) != null) {
            //setData to newsDetails From Cache
            try {
                setDataToTextView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "SchoolNewsDescriptionDetail.php?newsId=" + newsId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * Shows the spinner, then queues a GET to `base_url` plus the path with `newsId`. On success
     * it parses the reply; on error it alerts and falls back to the cache. Both paths hide the
     * spinner.
     */
    private void loadDescriptionFromServer() {
        loading.setVisibility(View.VISIBLE);


        MyFunctions.sop(getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(
                Request.Method.GET,
                getResources().getString(R.string.base_url) + "SchoolNewsDescriptionDetail.php?newsId=" + newsId,
                null,
                new Response.Listener<JSONObject>() {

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
                // set Data from cache
                loadDescriptionFromCache();
                loading.setVisibility(View.GONE);


            }
        }
        );
        // Stores the response in Volley's cache so `loadDescriptionFromCache` can find it later
        // when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Speaks the shown description on the alarm stream, and `QUEUE_FLUSH` drops anything already
     * queued. The limit is 4000 below API 18 and the engine's maximum otherwise. Text at or over
     * the limit is cut to limit−1 characters: with a limit of 4000, both a 4000-character and a
     * 5000-character text speak their first 3999 characters.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @SuppressWarnings("deprecation")
    private void speakOut() {
        int maxLength = 4000;
        HashMap<String, String> myHashAlarm = new HashMap<String, String>();
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
        // The utterance id is what makes the completion listener fire.
        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "SPEAK COMPLETE");

        String text = tvDescriptionDesc.getText().toString();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            maxLength = TextToSpeech.getMaxSpeechInputLength();
        }
        if (text.length() < maxLength)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);
        else
            tts.speak(text.subSequence(0, (maxLength - 1)).toString(), TextToSpeech.QUEUE_FLUSH, myHashAlarm);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.news_description, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_speak:
                // The flag and the stop button are set before speaking, so repeated taps are
                // ignored until a reset.
                if (!isSpeaking) {
                    isSpeaking = true;
                    btStopSpeaking.setVisibility(View.VISIBLE);
                    speakOut();

                }
                break;

            default:
                break;
        }

        // Returns the superclass result rather than `true`, even for the handled speak item.
        return super.onOptionsItemSelected(item);
    }

    // Implements TextToSpeech.OnInitListener.
    @Override
    public void onInit(int status) {
        // status can be either TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            // Set preferred language to English.
            // Note that a language may not be available, and the result will indicate this.
            int result = tts.setLanguage(Locale.ENGLISH);
            // Failures only show an alert; nothing hides or disables the speak item afterwards.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                MyFunctions.croutonAlert(getActivity(), "This Language is not supported");
            }

        } else {

            MyFunctions.croutonAlert(getActivity(), "UnSupported Speech Function");
        }
    }


    /**
     * Only the stop button is registered here. It hides itself, clears the flag and cuts off any
     * current speech.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btStopSpeaking:
                btStopSpeaking.setVisibility(View.GONE);
                isSpeaking = false;
                if (tts != null)
                    tts.stop();
                break;
        }

    }

}
