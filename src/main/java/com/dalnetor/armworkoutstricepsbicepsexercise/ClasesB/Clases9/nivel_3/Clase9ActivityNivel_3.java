/*
 * Shows one level's workout preview: eight exercise rows, each with a title, a looping animation
 * and a fixed 40-second label, plus a 10-second get-ready countdown started by a play button. The
 * countdown updates a number and a progress bar every 100 ms. When it ends, it whistles and speaks
 * according to the preferences, opens the workout activity and closes this screen. The buttons and
 * the timer share two flags, isPaused and isCanceled: any handler that sets one makes the next
 * tick cancel the count and keeps timeRemaining, so the next play resumes from it. Voice prompts
 * go through TTSManager and are gated by the "voz" preference, and a bottom ad banner is loaded in
 * onCreate and follows the activity lifecycle.
 */
package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos.DetailActivityClases;
import com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos.UserSettingsActivity;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.SoundPool;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.helper.CountDownTimer;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.helper.TTSManager;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.workouts.MainActivity1;
import com.dalnetor.armworkoutstricepsbicepsexercise.Entrenamientos.RutinasActivity;
import com.dalnetor.armworkoutstricepsbicepsexercise.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * Holds the countdown state that the button handlers share with the timer callbacks; every view
 * field is bound in onCreate before any handler can fire.
 */
public class Clase9ActivityNivel_3 extends AppCompatActivity {

