/*
 * Drives the class 9, level 3 screen under Robolectric, advancing the main looper's clock by hand
 * so the ten-second start count runs in simulated time. Before each test, openScreen clears the
 * whistle's static pool, builds a resumed screen and marks the speech engine ready. The tests then
 * check the screen through its views, the intents it starts, what it speaks and whistles, and the
 * banner's recorded state. Child screens are built from the very intents the screen started, so
 * the extras they read are exercised end to end.
 */
package com.dalnetor.armworkoutstricepsbicepsexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.SwitchPreference;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos.DetailActivityClases;
import com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos.UserSettingsActivity;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.Clase9ActivityNivel_3;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.workouts.MainActivity1;
import com.dalnetor.armworkoutstricepsbicepsexercise.Entrenamientos.RutinasActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Clase9ActivityNivel_3Test {

    private ActivityController<Clase9ActivityNivel_3> controller;
    private Activity screen;

    @Before
    public void openScreen() {
        // SoundPool keeps its pool in a static field that outlives a test; resetting it to null
        // makes whistled() report false until this test's screen asks for the whistle, and sends
        // that first request through the load path again.
        ReflectionHelpers.setStaticField(
                com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.SoundPool.class, "pool", null);
        // setup() runs create, start and resume, so the views are filled and the banner is already
        // resumed when a test begins.
        controller = Robolectric.buildActivity(Clase9ActivityNivel_3.class).setup();
        screen = controller.get();
        // The speech engine says it is ready.
        tts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private static ShadowTextToSpeech tts() {
        // Returns the shadow of the most recently created TextToSpeech, which is the one made
        // while opening the screen; a reopened screen gets a fresh instance with nothing spoken
        // yet.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    private static void wait(int millis) {
        // Advances the paused main looper's clock and runs each task that falls due, which is how
        // CountDownTimer's posted ticks fire; SystemClock.elapsedRealtime moves with it, so the
        // time left it computes follows the simulated clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean whistled() {
        // The pool is read back by reflection because SoundPool exposes no getter for it.
        SoundPool pool = ReflectionHelpers.getStaticField(
                com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases.SoundPool.class, "pool");
        if (pool == null) {
            // A null pool means no whistle has been requested since openScreen reset it.
            return false;
        }
        // Completing the load fires the listener SoundPool registered on its first call, which
        // plays the sample, so wasResourcePlayed can see a first whistle that is played only on
        // load completion.
        shadowOf(pool).notifyResourceLoaded(R.raw.whistle, true);
        return shadowOf(pool).wasResourcePlayed(R.raw.whistle);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void showsClassAndItsEightExercises() {
        assertNotNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
        assertEquals(screen.getString(R.string.clases_b_09), text(screen, R.id.titulo));
        assertEquals(screen.getString(R.string.Desc_clases_b_09), text(screen, R.id.desc));
        assertEquals(screen.getString(R.string.start), text(screen, R.id.timer2));
        int[] names = {R.id.text01, R.id.text02, R.id.text03, R.id.text04, R.id.text05, R.id.text06, R.id.text07, R.id.text08};
        int[] gifs = {R.id.gif01, R.id.gif02, R.id.gif03, R.id.gif04, R.id.gif05, R.id.gif06, R.id.gif07, R.id.gif08};
        int[] secs = {R.id.secs01, R.id.secs02, R.id.secs03, R.id.secs04, R.id.secs05, R.id.secs06, R.id.secs07, R.id.secs08};
        // Each of the eight rows must show the same name string, a drawn GIF and a duration of 40.
        for (int i = 0; i < 8; i++) {
            assertEquals(screen.getString(R.string.z55), text(screen, names[i]));
            assertNotNull(((ImageView) screen.findViewById(gifs[i])).getDrawable());
            assertEquals("40", text(screen, secs[i]));
        }
        // Rows 9 to 15 must stay hidden while row 8 shows, which pins the list at exactly eight
        // exercises.
        int[] hidden = {R.id.layoutEjer09, R.id.layoutEjer10, R.id.layoutEjer11, R.id.layoutEjer12, R.id.layoutEjer13, R.id.layoutEjer14, R.id.layoutEjer15};
        for (int id : hidden) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutEjer08).getVisibility());
    }

    @Test
    public void playCountsDownThenWhistlesSpeaksAndOpensTheWorkout() {
        ProgressBar bar = screen.findViewById(R.id.progressBar);
        assertEquals(100, bar.getMax());
        click(R.id.continuar);
        wait(3000);
        // The bar's maximum is 100 and the count lasts ten seconds here, so 3000 ms in leaves 7
        // seconds and the bar at 70: ten points per second left.
        assertEquals("7", text(screen, R.id.timer));
        assertEquals("", text(screen, R.id.timer2));
        assertEquals(70, bar.getProgress());
        // The start phrase is spoken once the count begins; no whistle is requested yet, so the
        // pool is still null.
        assertEquals(screen.getString(R.string.start2), tts().getLastSpokenText());
        assertFalse(whistled());

        // 7100 ms is the 7 seconds left plus 100 ms of margin; the whistle, the first exercise's
        // name spoken, an empty bar and the move to MainActivity1 all come at the end.
        wait(7100);
        assertTrue(whistled());
        assertEquals(screen.getString(R.string.z55), tts().getLastSpokenText());
        assertEquals(0, bar.getProgress());
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        // The workout is built from the started intent, and its manifest title must match the
        // exercise name just spoken.
        Activity workout = Robolectric.buildActivity(MainActivity1.class, next).setup().get();
        assertEquals(screen.getString(R.string.z55), workout.getTitle().toString());
    }

    @Test
    public void pauseSpeaksAndStopsThenPlayResumesFromTheTimeLeft() {
        click(R.id.continuar);
        wait(3000);
        // Pausing with 7 seconds left speaks the pause phrase and freezes the count: five more
        // seconds pass with the display unchanged.
        click(R.id.pausa);
        assertEquals(screen.getString(R.string.sn_pause), tts().getLastSpokenText());
        wait(5000);
        assertEquals("7", text(screen, R.id.timer));

        // Play resumes from the 7 seconds kept, not from ten: one second later the display reads
        // 6.
        click(R.id.continuar);
        wait(1000);
        assertEquals("6", text(screen, R.id.timer));
        // Pause then play at once, and play again: one count goes on and opens one workout.
        click(R.id.pausa);
        click(R.id.continuar);
        // A second play while running must not start another countdown; its end would add another
        // start intent, which the final assertNull rules out.
        click(R.id.continuar);
        // 6100 ms is the 6 seconds left plus 100 ms of margin.
        wait(6100);
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity1.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void rowOpensItsExerciseDetailAndStopsTheCount() {
        click(R.id.continuar);
        wait(1000);
        // Tapping the third row mid-count opens the detail screen and must stop the count: ten
        // seconds later the display still reads 9, its value one second in, and no workout was
        // started.
        click(R.id.layoutEjer03);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivityClases.class.getName(), detail.getComponent().getClassName());
        wait(10000);
        assertEquals("9", text(screen, R.id.timer));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The detail screen is built from the same intent, so the title, description, GIF name and
        // video id it reads are the extras the row put there.
        Activity shown = Robolectric.buildActivity(DetailActivityClases.class, detail).setup().get();
        assertEquals(screen.getString(R.string.z55), text(shown, R.id.titulo));
        assertEquals(screen.getString(R.string.Desc_z55), text(shown, R.id.desc));
        assertNotNull(((ImageView) shown.findViewById(R.id.gif)).getDrawable());
        shown.findViewById(R.id.video).performClick();
        Intent video = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // DetailActivityClases builds this address by appending its video extra to the watch
        // prefix.
        assertEquals("https://www.youtube.com/watch?v=yadSyxuu0DA", video.getDataString());

        // A GIF name with no asset still shows the texts.
        detail.putExtra("gif", "missing.gif");
        // Opening the named asset throws, DetailActivityClases catches the IOException, and the
        // GIF view keeps no drawable while the title, set earlier, still shows.
        shown = Robolectric.buildActivity(DetailActivityClases.class, detail).setup().get();
        assertEquals(screen.getString(R.string.z55), text(shown, R.id.titulo));
        assertNull(((ImageView) shown.findViewById(R.id.gif)).getDrawable());
    }

    @Test
    public void settingsTurnVoiceAndWhistleOff() {
        // The edit button opens the preferences screen; each switch starts checked, and a click
        // flips it off and keeps the new value in the default SharedPreferences.
        click(R.id.buttonEditar);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserSettingsActivity.class.getName(), edit.getComponent().getClassName());
        PreferenceActivity settings = Robolectric.buildActivity(UserSettingsActivity.class, edit).setup().get();
        for (String key : new String[] {"voz", "pito"}) {
            SwitchPreference preference = (SwitchPreference) settings.findPreference(key);
            assertTrue(preference.isChecked());
            preference.performClick(settings.getPreferenceScreen());
            assertFalse(preference.isChecked());
        }

        // The screen opened anew reads the settings kept.
        controller.destroy();
        // openScreen is called by hand to rebuild the screen, clear the pool and mark the new
        // engine ready, so only the stored settings can explain the silence.
        openScreen();
        click(R.id.continuar);
        wait(3000);
        // Pause and play are included because pausing would otherwise speak its phrase; with voice
        // off, not even that reaches the engine.
        click(R.id.pausa);
        click(R.id.continuar);
        // 8000 ms exceeds the 7 seconds left, so the count has ended, yet no pool was made for a
        // whistle and the new engine has spoken nothing.
        wait(8000);
        assertTrue(screen.isFinishing());
        assertFalse(whistled());
        assertNull(tts().getLastSpokenText());
    }

    @Test
    public void closeAndBackStopTheCountAndOpenTheRoutines() {
        click(R.id.continuar);
        // Close is tapped with the count running; a second screen is then started, run and left
        // through back, and 11000 ms later, past the ten-second count, neither has opened a
        // workout.
        click(R.id.buttonClose);
        Activity other = Robolectric.buildActivity(Clase9ActivityNivel_3.class).setup().get();
        other.findViewById(R.id.continuar).performClick();
        other.onBackPressed();
        wait(11000);
        assertTrue(screen.isFinishing());
        assertTrue(other.isFinishing());
        // One routines screen for each, and no workout after the count's end.
        for (int i = 0; i < 2; i++) {
            // Both routines intents are read through screen's shadow, so the started-activity
            // queue it reads also holds what other started.
            assertEquals(RutinasActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheStoreLink() {
        // Share wraps an ACTION_SEND plain-text intent carrying the app's store address in a
        // chooser, which keeps the inner intent under EXTRA_INTENT.
        click(R.id.buttonShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnetor.armworkoutstricepsbicepsexercise",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuOpensStoreLinksAndCloses() {
        // The menu is a dialog; its buttons open store pages for the pro app and for the
        // developer's apps, the latter checked only by prefix, and its close button dismisses it.
        click(R.id.buttonMenu);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.findViewById(R.id.buttonPro).performClick();
        Intent pro = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pro.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnetor.armworkoutstricepsbicepsexercisepro", pro.getDataString());
        menu.findViewById(R.id.buttonOtherApps).performClick();
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertTrue(other.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
        menu.findViewById(R.id.buttonCerrar).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void bannerIsRequestedForTheTestDeviceAndFollowsTheScreen() {
        View banner = screen.findViewById(R.id.av_bottom_banner);
        // The banner's request and state are package-private fields of AdView, read by reflection;
        // the request must list the screen's DEVICE_ID among its test devices.
        Object request = ReflectionHelpers.getField(banner, "request");
        assertTrue(((java.util.Set<?>) ReflectionHelpers.getField(request, "testDevices"))
                .contains(Clase9ActivityNivel_3.DEVICE_ID));
        assertEquals("resumed", ReflectionHelpers.getField(banner, "state"));
        // Each lifecycle step of the screen must reach the banner: pause pauses it, and stop then
        // destroy destroys it.
        controller.pause();
        assertEquals("paused", ReflectionHelpers.getField(banner, "state"));
        controller.stop().destroy();
        assertEquals("destroyed", ReflectionHelpers.getField(banner, "state"));
    }
}
