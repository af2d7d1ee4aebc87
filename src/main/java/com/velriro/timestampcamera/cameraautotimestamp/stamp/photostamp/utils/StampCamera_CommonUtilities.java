/*
 * Finds the folder that holds imported fonts and applies a font, given by file name, to a text
 * view.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;

public class StampCamera_CommonUtilities {
    public static File getFontsDir(Context context) {
        return new File(context.getFilesDir(), "fonts");
    }

    public static void setTypeFace(Context context, String fontFileName, TextView textView) {
        File file = new File(getFontsDir(context), fontFileName);
        // An imported file is used before a bundled asset of the same name.
        textView.setTypeface(file.exists() ? Typeface.createFromFile(file)
                : Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName));
    }
}
