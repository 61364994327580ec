package com.dalnetor.armworkoutstricepsbicepsexercise.Clases.Datos;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dalnetor.armworkoutstricepsbicepsexercise.R;

/**
 * Settings kept in the default SharedPreferences: "voz" speaks the count, "pito" whistles at its
 * end; both are on until turned off.
 */
public class UserSettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
