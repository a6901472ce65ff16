// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): ads are not rebuilt,
// so every request ends in this error: there is no ad to fill it.
package com.facebook.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
