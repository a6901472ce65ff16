/*
 * Provides a fragment whose view is only the inflated fragment_hariyanisong layout; none of its
 * declared fields are assigned in onCreateView, so it does no ad, list or player setup.
 */
package com.calvenex.topbhojpurivideosong;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Hariyanisong extends Fragment {

    private FrameLayout adContainerView;
    AdView adView;
    InterstitialAd mInterstitialAd;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    LinearLayoutManager mLayoutmanager;
    SharedPreferences mSharedpref;
    ProgressBar progressBar;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, while passing container still lets the layout's root resolve its layout
        // parameters.
        return inflater.inflate(R.layout.fragment_hariyanisong, container, false);

    }
}
