/*
 * Hosts the time stamp settings fragment as the whole screen and takes the color picker's results
 * for it.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities;

import android.app.Activity;
import android.os.Bundle;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.fragments.StampCamera_TimeStampSettingsFragment;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_PrefsUtils;

public class StampCamera_StampSettingsActivity extends Activity implements ColorPickerDialogListener {
    StampCamera_TimeStampSettingsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so that color results can be passed on to this fragment.
        fragment = new StampCamera_TimeStampSettingsFragment();
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The color is saved under TimeStampColor first, then handed to the fragment along with
        // its dialog id.
        StampCamera_PrefsUtils.putInt(this, "TimeStampColor", color);
        fragment.onColorSelected(dialogId, color);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
