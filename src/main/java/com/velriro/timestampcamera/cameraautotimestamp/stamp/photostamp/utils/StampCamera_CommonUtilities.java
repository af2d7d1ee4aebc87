package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.File;

public class StampCamera_CommonUtilities {
    /** Where fonts that the user adds are kept. */
    public static File getFontsDir(Context context) {
        return new File(context.getFilesDir(), "fonts");
    }

    /** An added font of that file name, else the one in assets/fonts/. */
    public static void setTypeFace(Context context, String fontFileName, TextView textView) {
        File file = new File(getFontsDir(context), fontFileName);
        textView.setTypeface(file.exists() ? Typeface.createFromFile(file)
                : Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFileName));
    }
}
