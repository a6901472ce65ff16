/*
 * Plays videos from the "Dhanjay" Firebase node in an embedded YouTube player, with a banner ad
 * and an interstitial ad. onCreate adds the banner, starts loading the interstitial, prepares the
 * list and the database reference, and then initializes the player. onStart builds a
 * FirebaseRecyclerAdapter over the node, and onStop cleans it up. Tapping a row loads that row's
 * video id into the shared player field, which the player callback sets once initialization
 * succeeds. Pressing back shows the interstitial if it has finished loading, then leaves the
 * screen.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * youTubePlayer is written by the init callback and read by every row click. It remains null when
 * the player fragment is missing or initialization fails, so clicks check it first.
 */
public class Dhananjaytwo extends AppCompatActivity {
    private FrameLayout adContainerView;
    AdView adView;
    SharedPreferences mSharedpref;
    RecyclerView mrecycleview;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    ProgressBar progressBar;
    LinearLayoutManager mLayoutmanager;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerFragment youTubePlayerFragment;
    YouTubePlayerView youTubePlayerView;
    InterstitialAd mInterstitialAd;
    AdView adView1;

    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dhananjaytwo);

        // The SDK is initialized before the banner and the interstitial are created.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.bannertwo);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // The interstitial loads from this point so it may be ready when onBackPressed checks it.
        interstitialAd = new InterstitialAd(this, getString(R.string.interetial_placment));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Loading runs in the background. Readiness is checked later through isAdLoaded, not
        // through these callbacks.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        mrecycleview=findViewById(R.id.recycleviewtwo);
        progressBar=findViewById(R.id.progresstwo);
        // A span count of 1 lays out one row per line.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        mrecycleview.setLayoutManager(layoutManager);
        mFirebaseDatabase=FirebaseDatabase.getInstance();
        // This is the same node that Dhandnjaydhaskan lists, so both screens show the same rows.
        mRef=mFirebaseDatabase.getReference("Dhanjay");
        // It runs after setContentView so the player fragment declared in the layout can be found.
        initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {
        // The player lives in a framework fragment, so it is looked up with getFragmentManager,
        // not the support manager.
        youTubePlayerFragment =(YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.videooply);
        // Without the fragment, the method returns early, youTubePlayer stays null, and row clicks
        // have no effect.
        if(youTubePlayerFragment==null){
            return ;
        }
        // The player arrives later, only through the success callback.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The player is stored either way: this is the only place the
                // field is assigned, and row clicks load videos through it. Only a fresh player is
                // given the default video; a restored one keeps its own state.
                Dhananjaytwo.this.youTubePlayer=youTubePlayer;
                if(!wasRestored){
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    youTubePlayer.loadVideo("Wa5KAiP5jgI");
                }

            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start builds a new adapter that inflates R.layout.custommm for each child of the
        // node.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Member2, ViewHolder2>(Member2.class,R.layout.custommm
                ,ViewHolder2.class,
                mRef) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, int i) {
                // Each row shows the two Member2 fields through the application context.
                viewHolder2.setdetails(getApplicationContext(),member2.getTitle(),member2.getTitle2());

            }

            @NonNull
            @Override
            public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewHolder2 viewHolder2=super.onCreateViewHolder(parent, viewType);
                viewHolder2.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The id is taken from the tapped row's videoid text view, not from the
                        // click position.
                        String videoid=((TextView)v.findViewById(R.id.videoid)).getText().toString();
                        // the player is only set once initialization succeeded
                        if (youTubePlayer != null) {
                            youTubePlayer.loadVideo(videoid);
                        }


                    }

                    @Override
                    public void onItemLongClick(View v, int position) {

                    }
                });
                // The bar disappears when the first holder is created, so it stays up while the
                // node is empty.
                progressBar.setVisibility(View.GONE);
                return viewHolder2;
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

        // The ad is shown only if it has loaded. super.onBackPressed runs in both cases, so the ad
        // opens as the screen is left.
        if(interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }

        super.onBackPressed();
    }

}
