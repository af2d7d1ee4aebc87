/*
 * Lets the user pick any openable file in the system picker and copies it into the app's private
 * fonts folder if its display name ends in .ttf or .otf, in any letter case. A file of the same
 * name is replaced. The activity has no screen of its own: it launches the picker once and
 * finishes when the picker returns, whatever the result.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.velriro.timestampcamera.cameraautotimestamp.R;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_CommonUtilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StampCamera_AddFontFormat extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity skips this, so the picker is not launched a second time.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            addFont(data.getData());
        }
        finish();
    }

    private void addFont(Uri uri) {
        String name;
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            cursor.moveToFirst();
            name = cursor.getString(0);
        }
        // At least one character must come before the dot, so Lobster.TTF passes, while notes.txt
        // and a bare .ttf get the toast.
        if (!name.matches("(?i).+\\.(ttf|otf)")) {
            Toast.makeText(this, R.string.only_font_files, Toast.LENGTH_SHORT).show();
            return;
        }
        // Created on demand because the folder does not exist before the first import.
        File dir = StampCamera_CommonUtilities.getFontsDir(this);
        dir.mkdirs();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Files.copy(in, new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed copy shows the exception message instead of a fixed text.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
