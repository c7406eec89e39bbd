/*
 * Shows a chapter's revision notes or points to remember as HTML in a WebView, and reads revision
 * notes aloud with text-to-speech. onCreate takes the chapter from a sticky EventBus event and
 * builds the HTML and a list of sentences. play() then wires the panel buttons, and a one-second
 * timer moves through the sentences while isPlaying is set. The fields isPlaying, playingCount and
 * contentArray are shared by the timer, the panel buttons, JavaScript alerts and the lifecycle
 * methods, and all of these run on the UI thread. A JavaScript alert from the page opens a
 * separate dialog that speaks the alert text with its own engine.
 */
package com.normenia.student.students_new;

import android.app.Dialog;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.davinder.bdpszirkapur.R;
import com.mapzen.speakerbox.Speakerbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class IStudyWebviewActivity extends BaseActivity {

	@BindView(R.id.myWebView)
	WebView myWebView;
	@BindView(R.id.txt_tool)
	TextView txt_tool;
	@BindView(R.id.img_play_top)
	ImageView img_play;
	@BindView(R.id.img_speaker)
	ImageView img_speaker;
	Speakerbox speakerbox,pronunciationSpeakerbox;
	/**
	 * True from a play press until pause, stop, back, an alert, onPause or the end of the list;
	 * the timer takes it as the signal to advance.
	 */
	boolean isPlaying = false;
	List<String> contentArray = new ArrayList<>();
	/**
	 * Index into contentArray; the timer raises it only when a later sentence exists, and stop and
	 * back reset it to 0.
	 */
	int playingCount = 0;
	ImageView img_play_panel, img_stop,img_back;
	@BindView(R.id.ivNavImage)
	ImageView ivNavImage;
	AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;
	TextView txt_play;
	@BindView(R.id.lay_play)
	LinearLayout lay_play;
	Timer sentenceTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ("true".equalsIgnoreCase("true")) {
			// The condition always holds, so the window is always flagged secure, which keeps its
			// content out of screenshots and non-secure displays.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		}
		setContentView(R.layout.activity_istudy_webview);
		ButterKnife.bind(this);
		// Two engines are kept apart: speakerbox reads the notes sentence by sentence,
		// pronunciationSpeakerbox speaks only the pronunciation dialog text.
		speakerbox = new Speakerbox(getApplication());
		pronunciationSpeakerbox= new Speakerbox(getApplication());
		img_play.setVisibility(View.GONE);
		speakerbox.getTextToSpeech().setLanguage(Locale.UK);
		pronunciationSpeakerbox.getTextToSpeech().setLanguage(Locale.UK);
		// Timer runs its task on a background thread, so each tick posts its work to the UI
		// thread, where the views and shared fields are touched.
		sentenceTimer = new Timer ( );
		// every second: when the current sentence has finished, move on to the next one
		sentenceTimer.scheduleAtFixedRate (new TimerTask() {
			@Override
			public void run () {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Advances only while isPlaying is set and at least one sentence follows;
						// when the last index is reached the player resets to the play icon and
						// mutes, and a finished reading rewinds so the next play starts over.
						if (!speakerbox.getTextToSpeech().isSpeaking()) {
							// With three sentences and playingCount 0, finished ticks move it to 1
							// and then 2; at 2 the test 2 > 2 fails, so the else branch ends the
							// reading and resets it to 0.
							if(contentArray.size()-1>playingCount) {
								if (isPlaying) {
									playingCount++;
									isPlaying = false;
									if (img_play_panel != null) {
										// Reuses the panel play button's click handler, which
										// starts a fresh Speakerbox on
										// contentArray.get(playingCount), because isPlaying was
										// cleared first.
										img_play_panel.performClick();
									}
								}
							}else{
								// This branch also runs on every idle tick, including when
								// contentArray is empty (size-1 is -1), so it has to stay harmless
								// when nothing is playing.
								if (img_play_panel != null) {
									img_play_panel.setImageResource(R.drawable.play);
								}
								if (isPlaying) {
									playingCount = 0;
								}
								isPlaying = false;
								speakerbox.mute();
							}
						}
					}
				});
			}
		}, 0, 1000);
		myWebView.getSettings().setBuiltInZoomControls(true);
		myWebView.getSettings().setDomStorageEnabled(true);
		// JavaScript is enabled so scripts in the notes can raise alerts, which the chrome client
		// below turns into pronunciation dialogs.
		myWebView.getSettings().setJavaScriptEnabled(true);
		// Load, HTTP and SSL errors are only logged; the user sees no message.
		myWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(view, request, error);
				Log.d("onReceivedError",""+error.toString());
				Log.d("onReceivedError",""+error);
			}

			public void onPageFinished(WebView view, String url) {

			}

			@Override
			public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
				Log.d("onReceivedHttpError",""+errorResponse.getData());
				Log.d("onReceivedHttpError",""+errorResponse.toString());
			}
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				Log.d("onReceivedSslError",""+error.toString());
				Log.d("onReceivedSslError",""+error.toString());
			}
		});
		myWebView.setWebChromeClient(new WebChromeClient() {

			// Pauses any notes reading so the two engines do not talk over each other, then
			// replaces the pronunciation engine. It shows the alert text in a dialog that is not
			// cancelable, so only its back image closes it. Confirming the JsResult and returning
			// true marks the alert as handled, so the WebView shows no default alert and the
			// script continues.
			@Override
			public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
				if(isPlaying){
					img_play_panel.setImageResource(R.drawable.play);
					isPlaying = false;
					speakerbox.mute();
					txt_play.setText("Play");
				}
				if (pronunciationSpeakerbox != null) {
					pronunciationSpeakerbox.getTextToSpeech().shutdown();
				}
				pronunciationSpeakerbox = new Speakerbox(getApplication());
				final Dialog dialog = new Dialog(IStudyWebviewActivity.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.pronounciation_dialog);
				dialog.setCancelable(false);
				TextView txt_content = dialog.findViewById(R.id.txt_content);
				ImageView dialogPlayImg = dialog.findViewById(R.id.img_play);
				ImageView dialogBackImg = dialog.findViewById(R.id.img_back);
				txt_content.setText(message);
				dialogBackImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						pronunciationSpeakerbox.mute();

						dialog.dismiss();
					}
				});

				dialogPlayImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (pronunciationSpeakerbox.getTextToSpeech().isSpeaking()) {
							pronunciationSpeakerbox.mute();
							Log.d("speakerbox","mute");
						} else {
							// Unmute comes first, since the back image and a second tap leave this
							// engine muted.
							pronunciationSpeakerbox.unmute();
							pronunciationSpeakerbox.play(message);
							Log.d("speakerbox","play");
						}
					}
				});
				dialog.show();
				result.confirm();
				return true;
			}
		});

		// getStickyEvent returns the last posted ParametersBean without removing it; if none was
		// posted, the title and page stay empty.
		allChapterTutorialResponse = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
		if(allChapterTutorialResponse!=null) {
			// The default -1, or any value other than 0 and 4, loads nothing.
			int position = getIntent().getIntExtra("position", -1);
			// position 0: Revision Notes, position 4: Points to Remember
			if (position == 0) {
				txt_tool.setText("Revision Notes");
				ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revisionNotesBeans = new ArrayList<>();
				String myHtmlString = "";
				revisionNotesBeans.addAll(allChapterTutorialResponse.getRevision_notes());
				img_speaker.setVisibility(View.VISIBLE);
				for (final AllChapterTutorialResponse.ParametersBean.RevisionNotesBean revisionNotesBean : revisionNotesBeans) {

					// Each item's HTML is appended to myHtmlString; the Points to Remember loop
					// does the same.
					myHtmlString += revisionNotesBean.getContent().replace("<img src=\"", "<img src=\"" + "http://content.example");
					MyFunctions.sop(myHtmlString);
					// Called from onCreate on the UI thread, runOnUiThread runs the Runnable at
					// once, so contentArray is filled in item order before the loop ends.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Each item's text is split into sentences and appended to
							// contentArray.
							contentArray.addAll(Arrays.asList(split(revisionNotesBean.getText_speech().trim())));
						}
					});
					// Each pass replaces the listener with the same behaviour, so one item or many
					// give the same result; an empty list sets no listener.
					img_play.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (isPlaying) {
								img_play.setImageResource(R.drawable.megaphone);
								isPlaying = false;
								speakerbox.mute();
							} else {
								if (speakerbox != null) {
									speakerbox.getTextToSpeech().shutdown();
								}
								speakerbox = new Speakerbox(getApplication());
								img_play.setImageResource(R.drawable.ic_pause_circle_outline_white_24dp);
								isPlaying = true;
								if (contentArray.size() > 0) {
									speakerbox.play(contentArray.get(playingCount));
								}
							}
						}
					});

				}

				// The HTML is passed as UTF-8 text, so it is not treated as URL-encoded.
				myWebView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
			} else if (position == 4) {
				img_speaker.setVisibility(View.GONE);
				txt_tool.setText("Points To Remember");
				ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> pointsToRememberBeans = new ArrayList<>();
				String myHtmlString = "";
				pointsToRememberBeans.addAll(allChapterTutorialResponse.getPoints_to_remember());
				for (AllChapterTutorialResponse.ParametersBean.PointsToRememberBean pointsToRememberBean : pointsToRememberBeans) {

					myHtmlString += pointsToRememberBean.getContent();

				}
				myWebView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
			}
		}
		myWebView.setBackgroundColor(Color.TRANSPARENT);
		// Consuming long presses, with long click and haptic feedback turned off, keeps text
		// selection and its copy menu from opening.
		myWebView.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				return true;
			}
		});

		myWebView.setLongClickable(false);
		myWebView.setHapticFeedbackEnabled(false);
		ivNavImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});
		// play() reads lay_play, so it has to run after ButterKnife.bind; it finds the panel views
		// by id.
		play();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d("onPause","onPause");
		if (speakerbox != null) {
			img_play.setImageResource(R.drawable.megaphone);
			isPlaying = false;
			speakerbox.mute();

		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		Log.d("onPause","onResume");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d("onPause","onStop");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	/**
	 * Only opens the panel; play() hides it at start and the panel's back image hides it again.
	 */
	@OnClick(R.id.img_speaker)
	public void click(View view) {

		switch (view.getId()) {
			case R.id.img_speaker:
				lay_play.setVisibility(View.VISIBLE);
				break;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (sentenceTimer != null) {
			sentenceTimer.cancel();
		}
		if (speakerbox != null) {
			img_play.setImageResource(R.drawable.megaphone);
			isPlaying = false;
			speakerbox.stop();
			speakerbox.getTextToSpeech().shutdown();
		}
		if (pronunciationSpeakerbox != null) {
			pronunciationSpeakerbox.getTextToSpeech().shutdown();
		}
	}

	/**
	 * Copies s into a StringBuffer and replaces the char at pos; a pos outside 0 to length-1
	 * throws IndexOutOfBoundsException.
	 */
	public static String replaceCharAt(String s, int pos, char c) {
		StringBuffer buf = new StringBuffer( s );
		buf.setCharAt( pos, c );
		return buf.toString( );
	}

	/**
	 * Splits on every period, so "Cells divide. They grow." gives ["Cells divide", " They grow"].
	 * String.split drops trailing empty parts, and a decimal such as 3.5 is cut in two. An empty
	 * string yields one empty element.
	 */
	public String[] split(String s) {
		Log.d("splittttttttttttt2",""+s);
		String[] tokens=s.split("\\.");

		return tokens;
	}
	/**
	 * Finds the panel views, hides the panel and sets its three buttons. The timer depends on
	 * img_play_panel having this listener, since it advances by clicking that button.
	 */
	public void play(){
		txt_play = findViewById(R.id.txt_play);
		img_play_panel = findViewById(R.id.img_play);
		img_stop = findViewById(R.id.img_stop);
		img_back = findViewById(R.id.img_back);
		lay_play.setVisibility(View.GONE);
		img_play_panel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isPlaying) {
					img_play_panel.setImageResource(R.drawable.play);
					isPlaying = false;
					speakerbox.mute();
					txt_play.setText("Play");
				} else {
					// Resuming shuts down the old engine and builds a new one, so the sentence at
					// playingCount always starts from its beginning.
					if (speakerbox != null) {
						speakerbox.getTextToSpeech().shutdown();
					}
					speakerbox = new Speakerbox(getApplication());
					img_play_panel.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
					isPlaying = true;
					txt_play.setText("Pause");
					if (contentArray.size() > 0) {
						speakerbox.play(contentArray.get(playingCount));
					}
				}
			}
		});
		img_stop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stop acts only while playing, then rewinds to the first sentence and leaves the
				// panel open.
				if (isPlaying) {
					txt_play.setText("Play");
					img_play_panel.setImageResource(R.drawable.play);
					isPlaying = false;
					speakerbox.mute();
					playingCount = 0;
				}
			}
		});
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back always rewinds to the first sentence and hides the panel, whether or not
				// anything was playing.
				txt_play.setText("Play");
				img_play_panel.setImageResource(R.drawable.play);
				isPlaying = false;
				speakerbox.mute();
				playingCount = 0;
				lay_play.setVisibility(View.GONE);
			}
		});
	}

}
