/*
 * Lists the given strings in a plain item dialog and reports the tapped index and string to the
 * listener.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view;

import android.app.AlertDialog;
import android.content.Context;

import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.ItemSelectListener;

import java.util.List;

public class StampCamera_SingleChoiceDialog extends AlertDialog.Builder {
    public StampCamera_SingleChoiceDialog(Context context, List<String> list, ItemSelectListener listener) {
        super(context);
        // No item is marked as current, and a tap closes the dialog.
        setItems(list.toArray(new String[0]), (dialog, which) -> listener.onSelect(which, list.get(which)));
    }
}
