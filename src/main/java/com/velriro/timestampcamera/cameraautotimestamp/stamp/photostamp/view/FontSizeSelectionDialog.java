package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view;

import android.app.AlertDialog;
import android.content.Context;

import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.FontSizeSelectListener;

import java.util.Arrays;

/** Lists the sizes 8 to 30, the current one checked. */
public class FontSizeSelectionDialog extends AlertDialog.Builder {
    public FontSizeSelectionDialog(Context context, FontSizeSelectListener listener, int currentSize) {
        super(context);
        String[] sizes = new String[12];
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = String.valueOf(8 + 2 * i);
        }
        setSingleChoiceItems(sizes, Arrays.asList(sizes).indexOf(String.valueOf(currentSize)), (dialog, which) -> {
            listener.onSelect(which, Integer.parseInt(sizes[which]));
            dialog.dismiss();
        });
    }
}
