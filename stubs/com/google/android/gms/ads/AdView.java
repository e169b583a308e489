// Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry here serves. It is a
// plain View that layouts inflate; with no ad network, loadAd only logs and no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores adSize and adUnitId, unlike the SDK's.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.d("AdView", "No ad network: banner request not sent.");
    }
}
