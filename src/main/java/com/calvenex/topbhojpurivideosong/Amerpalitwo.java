/*
 * Plays YouTube videos chosen from a single-column list read from the "Amerpali" node of the
 * Firebase Realtime Database, with a banner ad and an interstitial ad. onCreate sets up both ads,
 * the list view and the database reference, and then initializes the player fragment declared in
 * the layout. The player arrives later through a callback and is stored in the youTubePlayer
 * field. onStart builds a fresh adapter whose row taps load that row's video id into the player,
 * and onStop cleans the adapter up. A back press shows the interstitial first when it has loaded.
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

public class Amerpalitwo extends AppCompatActivity {
    AdView adView;
    AdView adView1;
    private FrameLayout adContainerView;
    //members
    FirebaseDatabase mFirebaseDatabase;
    SharedPreferences mSharedpref;
    DatabaseReference mRef;
    LinearLayoutManager mLayoutmanager;

    //UI Views
    RecyclerView mrecycleview;
    InterstitialAd mInterstitialAd;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerFragment youTubePlayerFragment;
    YouTubePlayerView youTubePlayerView;
    ProgressBar progressBar;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amerpalitwo);


        // The SDK is initialized before either ad object is created.
        AudienceNetworkAds.initialize(this);

        adView = new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.bannertwo);
        adContainer.addView(adView);
        // The banner AdView is placed in the bannertwo container before it starts loading.
        adView.loadAd();


        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.interetial_placment));

// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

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

        // Loading is asynchronous. All listener callbacks above are empty, so readiness is only
        // checked through isAdLoaded in onBackPressed.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());





        mrecycleview = findViewById(R.id.recycleviewtwo);
        progressBar = findViewById(R.id.progresstwo);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // A span count of 1 gives one item per line.
        mrecycleview.setLayoutManager(gridLayoutManager);

        //firebase intilization

        mFirebaseDatabase = FirebaseDatabase.getInstance();
        // This is the same node the Amerpalidubey fragment lists, so both screens show the same
        // entries.
        mRef = mFirebaseDatabase.getReference("Amerpali");

        // This runs after the list is set up. The player is delivered asynchronously, so rows can
        // appear and be tapped while youTubePlayer is still null.
        initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {

        // getFragmentManager returns the framework manager, matching the framework
        // YouTubePlayerFragment class that the layout declares under R.id.videooply.
        youTubePlayerFragment = (YouTubePlayerFragment)getFragmentManager()
                .findFragmentById(R.id.videooply);

        // If the layout lacks that fragment, no player is initialized, youTubePlayer stays null,
        // and row taps have no effect.
        if (youTubePlayerFragment == null) return;


        // The outcome is delivered to the listener. On failure nothing is stored, so the field
        // remains null.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // wasRestored tells whether the player was restored. The player is stored either way, so row
                // taps play; only a fresh one is given the starting video.
                Amerpalitwo.this.youTubePlayer = youTubePlayer;
                if (!wasRestored){
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);//set full screen controls

                    // A newly created player starts on this fixed video id until a row is tapped.
                    youTubePlayer.loadVideo("YYPKzwA4l7c");//videoid from youtube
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
        // Rows here are inflated from R.layout.custommm, a different layout from the one the
        // fragment uses.
        FirebaseRecyclerAdapter<Member2, ViewHolder2> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                Member2.class,
                R.layout.custommm,
                ViewHolder2.class,
                mRef

        )
        {


            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder, Member2 model, int position) {


                // The application context is passed here, while the fragment screens pass their
                // own context.
                viewHolder.setdetails(getApplicationContext(),model.getTitle(),model.getTitle2());

            }

            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder2 viewHolder =  super.onCreateViewHolder(parent, viewType);

                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The view passed in is the tapped row, so this finds that row's videoid
                        // text.
                        TextView mTextview = view.findViewById(R.id.videoid);

                        String videoid = mTextview.getText().toString();

                        // the player is only set once initialization succeeded
                        if (youTubePlayer != null) {
                            // loadVideo swaps whatever is playing for the tapped row's video.
                            youTubePlayer.loadVideo(videoid);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });



                // View holders are created only once rows exist, so the spinner hides with the
                // first row and stays visible for an empty node.
                progressBar.setVisibility(View.GONE);
                return viewHolder ;
            }

        };
        // Each start installs a new FirebaseRecyclerAdapter, the type that onStop casts back to.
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
        // If the interstitial has not loaded, or failed to load, back proceeds without an ad. In
        // both cases super.onBackPressed runs right after the check.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }
}
