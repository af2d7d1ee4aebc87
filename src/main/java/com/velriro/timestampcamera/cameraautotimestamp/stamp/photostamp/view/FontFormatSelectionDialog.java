/*
 * Builds a single-choice dialog of every font name, bundled assets first and then imported files.
 * Each row shows the preview text drawn in its own font. The current font is checked, and a tap
 * reports the index and name to the listener and closes the dialog.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.ItemSelectListener;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_CommonUtilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontFormatSelectionDialog extends AlertDialog.Builder {
    public FontFormatSelectionDialog(Context context, String previewText, String currentFont, ItemSelectListener listener) {
        super(context);
        List<String> fonts = new ArrayList<>();
        try {
            // A failure to list the assets is ignored, leaving only the imported fonts.
            fonts.addAll(Arrays.asList(context.getAssets().list("fonts")));
        } catch (IOException ignored) {
        }
        String[] added = StampCamera_CommonUtilities.getFontsDir(context).list();
        // list() gives null when the fonts folder does not exist yet, that is, before any import.
        if (added != null) {
            fonts.addAll(Arrays.asList(added));
        }
        setSingleChoiceItems(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, fonts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = (TextView) super.getView(position, convertView, parent);
                textView.setText(previewText);
                StampCamera_CommonUtilities.setTypeFace(context, fonts.get(position), textView);
                return textView;
            }
        }, fonts.indexOf(currentFont), (dialog, which) -> {
            listener.onSelect(which, fonts.get(which));
            dialog.dismiss();
        });
    }
}
