package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases;

import android.content.Context;

import com.dalnetor.armworkoutstricepsbicepsexercise.R;

/**
 * Plays the whistle through Android's SoundPool. The first call loads the sound and plays it once
 * loaded; later calls play it at once.
 */
public class SoundPool {

    private static android.media.SoundPool pool;
    private static int whistle;

    public static void playWhistle(Context context) {
        if (pool == null) {
            pool = new android.media.SoundPool.Builder().build();
            pool.setOnLoadCompleteListener(new android.media.SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(android.media.SoundPool soundPool, int sampleId, int status) {
                    soundPool.play(sampleId, 1, 1, 1, 0, 1);
                }
            });
            whistle = pool.load(context, R.raw.whistle, 1);
        } else {
            pool.play(whistle, 1, 1, 1, 0, 1);
        }
    }
}
