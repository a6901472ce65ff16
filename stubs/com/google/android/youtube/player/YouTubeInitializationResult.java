// Stand-in for the YouTube Android Player API (see YouTubePlayer): the stand-in never fails to initialize.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
