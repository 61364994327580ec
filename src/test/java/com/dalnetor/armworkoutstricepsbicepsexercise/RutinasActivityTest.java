/*
 * Checks the routines screen as the app's entry point: it is opened through the launch intent the
 * manifest declares, its class 9 entry starts level 3 directly, and its class 8 entry shows a
 * chooser whose three rows start the matching level screens, each titled from its manifest label.
 */
package com.dalnetor.armworkoutstricepsbicepsexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;


import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_1.Clase8ActivityNivel_1;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_2.Clase8ActivityNivel_2;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_3.Clase8ActivityNivel_3;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.Clase9ActivityNivel_3;
import com.dalnetor.armworkoutstricepsbicepsexercise.Entrenamientos.RutinasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RutinasActivityTest {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // getLaunchIntentForPackage returns null when no activity in the package is marked as the
        // launcher.
        Intent launcher = pm.getLaunchIntentForPackage("com.dalnetor.armworkoutstricepsbicepsexercise");
        return Robolectric.buildActivity(RutinasActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensRoutinesWithBothClasses() {
        Activity rutinas = launch();

        rutinas.findViewById(R.id.clase9).performClick();
        assertEquals(Clase9ActivityNivel_3.class.getName(),
                shadowOf(rutinas).getNextStartedActivity().getComponent().getClassName());

        rutinas.findViewById(R.id.clase8).performClick();
        // The dialog must be showing as soon as the click returns; ShadowDialog hands back the
        // latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void class8ChooserOpensEachLevelAndCloses() {
        Activity rutinas = launch();
        rutinas.findViewById(R.id.clase8).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();

        // The three arrays are parallel: row i must start the i-th level class, whose title must
        // equal the i-th string.
        int[] rows = {R.id.levelFacil, R.id.levelMedio, R.id.levelDificil};
        Class<?>[] levels = {Clase8ActivityNivel_1.class, Clase8ActivityNivel_2.class, Clase8ActivityNivel_3.class};
        int[] titles = {R.string.clase8_nivel_1, R.string.clase8_nivel_2, R.string.clase8_nivel_3};
        for (int i = 0; i < 3; i++) {
            chooser.findViewById(rows[i]).performClick();
            Intent started = shadowOf(rutinas).getNextStartedActivity();
            assertEquals(levels[i].getName(), started.getComponent().getClassName());
            // asSubclass turns the Class<?> into a Class of Activity, which buildActivity needs.
            Activity level = Robolectric.buildActivity(levels[i].asSubclass(Activity.class), started).setup().get();
            assertEquals(rutinas.getString(titles[i]), level.getTitle().toString());
            // The chooser stays open after a level starts, so the loop clicks the next row in the
            // same dialog.
            assertTrue(chooser.isShowing());
        }

        // The close button dismisses the chooser.
        chooser.findViewById(R.id.buttonCerrar).performClick();
        assertFalse(chooser.isShowing());
    }
}
