// Stand-in for the YouTube Android Player API (see YouTubePlayer): a platform fragment whose view shows
// the id of the video that its player was last told to load. Recreated from saved state (a rotation), it
// keeps that video and its player reports that it was restored.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private TextView screen;
    private String videoId = "";
    private boolean restored;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("videoId", "");
            restored = true;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoId", videoId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setText(videoId);
        return screen;
    }

    /** Reports success at once, with a player that is fresh unless the fragment was restored. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void loadVideo(String id) {
                videoId = id;
                if (screen != null) {
                    screen.setText(id);
                }
            }

            @Override
            public void setPlayerStyle(PlayerStyle style) {
            }
        }, restored);
    }
}
