package com.calvenex.topbhojpurivideosong;

/**
 * Holds the key passed to the YouTube player fragment's initialize.
 */
public class Constantt {

    // YouTube Data API key
    public static String Devoloper_key = "YOUR_YOUTUBE_API_KEY";

}
