package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_2;

import android.support.v7.app.AppCompatActivity;

/**
 * Class 8, level 2. Its title in the action bar, set in the manifest, says which class and level
 * it is.
 */
public class Clase8ActivityNivel_2 extends AppCompatActivity {
}
