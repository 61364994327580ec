package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.workouts;

import android.support.v7.app.AppCompatActivity;

/**
 * The workout's first exercise. Its title in the action bar, set in the manifest, names the
 * exercise.
 */
public class MainActivity1 extends AppCompatActivity {
}
