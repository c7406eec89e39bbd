/* Stand-in for mapzen's Speakerbox (not served by any registry): only the members this app calls. */
package com.mapzen.speakerbox;

import android.app.Application;
import android.speech.tts.TextToSpeech;

/**
 * Reads texts aloud through the platform's TextToSpeech. A text played before the engine is ready
 * waits for it; where no engine is installed nothing is spoken. While muted, play() says nothing
 * and what is speaking stops.
 */
public class Speakerbox implements TextToSpeech.OnInitListener {

    private final TextToSpeech textToSpeech;
    private boolean ready;
    private boolean muted;
    private String pendingText;

    public Speakerbox(Application application) {
        textToSpeech = new TextToSpeech(application, this);
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready && pendingText != null) {
            speak(pendingText);
        }
        pendingText = null;
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void play(String text) {
        if (muted) {
            return;
        }
        if (ready) {
            speak(text);
        } else {
            pendingText = text;
        }
    }

    public void mute() {
        muted = true;
        stop();
    }

    public void unmute() {
        muted = false;
    }

    public void stop() {
        pendingText = null;
        textToSpeech.stop();
    }

    @SuppressWarnings("deprecation")
    private void speak(String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }
}
