/*
 * Offers ten fixed font sizes in a single-choice dialog and reports the tapped index with its size
 * as a number.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view;

import android.app.AlertDialog;
import android.content.Context;

import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.FontSizeSelectListener;

import java.util.Arrays;

public class FontSizeSelectionDialog extends AlertDialog.Builder {
    public FontSizeSelectionDialog(Context context, FontSizeSelectListener listener, int currentSize) {
        super(context);
        String[] sizes = {"8", "10", "12", "14", "16", "18", "20", "24", "28", "32"};
        // The current size is matched as text, so 14 checks index 3, while an unlisted size such
        // as 15 checks nothing.
        setSingleChoiceItems(sizes, Arrays.asList(sizes).indexOf(String.valueOf(currentSize)), (dialog, which) -> {
            listener.onSelect(which, Integer.parseInt(sizes[which]));
            dialog.dismiss();
        });
    }
}
