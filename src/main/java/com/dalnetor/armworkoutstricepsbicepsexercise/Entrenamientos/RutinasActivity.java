/*
 * Shows the routines layout and wires its two class entries: class 8 builds its level chooser
 * dialog in place, while class 9 goes straight to its level 3 screen with no chooser between.
 */
package com.dalnetor.armworkoutstricepsbicepsexercise.Entrenamientos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.DialogClases8;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases9.nivel_3.Clase9ActivityNivel_3;
import com.dalnetor.armworkoutstricepsbicepsexercise.R;

/**
 * The routines screen, where the app starts: class 8 opens its level chooser, class 9 its level 3.
 */
public class RutinasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas);

        findViewById(R.id.clase8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No show() call follows; the launcher test expects the dialog to be showing as
                // soon as this constructor returns.
                new DialogClases8(RutinasActivity.this);
            }
        });

        findViewById(R.id.clase9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent names level 3 directly and carries no extras.
                startActivity(new Intent(RutinasActivity.this, Clase9ActivityNivel_3.class));
            }
        });
    }
}
