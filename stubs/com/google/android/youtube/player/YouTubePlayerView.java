// Stand-in for the YouTube Android Player API (see YouTubePlayer): the code only names this type.
package com.google.android.youtube.player;

public class YouTubePlayerView {
}
