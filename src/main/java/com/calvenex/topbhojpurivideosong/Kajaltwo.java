/*
 * Runs a player screen with a banner ad, an interstitial that is loaded in advance and shown on
 * back press, a YouTube player fragment taken from the layout, and a one-column list fed from the
 * "Kajal" database node. onCreate sets up the ads, the list and the database reference, then
 * starts player initialization. The player field stays null until that initialization succeeds.
 * Each onStart builds a FirebaseUI adapter over mRef, and onStop cleans it up. Tapping a row loads
 * that row's video id into the same player instead of opening another screen.
 */
package com.calvenex.topbhojpurivideosong;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Kajaltwo extends AppCompatActivity {
    AdView adView,adView1;
    private FrameLayout adContainerView;
    InterstitialAd mInterstitialAd;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    LinearLayoutManager mLayoutmanager;
    SharedPreferences mSharedpref;
    ProgressBar progressBar;

    YouTubePlayerFragment youTubePlayerFragment;
    YouTubePlayerView youTubePlayerView;
    com.facebook.ads.InterstitialAd interstitialAd;
    private YouTubePlayer youTubePlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first so that the findViewById calls below, and the fragment
        // lookup in initializeYoutubePlayer, can find the layout's views.
        setContentView(R.layout.activity_kajaltwo);

        AudienceNetworkAds.initialize(this);
        adView= new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.bannertwo);
        adContainer.addView(adView);
        adView.loadAd();

        // The interstitial is built from the interetial_placment string resource and loaded
        // straight away, so it can already be loaded by the time onBackPressed checks isAdLoaded.
        interstitialAd = new InterstitialAd(this,  getString(R.string.interetial_placment));
        // All six callbacks are empty, so a failed load, a display or a dismissal changes nothing
        // in this activity; only isAdLoaded is ever read.
        com.facebook.ads.InterstitialAdListener adListener = new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

            }
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {

            }
            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        };
        // The listener is attached through buildLoadAdConfig, so it receives the events of this
        // particular load.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());


        mrecycleview= findViewById(R.id.recycleviewtwo);
        progressBar= findViewById(R.id.progresstwo);
        // A span count of 1 gives a single column of rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mFirebaseDatabase= FirebaseDatabase.getInstance();
        // This reads the same node as the Kajalraghwani page, so the list shows the same entries,
        // here inflated with R.layout.custommm.
        mRef=mFirebaseDatabase.getReference("Kajal");
        // This is called last, after the layout is set, because it looks up the player fragment by
        // its id in that layout.
        initializeYoutubePlayer();
    }
    private void initializeYoutubePlayer() {
        // getFragmentManager is the framework manager, matching the framework
        // YouTubePlayerFragment type. If the layout has no fragment with this id, the method
        // returns and the player field is never set.
        youTubePlayerFragment = (YouTubePlayerFragment)getFragmentManager().findFragmentById(R.id.videooply);
        if (youTubePlayerFragment == null) return;
        // Constantt.Devoloper_key is passed as the developer key, and the outcome arrives through
        // exactly one of the two callbacks below.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The player is stored either way, and given a starting
                // video only on a fresh initialization.
                Kajaltwo.this.youTubePlayer = youTubePlayer;
                if (!wasRestored) {
                    Kajaltwo.this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    // The starting video is a fixed literal id, independent of the list entries.
                    Kajaltwo.this.youTubePlayer.loadVideo("Wa5KAiP5jgI");
                }
            }
            // On failure the player field stays null, and the null check in onItemClick then makes
            // every tap do nothing.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // A fresh adapter is built over the same mRef on each onStart, inflating R.layout.custommm
        // for every row.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                Member2.class,
                R.layout.custommm,
                ViewHolder2.class,
                mRef
        ) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, final int position) {
                // getApplicationContext is passed here, so setdetails receives the application
                // context rather than this activity.
                viewHolder2.setdetails(getApplicationContext(),
                        member2.getTitle(),
                        member2.getTitle2());

            }
            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                // The listener is set once when the holder is created and is reused when the
                // holder is recycled.
                ViewHolder2 viewHolder = super.onCreateViewHolder(parent, viewType);
                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The id comes from the text in the clicked row's videoid view, not from
                        // the position.
                        String videoid = ((TextView) view.findViewById(R.id.videoid)).getText().toString();

                        // The player is only set once initialization has succeeded
                        if (youTubePlayer != null) {
                            youTubePlayer.loadVideo(videoid);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {


                    }
                });
                // The spinner disappears when the first row holder is created; if the node is
                // empty, no holder is created and the spinner remains visible.
                progressBar.setVisibility(View.GONE);
                return viewHolder;
            }
        };
        mrecycleview.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter that onStart built stops listening to the database; the next onStart builds another.
        ((FirebaseRecyclerAdapter) mrecycleview.getAdapter()).cleanup();
    }

    @Override
    protected void onDestroy() {
        // The banner and the interstitial are released with the screen.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Show the interstitial ad
        if (interstitialAd.isAdLoaded()) {
            // The ad is shown only when isAdLoaded is true, but super.onBackPressed runs in both
            // cases, so the activity finishes whether or not an ad appeared.
            interstitialAd.show();
        }

        // Finish the activity
        super.onBackPressed();
    }
}
