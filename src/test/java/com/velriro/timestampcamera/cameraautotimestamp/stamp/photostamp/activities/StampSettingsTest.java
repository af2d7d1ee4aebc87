/*
 * Robolectric tests that drive the stamp settings screen through its views and dialogs. They check
 * what ends up in the preferences and on screen. Helpers click a view and then run the main looper
 * so that posted work settles, and read back labels and the color swatch. Shown times are checked
 * to be within a minute of now.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities;

import static com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_PrefsUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.velriro.timestampcamera.cameraautotimestamp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class StampSettingsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created and resumed
     * activity.
     */
    StampCamera_StampSettingsActivity activity = Robolectric.buildActivity(StampCamera_StampSettingsActivity.class).setup().get();

    static void click(View view) {
        view.performClick();
        // Runs work posted to the main looper, such as ad loads and dialog display, so that later
        // checks see its effects.
        ShadowLooper.idleMainLooper();
    }

    ListView tap(int id) {
        click(activity.findViewById(id));
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * With no texts given, it checks the date and font labels. Each must parse with the pattern to
     * within 60 seconds of now, so crossing a minute boundary during the test still passes.
     */
    void assertNow(String pattern, CharSequence... shown) throws Exception {
        for (CharSequence text : shown.length > 0 ? shown : new String[]{text(R.id.txtDateFormat), text(R.id.txtFontFormat)}) {
            assertTrue(Math.abs(System.currentTimeMillis() - new SimpleDateFormat(pattern).parse(text.toString()).getTime()) < 60000);
        }
    }

    int swatch() {
        return ((ColorDrawable) activity.findViewById(R.id.imgSelectedColor).getBackground()).getColor();
    }

    @Test
    public void opensWithDefaults() throws Exception {
        assertEquals(Color.parseColor("#FADC4F"), swatch());
        assertNow("MMM dd,yyyy hh:mm:ss a");
        assertEquals("14", text(R.id.txtFontSize));
    }

    @Test
    public void stampSwitchSavesAndShowsLoadedAd() {
        click(activity.findViewById(R.id.switchStamp));
        assertFalse(getBoolean(activity, "TimeStampEnabled", true));
        click(activity.findViewById(R.id.switchStamp));
        assertTrue(getBoolean(activity, "TimeStampEnabled", false));
        // Looks for the log line written when the ad reports that it was displayed.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
        // Read by reflection before recreate(), because recreation builds a new fragment; the old
        // ad must then have been destroyed, which shows as invalidated.
        com.facebook.ads.InterstitialAd ad = org.robolectric.util.ReflectionHelpers.getField(activity.fragment, "interstitialAd");
        activity.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isAdInvalidated());
    }

    @Test
    public void dateFormatPickUpdatesLabelsAndMalformedItemIsIgnored() throws Exception {
        // Picks the fourth entry, whose pattern line is yyyy-MM-dd HH:mm:ss.
        tap(R.id.llDateFormat).performItemClick(null, 3, 3);
        // An item with no newline-separated pattern must leave the saved format unchanged.
        activity.fragment.onSelect(0, "one line");
        assertEquals("yyyy-MM-dd HH:mm:ss", getString(activity, "TimeFormat", null));
        assertNow("yyyy-MM-dd HH:mm:ss");
    }

    @Test
    public void pickedColorIsSavedShownAndKept() {
        tap(R.id.llStampColor);
        // Index 1, because the settings fragment itself sits at index 0.
        ColorPickerDialog picker = (ColorPickerDialog) activity.getFragmentManager().getFragments().get(1);
        picker.onColorChanged(Color.RED);
        click(((AlertDialog) picker.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.RED, getInt(activity, "TimeStampColor", 0));
        assertEquals(Color.RED, swatch());
        tap(R.id.llStampColor);
        assertEquals(Color.RED, activity.getFragmentManager().getFragments().get(1).getArguments().getInt("color"));
        // A new activity must read the color back from the preferences.
        activity = Robolectric.buildActivity(StampCamera_StampSettingsActivity.class).setup().get();
        assertEquals(Color.RED, swatch());
    }

    @Test
    public void fontPickIsSavedAndPreviewed() throws Exception {
        ListView list = tap(R.id.llFontFormat);
        assertEquals("OpenSans-Regular.ttf", list.getAdapter().getItem(list.getCheckedItemPosition()));
        // Row 1 is built through the adapter to check that it shows the preview time, not the font
        // name.
        TextView item = (TextView) list.getAdapter().getView(1, null, list);
        assertNow("MMM dd,yyyy hh:mm:ss a", item.getText());
        list.performItemClick(null, 1, 1);
        assertEquals("OpenSans-Italic.ttf", getString(activity, "TimeFontFormat", null));
        assertEquals(item.getTypeface(), ((TextView) activity.findViewById(R.id.txtFontFormat)).getTypeface());
    }

    @Test
    public void fontSizePickIsSavedAndShown() {
        ListView list = tap(R.id.llFontSize);
        assertEquals("14", list.getAdapter().getItem(list.getCheckedItemPosition()));
        list.performItemClick(null, 0, 0);
        assertEquals(8, getInt(activity, "TimeFontSize", 0));
        assertEquals("8", text(R.id.txtFontSize));
    }

    @Test
    public void positionPickIsSavedAndCloses() {
        click(activity.findViewById(R.id.llStampPosition));
        // Built from the intent the settings screen launched, because Robolectric does not start
        // it by itself.
        ListActivity positions = Robolectric.buildActivity(StampCamera_StampPositionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(3, positions.getListView().getCheckedItemPosition());
        positions.getListView().performItemClick(null, 1, 1);
        // Saved under StampPosition0, so the launch carried AdjustStampType 0 or no such extra.
        assertEquals(1, getInt(activity, "StampPosition0", -1));
        assertTrue(positions.isFinishing());
    }

    /**
     * Runs the whole add-font path for a picked file called name. It opens the add screen, answers
     * its picker request with a content URI, and serves a cursor that yields name along with
     * bundled font bytes.
     */
    void pickFile(String name) throws Exception {
        click(activity.findViewById(R.id.imgGetMoreFont));
        Activity add = Robolectric.buildActivity(StampCamera_AddFontFormat.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri uri = Uri.parse("content://picker/1");
        ShadowContentResolver files = shadowOf(add.getContentResolver());
        files.setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() {
                return true;
            }

            public String getString(int column) {
                return name;
            }

            public void close() {
            }
        });
        // The same font bytes are served whatever the name, so only the name decides whether the
        // file is accepted.
        files.registerInputStream(uri, add.getAssets().open("fonts/OpenSans-Bold.ttf"));
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(add.isFinishing());
    }

    @Test
    public void addedFontIsListedAndOtherFilesAreRefused() throws Exception {
        pickFile("notes.txt");
        assertEquals(activity.getString(R.string.only_font_files), ShadowToast.getTextOfLatestToast());
        pickFile("Lobster.ttf");
        // Imported fonts follow the bundled ones, so with three bundled fonts Lobster.ttf is at
        // index 3.
        assertEquals("Lobster.ttf", tap(R.id.llFontFormat).getAdapter().getItem(3));
    }
}
