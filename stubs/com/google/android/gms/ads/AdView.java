/*
 * Stand-in for the ad service's banner view (com.google.android.gms.ads.AdView): the ad service is
 * not rebuilt here. It is a plain view that keeps the banner's slot in the layout and shows it empty;
 * loadAd fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Empty, unlike the real AdView, which loads an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
