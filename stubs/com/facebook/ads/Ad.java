// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): ads are not rebuilt,
// and this stand-in never fills one.
package com.facebook.ads;

public interface Ad {
}
