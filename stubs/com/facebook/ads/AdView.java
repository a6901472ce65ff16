// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): ads are not rebuilt,
// so this banner is an empty layout that takes no room and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
