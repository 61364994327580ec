package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_1;

import android.support.v7.app.AppCompatActivity;

/**
 * Class 8, level 1. Its title in the action bar, set in the manifest, says which class and level
 * it is.
 */
public class Clase8ActivityNivel_1 extends AppCompatActivity {
}
