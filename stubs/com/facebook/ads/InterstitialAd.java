// Ad stand-in (no ad network here): loads on the main looper; show() shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAd buildLoadAdConfig() {
        return this;
    }

    public InterstitialAd withAdListener(InterstitialAdListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialAd build() {
        return this;
    }

    public void loadAd(InterstitialAd config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Counts as loaded only when a listener is set, whereas the real ad loads whether or
            // not one is.
            loaded = listener != null;
            if (loaded) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return listener == null;
    }

    public boolean show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