    /**
     * Created and initialised in onCreate; start(), the pause button and onFinish queue spoken
     * prompts through it.
     */
    private TTSManager ttsManager = null;
    /**
     * Default preferences, read each time a prompt or whistle is due rather than cached, so
     * changes made in the settings screen apply on the next button press or finish.
     */
    private SharedPreferences sharedPref;
    /**
     * Set by pause and by the buttons that open other screens; the running timer checks it on
     * every tick and cancels itself once it is true. Only start() clears it.
     */
    private boolean isPaused = false;
    /**
     * Set when the user leaves for a detail screen or closes this one; for the timer it has the
     * same effect as isPaused.
     */
    private boolean isCanceled = false;
    /**
     * Passed to the ad request builder so that device receives test ads instead of live ones.
     */
    public static final String DEVICE_ID = "909C44E06BAB2C488046C83D2BE2CDF1";
    private AdView mBottomBanner;
    private ProgressBar progressBar;
    /**
     * Milliseconds left in the get-ready count; starts at 10000, which is 10 seconds, and each
     * displayed tick overwrites it, so it is the resume point after a pause.
     */
    private long timeRemaining = 10000;
    private TextView timerText, promptText;
    /**
     * The count currently running, kept so start() can cancel it before creating another.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locking to portrait means a rotation does not recreate the activity, which would rerun
        // onCreate and reset timeRemaining to 10 seconds.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clase);

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.clases_b_09);

        TextView titulo = (TextView) findViewById(R.id.titulo);
        titulo.setText(R.string.clases_b_09);

        TextView desc = (TextView) findViewById(R.id.desc);
        desc.setText(R.string.Desc_clases_b_09);

        // Exercise names
        TextView text_01 = (TextView) findViewById(R.id.text01);
        // All eight rows show the same string resource.
        text_01.setText(R.string.z55);

        TextView text_02 = (TextView) findViewById(R.id.text02);
        text_02.setText(R.string.z55);

        TextView text_03 = (TextView) findViewById(R.id.text03);
        text_03.setText(R.string.z55);

        TextView text_04 = (TextView) findViewById(R.id.text04);
        text_04.setText(R.string.z55);

        TextView text_05 = (TextView) findViewById(R.id.text05);
        text_05.setText(R.string.z55);

        TextView text_06 = (TextView) findViewById(R.id.text06);
        text_06.setText(R.string.z55);

        TextView text_07 = (TextView) findViewById(R.id.text07);
        text_07.setText(R.string.z55);

        TextView text_08 = (TextView) findViewById(R.id.text08);
        text_08.setText(R.string.z55);

        // Exercise animations
        GifImageView gif_01 = (GifImageView) findViewById(R.id.gif01);
        // Each animation reads the asset again into a byte array. Try-with-resources closes the
        // stream, and an IOException is swallowed, so an unreadable asset leaves only that view
        // blank while the other rows still load.
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_01.setBytes(IOUtils.toByteArray(in));
            gif_01.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_02 = (GifImageView) findViewById(R.id.gif02);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_02.setBytes(IOUtils.toByteArray(in));
            gif_02.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_03 = (GifImageView) findViewById(R.id.gif03);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_03.setBytes(IOUtils.toByteArray(in));
            gif_03.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_04 = (GifImageView) findViewById(R.id.gif04);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_04.setBytes(IOUtils.toByteArray(in));
            gif_04.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_05 = (GifImageView) findViewById(R.id.gif05);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_05.setBytes(IOUtils.toByteArray(in));
            gif_05.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_06 = (GifImageView) findViewById(R.id.gif06);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_06.setBytes(IOUtils.toByteArray(in));
            gif_06.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_07 = (GifImageView) findViewById(R.id.gif07);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_07.setBytes(IOUtils.toByteArray(in));
            gif_07.startAnimation();
        } catch (IOException ignored) {
        }

        GifImageView gif_08 = (GifImageView) findViewById(R.id.gif08);
        try (InputStream in = getAssets().open("z55.gif")) {
            gif_08.setBytes(IOUtils.toByteArray(in));
            gif_08.startAnimation();
        } catch (IOException ignored) {
        }

        // Exercise durations in seconds
        TextView tv1 = (TextView) findViewById(R.id.secs01);
        // Fixed display text, not read from any setting and not used by the 10-second countdown
        // below.
        tv1.setText("40");

        TextView tv2 = (TextView) findViewById(R.id.secs02);
        tv2.setText("40");

        TextView tv3 = (TextView) findViewById(R.id.secs03);
        tv3.setText("40");

        TextView tv4 = (TextView) findViewById(R.id.secs04);
        tv4.setText("40");

        TextView tv5 = (TextView) findViewById(R.id.secs05);
        tv5.setText("40");

        TextView tv6 = (TextView) findViewById(R.id.secs06);
        tv6.setText("40");

        TextView tv7 = (TextView) findViewById(R.id.secs07);
        tv7.setText("40");

        TextView tv8 = (TextView) findViewById(R.id.secs08);
        tv8.setText("40");

        // Exercise rows
        LinearLayout layoutEjer_01 = (LinearLayout) findViewById(R.id.layoutEjer01);
        // The layout has fifteen rows; the first eight get click handlers and the rest are hidden
        // further down.
        LinearLayout layoutEjer_02 = (LinearLayout) findViewById(R.id.layoutEjer02);
        LinearLayout layoutEjer_03 = (LinearLayout) findViewById(R.id.layoutEjer03);
        LinearLayout layoutEjer_04 = (LinearLayout) findViewById(R.id.layoutEjer04);
        LinearLayout layoutEjer_05 = (LinearLayout) findViewById(R.id.layoutEjer05);
        LinearLayout layoutEjer_06 = (LinearLayout) findViewById(R.id.layoutEjer06);
        LinearLayout layoutEjer_07 = (LinearLayout) findViewById(R.id.layoutEjer07);
        LinearLayout layoutEjer_08 = (LinearLayout) findViewById(R.id.layoutEjer08);
        LinearLayout layoutEjer_09 = (LinearLayout) findViewById(R.id.layoutEjer09);
        LinearLayout layoutEjer_10 = (LinearLayout) findViewById(R.id.layoutEjer10);
        LinearLayout layoutEjer_11 = (LinearLayout) findViewById(R.id.layoutEjer11);
        LinearLayout layoutEjer_12 = (LinearLayout) findViewById(R.id.layoutEjer12);
        LinearLayout layoutEjer_13 = (LinearLayout) findViewById(R.id.layoutEjer13);
        LinearLayout layoutEjer_14 = (LinearLayout) findViewById(R.id.layoutEjer14);
        LinearLayout layoutEjer_15 = (LinearLayout) findViewById(R.id.layoutEjer15);

        // Texts passed to the exercise detail screen
        final String titu01 = getString(R.string.z55);
        // Read once here and captured by the anonymous listeners, which can only use final locals.
        final String des01 = getString(R.string.Desc_z55);
        final String titu02 = getString(R.string.z55);
        final String des02 = getString(R.string.Desc_z55);
        final String titu03 = getString(R.string.z55);
        final String des03 = getString(R.string.Desc_z55);
        final String titu04 = getString(R.string.z55);
        final String des04 = getString(R.string.Desc_z55);
        final String titu05 = getString(R.string.z55);
        final String des05 = getString(R.string.Desc_z55);
        final String titu06 = getString(R.string.z55);
        final String des06 = getString(R.string.Desc_z55);
        final String titu07 = getString(R.string.z55);
        final String des07 = getString(R.string.Desc_z55);
        final String titu08 = getString(R.string.z55);
        final String des08 = getString(R.string.Desc_z55);

        // Opening a row's detail screen sets both flags, so the running count cancels itself at
        // its next tick while that screen is shown. timeRemaining keeps its last value, and
        // pressing play on return resumes from it. The extras are read by the detail screen under
        // these keys.
        layoutEjer_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu01);
                intent.putExtra("desc", des01);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu02);
                intent.putExtra("desc", des02);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu03);
                intent.putExtra("desc", des03);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu04);
                intent.putExtra("desc", des04);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu05);
                intent.putExtra("desc", des05);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu06);
                intent.putExtra("desc", des06);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu07);
                intent.putExtra("desc", des07);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        layoutEjer_08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent intent = new Intent(Clase9ActivityNivel_3.this, DetailActivityClases.class);
                intent.putExtra("titulo", titu08);
                intent.putExtra("desc", des08);
                intent.putExtra("gif", "z55.gif");
                intent.putExtra("video", "yadSyxuu0DA");
                startActivity(intent);
            }
        });

        // Unused exercise rows
        layoutEjer_09.setVisibility(View.GONE);
        // GONE removes rows nine to fifteen from the layout entirely, so they take no space in the
        // list.
        layoutEjer_10.setVisibility(View.GONE);
        layoutEjer_11.setVisibility(View.GONE);
        layoutEjer_12.setVisibility(View.GONE);
        layoutEjer_13.setVisibility(View.GONE);
        layoutEjer_14.setVisibility(View.GONE);
        layoutEjer_15.setVisibility(View.GONE);

        // AdMob
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Progress bar
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Rotated half a turn, so the bar, whose progress falls as the count runs down, drains
        // from the opposite end.
        progressBar.setRotation(180);

        // Timer
        timerText = (TextView) findViewById(R.id.timer);
        promptText = (TextView) findViewById(R.id.timer2);
        // The prompt shows until the first tick clears it.
        promptText.setText(R.string.start);

        ttsManager = new TTSManager();
        // Must run before start() or the pause button queue any speech.
        ttsManager.init(this);

        ImageView buttonClose = (ImageView) findViewById(R.id.buttonClose);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags the count cancelled before leaving, then finishes this screen and opens
                // the routines list in its place.
                isCanceled = true;
                finish();
                Intent intent1 = new Intent(getApplicationContext(), RutinasActivity.class);
                startActivity(intent1);
            }
        });

        ImageView buttonShare = (ImageView) findViewById(R.id.buttonShare);
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses the count while the share chooser is open; on return the user presses
                // play to resume from timeRemaining.
                isPaused = true;
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.armworkoutstricepsbicepsexercise");
                startActivity(Intent.createChooser(intent, "Share with"));
            }
        });

        ImageView buttonMenu = (ImageView) findViewById(R.id.buttonMenu);
        buttonMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Constructing DialogMenu builds and shows the dialog, and no reference is kept;
                // no flag is set, so the count keeps running while the menu is open.
                new DialogMenu(Clase9ActivityNivel_3.this);
            }
        });

        ImageView buttonEditar = (ImageView) findViewById(R.id.buttonEditar);
        buttonEditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses before opening settings; preferences changed there are read when the next
                // prompt or whistle is due.
                isPaused = true;
                Intent intent = new Intent(getApplication(), UserSettingsActivity.class);
                startActivity(intent);
            }
        });

        // Play and pause both read this, and it is assigned before onCreate returns, so no click
        // can reach them earlier.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        ImageView play = (ImageView) findViewById(R.id.continuar);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });

        ImageView pausa = (ImageView) findViewById(R.id.pausa);
        pausa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "voz" defaults to true, so spoken prompts play unless the user has turned them
                // off.
                if (sharedPref.getBoolean("voz", true)) {
                    String pause = getResources().getString(R.string.sn_pause);
                    ttsManager.initQueue(pause);
                }
                // Takes effect at the timer's next tick, which then cancels the count and leaves
                // timeRemaining as the last value shown.
                isPaused = true;
            }
        });
        onNewIntent(getIntent());
    }

    private void start() {
        // Both flags are cleared first; a stale true would make the new count's first tick cancel
        // it at once.
        isPaused = false;
        isCanceled = false;
        // Each run starts from timeRemaining, which every tick updates, so pressing play after a
        // pause resumes from where the count stopped rather than from 10 seconds.
        // A count still running from an earlier play is cancelled, so only one reaches onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The 100 ms interval gives ten ticks per second, so the bar moves smoothly while the text
        // shows whole seconds.
        countDownTimer = new CountDownTimer(timeRemaining, 100) {
            public void onTick(long millisUntilFinished) {
                if (!isPaused && !isCanceled) {
                    // Integer division truncates: 7350 ms shows "7", and during the last 999 ms
                    // the text shows "0".
                    timerText.setText(String.valueOf(millisUntilFinished / 1000));
                    promptText.setText("");
                    // One progress step per 100 ms: 7350 ms gives 73, and a full 10000 ms count
                    // starts the bar at 100.
                    int progress = (int) (millisUntilFinished / 100);
                    progressBar.setProgress(progress);
                    // Saved only on ticks that update the screen, so after a pause it equals the
                    // value last displayed.
                    timeRemaining = millisUntilFinished;
                } else {
                    // The tick that finds a flag set stops the count without touching
                    // timeRemaining or the views.
                    cancel();
                }
            }

            public void onFinish() {
                // The "pito" whistle preference also defaults to true.
                if (sharedPref.getBoolean("pito", true)) {
                    SoundPool.playWhistle(getApplicationContext());
                }
                if (sharedPref.getBoolean("voz", true)) {
                    // Speaks the same exercise name the rows show as the workout screen takes
                    // over.
                    String exerciseName = getResources().getString(R.string.z55);
                    ttsManager.initQueue(exerciseName);
                }
                progressBar.setProgress(0);
                Intent intent = new Intent(Clase9ActivityNivel_3.this, MainActivity1.class);
                startActivity(intent);
                // Passing zero for both animations replaces the default transition, so the switch
                // appears immediate.
                overridePendingTransition(0, 0);
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so pressing back in the workout screen does not return here.
                finishAffinity();
            }
        }.start();
        // The start cue is queued on every play, including a resume after a pause, and only when
        // the "voz" preference is on.
        if (sharedPref.getBoolean("voz", true)) {
            String start2 = getResources().getString(R.string.start2);
            ttsManager.initQueue(start2);
        }
    }

    /**
     * Replaces the default back behaviour without calling super: the count is flagged cancelled,
     * this screen finishes, and the routines list opens instead of whatever lay below.
     */
    public void onBackPressed() {
        isCanceled = true;
        finish();
        Intent intent1 = new Intent(this, RutinasActivity.class);
        startActivity(intent1);
    }

