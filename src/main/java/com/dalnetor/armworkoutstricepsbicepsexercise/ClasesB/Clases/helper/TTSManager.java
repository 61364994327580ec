package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks through Android's TextToSpeech in the default language; nothing is spoken until the
 * engine has said it is ready.
 */
public class TTSManager {

    private TextToSpeech textToSpeech;
    private boolean ready = false;

    public void init(Context context) {
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.getDefault());
                    ready = true;
                }
            }
        });
    }

    /**
     * Speaks the text at once, dropping whatever was still queued.
     */
    public void initQueue(String text) {
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
