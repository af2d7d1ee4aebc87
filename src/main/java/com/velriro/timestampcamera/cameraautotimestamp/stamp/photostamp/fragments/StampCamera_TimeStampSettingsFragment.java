/*
 * Hosts the date-time stamp settings screen: it reads stored preferences into a switch, colour
 * swatch, date-format label, font-size label and font preview, and writes each user choice back
 * under keys prefixed "Time". Row clicks are routed through clickedView, which opens a selection
 * dialog, the colour picker or another activity. Dialog results return through the two listener
 * fields and onSelect, which store the value and refresh the matching label. An interstitial ad is
 * requested when the view is created and shown only when the stamp switch is turned on and the ad
 * has loaded.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.fragments;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.velriro.timestampcamera.cameraautotimestamp.R;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities.StampCamera_AddFontFormat;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities.StampCamera_StampPositionActivity;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.activities.StampCamera_StampSettingsActivity;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.FontSizeSelectListener;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces.ItemSelectListener;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.DateUtil;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_CommonUtilities;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils.StampCamera_PrefsUtils;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view.FontFormatSelectionDialog;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view.FontSizeSelectionDialog;
import com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.view.StampCamera_SingleChoiceDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public class StampCamera_TimeStampSettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, ItemSelectListener {

    SwitchCompat switchStamp;
    LinearLayout llStampColor, llStampPosition, llFontFormat, llFontSize;

    TextView txtFontFormat, txtFontSize;

    TextView txtDateFormat, txtDateFormatLabel;
    ImageView imgSelectedColor, imgGetMoreFont;

    /**
     * Host activity used as the Context for preferences, dialogs and intents; set in onAttach,
     * onCreateView and again on every click, and left unchanged when the host is a different
     * activity.
     */
    StampCamera_StampSettingsActivity stampSettingsActivity;

    /**
     * Colour the picker opens with; read from preferences in initViews and replaced in
     * onColorSelected.
     */
    int timeStampColor;

    /**
     * Display text built from the stored "TimeFormat" pattern; it fills both the date-format label
     * and the font preview.
     */
    String currentDateFormat;

    /**
     * Receives the chosen font file name from FontFormatSelectionDialog, stores it under
     * "TimeFontFormat" and re-renders the preview in that typeface, so the preview text stays the
     * same.
     */
    ItemSelectListener fontFormatSelectListener = new ItemSelectListener() {
        @Override
        public void onSelect(int position, Object o) {
            String fontFormat = (String) o;
            StampCamera_PrefsUtils.putString(stampSettingsActivity, "TimeFontFormat", fontFormat);

            StampCamera_CommonUtilities.setTypeFace(stampSettingsActivity, fontFormat, txtFontFormat);
        }
    };

    /**
     * Stores the chosen size under "TimeFontSize" and shows it as plain digits; the same key and
     * the default 14 are read by initViews and the llFontSize click.
     */
    FontSizeSelectListener fontSizeSelectListener = new FontSizeSelectListener() {
        @Override
        public void onSelect(int position, int fontSize) {
            StampCamera_PrefsUtils.putInt(stampSettingsActivity, "TimeFontSize", fontSize);
            txtFontSize.setText(String.valueOf(fontSize));
        }
    };

    public StampCamera_TimeStampSettingsFragment() {

    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.stampcamera_fragment_date_time_settings, viewGroup, false);

        loadInterstitialAd();

        if(this.getActivity() instanceof StampCamera_StampSettingsActivity) {
            stampSettingsActivity = (StampCamera_StampSettingsActivity) this.getActivity();
        }

        // Runs before initViews, which reads currentDateFormat; the default pattern applies when
        // nothing has been stored yet.
        currentDateFormat = DateUtil.format(StampCamera_PrefsUtils.getString(getActivity(), "TimeFormat", "MMM dd,yyyy hh:mm:ss a"));

        initViews(view);

        return view;
    }

    private final String TAG = StampCamera_TimeStampSettingsFragment.class.getSimpleName();
    private InterstitialAd interstitialAd;
    /**
     * Starts an asynchronous load; the listener only logs, so whether the ad can be shown is
     * checked later by showAdIfLoaded.
     */
    public void loadInterstitialAd(){
        // Create the interstitial unit with the placement ID from resources
        interstitialAd = new InterstitialAd(getActivity(), getResources().getString(R.string.interstitial_fb8));

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Returns at once; the ad is ready only after onAdLoaded, so an early switch toggle finds
        // it not loaded and shows nothing.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

    }

    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof StampCamera_StampSettingsActivity) {
            // Checks the Context's type but stores getActivity(), the same host object once
            // attached.
            stampSettingsActivity = (StampCamera_StampSettingsActivity) this.getActivity();
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the ad before the fragment is torn down; the null check covers a fragment destroyed
     * before onCreateView ran.
     */
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Leaves outState untouched and does not call super, so this method adds nothing to the saved
     * state.
     */
    public void onSaveInstanceState(Bundle outState)
    {

    }

    /**
     * Shows the ad only when it exists, has finished loading and has not been invalidated;
     * otherwise it returns quietly and the toggle still takes effect.
     */
    private void showAdIfLoaded() {
        if (interstitialAd == null) {
            return;
        }
        if (!interstitialAd.isAdLoaded()) {
            return;
        }
        // Check isAdInvalidated for Interstitial Ad
        if (interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    private void initViews(View view) {
        switchStamp = view.findViewById(R.id.switchStamp);
        // The anonymous listener saves the state through the fragment's own onCheckedChanged and
        // then shows the ad, but only when the switch is turned on.
        switchStamp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                StampCamera_TimeStampSettingsFragment.this.onCheckedChanged(compoundButton, isChecked);
                if(isChecked)showAdIfLoaded();
            }
        });
        // The listener is attached first. If the stored value differs from the layout's initial
        // state, this call fires it, which rewrites the same preference and may try to show the
        // ad.
        switchStamp.setChecked(StampCamera_PrefsUtils.getBoolean(getActivity(), "TimeStampEnabled", true));

        txtDateFormatLabel = view.findViewById(R.id.txtDateFormatLabel);

        switchStamp.setText(R.string.date_time_stamp);
        txtDateFormatLabel.setText(R.string.date_format);

        llStampColor = view.findViewById(R.id.llStampColor);
        llStampColor.setOnClickListener(this);
        imgSelectedColor = view.findViewById(R.id.imgSelectedColor);
        // When no colour has been saved, the swatch shows this default.
        timeStampColor = StampCamera_PrefsUtils.getInt(getActivity(), "TimeStampColor", Color.parseColor("#FADC4F"));
        imgSelectedColor.setBackgroundColor(timeStampColor);

        llStampPosition = view.findViewById(R.id.llStampPosition);
        llStampPosition.setOnClickListener(this);

        view.findViewById(R.id.llDateFormat).setOnClickListener(this);
        txtDateFormat = view.findViewById(R.id.txtDateFormat);
        txtDateFormat.setText(currentDateFormat);

        llFontSize = view.findViewById(R.id.llFontSize);
        llFontSize.setOnClickListener(this);
        txtFontSize = view.findViewById(R.id.txtFontSize);
        // 14 is the default size, matching the default used when the size dialog opens.
        txtFontSize.setText(String.valueOf(StampCamera_PrefsUtils.getInt(getActivity(), "TimeFontSize", 14)));

        llFontFormat = view.findViewById(R.id.llFontFormat);
        llFontFormat.setOnClickListener(this);
        txtFontFormat = view.findViewById(R.id.txtFontFormat);

        // Applies the stored typeface, or OpenSans-Regular.ttf by default, to the preview. The
        // next line then fills the preview with the date text, so users see the font on a real
        // stamp sample.
        StampCamera_CommonUtilities.setTypeFace(getActivity(),StampCamera_PrefsUtils.getString(getActivity(), "TimeFontFormat", "OpenSans-Regular.ttf"), txtFontFormat);
        txtFontFormat.setText(currentDateFormat);

        imgGetMoreFont = view.findViewById(R.id.imgGetMoreFont);
        imgGetMoreFont.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only persists the flag; the ad logic is in the wrapper listener above.
        StampCamera_PrefsUtils.putBoolean(getActivity(), "TimeStampEnabled", isChecked);
    }

    @Override
    public void onClick(View view) {
        clickedView(view);
    }

    private void clickedView(View view) {
        if(this.getActivity() instanceof StampCamera_StampSettingsActivity) {
            stampSettingsActivity = (StampCamera_StampSettingsActivity) this.getActivity();
        }

        // Each case uses stampSettingsActivity as Context, so every branch depends on the host
        // having been that activity at some point.
        switch (view.getId()) {
            case R.id.llDateFormat: {
                // Results come back through this fragment's onSelect, which expects each item to
                // hold display text and a pattern separated by a newline.
                new StampCamera_SingleChoiceDialog(stampSettingsActivity, new DateUtil().getDateFormatList(), this).show();
                break;
            }

            case R.id.llStampColor:
                // Skips the picker while the host is closing, since adding a fragment to a
                // finishing activity would be pointless.
                if(!stampSettingsActivity.isFinishing()) {
                    ColorPickerDialog dialog = ColorPickerDialog.newBuilder()
                            .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                            .setAllowPresets(false)
                            .setColor(timeStampColor)
                            .setShowAlphaSlider(true)
                            .create();

                    // Uses the activity's platform fragment manager, matching the android.app
                    // FragmentTransaction import, not the support manager this fragment belongs
                    // to.
                    FragmentTransaction ft = stampSettingsActivity.getFragmentManager().beginTransaction();
                    ft.add(dialog, null);
                    // Allowing state loss lets the commit go through even after the activity has
                    // saved its state, rather than throwing.
                    ft.commitAllowingStateLoss();
                }
                break;

            case R.id.imgGetMoreFont: {
                startActivity(new Intent(stampSettingsActivity, StampCamera_AddFontFormat.class));
                break;
            }

            case R.id.llFontFormat: {
                // Opens with the current date text as sample content and the stored font
                // preselected; the choice comes back through fontFormatSelectListener.
                new FontFormatSelectionDialog(stampSettingsActivity, DateUtil.format(StampCamera_PrefsUtils.getString(stampSettingsActivity, "TimeFormat", "MMM dd,yyyy hh:mm:ss a")), StampCamera_PrefsUtils.getString(stampSettingsActivity, "TimeFontFormat", "OpenSans-Regular.ttf"), fontFormatSelectListener).show();
                break;
            }

            case R.id.llFontSize: {
                // Passes the stored size so the dialog can show the current value; the result
                // comes back through fontSizeSelectListener.
                new FontSizeSelectionDialog(stampSettingsActivity, fontSizeSelectListener, StampCamera_PrefsUtils.getInt(stampSettingsActivity, "TimeFontSize", 14)).show();
                break;
            }

            case R.id.llStampPosition:
                Intent intent = new Intent(stampSettingsActivity, StampCamera_StampPositionActivity.class);
                // Passes 0 under "AdjustStampType" to the position screen.
                intent.putExtra("AdjustStampType", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * color is the picked color. The swatch is looked up again if the field is unset, and the color
     * is dropped when no view exists yet.
     */
    public void onColorSelected(int dialogId, int color) {
        // The picker opens at this color next time.
        timeStampColor = color;
        // Looks up the swatch again only when the field is null and a view exists.
        if (imgSelectedColor == null && getView() != null) {
            imgSelectedColor = getView().findViewById(R.id.imgSelectedColor);
        }

        if (imgSelectedColor != null) {
            imgSelectedColor.setBackgroundColor(color);
        }
    }

    @Override
    public void onSelect(int position, Object o) {
        if (o instanceof String) {
            // Splits the chosen item on a newline. For "label\npattern" the array has length 2 and
            // index 1 is the pattern; items with no newline or with extra lines fail the length
            // check and change nothing.
            String[] dateFormatArray = ((String) o).split("\n");

            if(dateFormatArray.length == 2) {
                // Both labels get the formatted text, because the font preview shows the same
                // sample as the date-format row.
                txtDateFormat.setText(DateUtil.format(dateFormatArray[1]));
                txtFontFormat.setText(DateUtil.format(dateFormatArray[1]));
                // Stores the raw pattern, not the formatted text, so DateUtil.format can rebuild
                // the display text on later reads.
                StampCamera_PrefsUtils.putString(stampSettingsActivity, "TimeFormat", dateFormatArray[1]);
            }
        }
    }
}