    /**
     * All work happens in the constructor: it builds the dialog, wires its three buttons and shows
     * it, so creating an instance is enough.
     */
    public class DialogMenu {
        DialogMenu(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so back or a tap outside dismisses the dialog as well as the close icon.
            dialog.setCancelable(true);
            // A transparent window background means only the dialog layout's own drawing is
            // visible around its content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.cuadro_dialogo_menu);
            ImageView buttonCerrar = (ImageView) dialog.findViewById(R.id.buttonCerrar);
            Button buttonPro = (Button) dialog.findViewById(R.id.buttonPro);
            Button buttonOtherApps = (Button) dialog.findViewById(R.id.buttonOtherApps);
            buttonCerrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            buttonPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a store page through ACTION_VIEW without dismissing the dialog, so the
                    // dialog is still showing when the user comes back.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.armworkoutstricepsbicepsexercisepro"));
                    startActivity(intent);
                }
            });
            buttonOtherApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same pattern as the button above, opening a developer page in whichever app
                    // handles the link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    private void setUpBottomBanner() {
        // Builds one ad request that marks the DEVICE_ID device as a test device; called once from
        // onCreate after mBottomBanner is bound.
        AdRequest adRequestBottomBanner = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequestBottomBanner);

        // Both callbacks are empty, so a loaded or closed ad triggers nothing in this screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public void onResume() {
        // Lets the banner resume its work when the screen becomes visible again, including after
        // returning from a detail or settings screen.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    public void onPause() {
        // Pausing the banner while the screen is hidden stops its work during that time; the
        // countdown is not affected here and is stopped only through the flags.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    public void onDestroy() {
        // Releases the banner when the activity is destroyed, including after finish or
        // finishAffinity from the close, back and countdown-finish paths.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
