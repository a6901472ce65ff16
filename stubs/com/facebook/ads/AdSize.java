// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk): ads are not rebuilt,
// so a size names nothing to lay out (see AdView).
package com.facebook.ads;

public enum AdSize { BANNER_HEIGHT_50 }
