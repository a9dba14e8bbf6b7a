// Stand-in for the ad service's ad view (not served here): loadAd shows a plain "Ad" placeholder
// at once and reports onAdLoaded to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class NativeExpressAdView extends TextView {

    private AdListener mAdListener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.YELLOW);
        // Called synchronously here; the real view loads over the network and calls back later.
        if (mAdListener != null) mAdListener.onAdLoaded();
    }
}
