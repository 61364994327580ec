package com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.armworkoutstricepsbicepsexercise.R;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

/**
 * One exercise: the title, description and GIF asset that the class screen sends, and a control
 * that opens its YouTube video.
 */
public class DetailActivityClases extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        final Intent extras = getIntent();

        TextView titulo = (TextView) findViewById(R.id.titulo);
        titulo.setText(extras.getStringExtra("titulo"));

        TextView desc = (TextView) findViewById(R.id.desc);
        desc.setText(extras.getStringExtra("desc"));

        GifImageView gif = (GifImageView) findViewById(R.id.gif);
        // A missing asset leaves the view without an animation, as on the class screen.
        try (InputStream in = getAssets().open(extras.getStringExtra("gif"))) {
            gif.setBytes(IOUtils.toByteArray(in));
            gif.startAnimation();
        } catch (IOException ignored) {
        }

        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri video = Uri.parse("https://www.youtube.com/watch?v=" + extras.getStringExtra("video"));
                startActivity(new Intent(Intent.ACTION_VIEW, video));
            }
        });
    }
}
