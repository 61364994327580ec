/*
 * Builds and immediately shows a dialog for picking one of three levels. The constructor does all
 * the work and keeps no state. The close image dismisses the dialog, and each of the three level
 * rows starts its own level activity through the given context.
 */
package com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_1.Clase8ActivityNivel_1;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_2.Clase8ActivityNivel_2;
import com.dalnetor.armworkoutstricepsbicepsexercise.ClasesB.Clases8.nivel_3.Clase8ActivityNivel_3;
import com.dalnetor.armworkoutstricepsbicepsexercise.R;

public class DialogClases8 {
    /**
     * Creating an instance is what displays the dialog, so callers need no reference to the object
     * afterwards.
     */
    public DialogClases8(Context context){

        final Dialog dialog = new Dialog ( context );
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature ( Window.FEATURE_NO_TITLE );
        dialog.setCancelable ( true );
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow ( ).setBackgroundDrawable ( new ColorDrawable( android.graphics.Color.TRANSPARENT ) );
        dialog.setContentView ( R.layout.cuadro_dialogo_nivel );

        // These lookups work only after setContentView; an id missing from the layout gives null
        // and fails at setOnClickListener.
        final ImageView buttonCerrar = dialog.findViewById ( R.id.buttonCerrar );
        final LinearLayout levelFacil = dialog.findViewById ( R.id.levelFacil );
        final LinearLayout levelMedio = dialog.findViewById ( R.id.levelMedio );
        final LinearLayout levelDificil = dialog.findViewById ( R.id.levelDificil );

        buttonCerrar.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View view) {
                dialog.dismiss ();
            }
        } );
        levelFacil.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View view) {
                // The listener uses the constructor's context parameter, which it can capture
                // because the parameter is never reassigned.
                Intent intent = new Intent ( context, Clase8ActivityNivel_1.class);
                context.startActivity ( intent );
            }
        } );
        levelMedio.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent ( context, Clase8ActivityNivel_2.class);
                context.startActivity ( intent );
            }
        } );
        levelDificil.setOnClickListener ( new View.OnClickListener ( ) {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent ( context, Clase8ActivityNivel_3.class);
                context.startActivity ( intent );
            }
        } );

        // The dialog is shown last, after every listener is attached.
        dialog.show ();
    }
}
