// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): ads are not rebuilt,
// and this stand-in never fills one.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
