/*
 * Plays YouTube videos in an embedded player and lists the entries of the "Pawani" Firebase node;
 * tapping a row loads its videoid into the same player. onCreate sets up a banner, starts an
 * interstitial load, resolves the database reference and initializes the player fragment at
 * R.id.videooply. That player is stored in youTubePlayer only when the success callback fires, and
 * row taps are ignored until it does. onStart binds a new FirebaseRecyclerAdapter and onStop
 * cleans it up. onDestroy releases both ads, and pressing back shows the interstitial if it has
 * loaded before the activity finishes.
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

public class Pawantwo extends AppCompatActivity {
    SharedPreferences mSharedpref;


    ProgressBar progressBar;

    RecyclerView mrecycleview;


    private FrameLayout adContainerView;
    AdView adView1;

    //firebase

    DatabaseReference mRef;
    FirebaseDatabase mFirebaseDatabase;
    LinearLayoutManager mLayoutmanager;



    //youtubeplayer

    private YouTubePlayer youTubePlayer;
    /**
     * A framework fragment, not an androidx one, so it is looked up with getFragmentManager.
     */
    YouTubePlayerFragment youTubePlayerFragment;

    YouTubePlayerView youTubePlayerView;

    /**
     * The banner created in onCreate and destroyed in onDestroy.
     */
    AdView adView;
    /**
     * Loaded in onCreate, shown from onBackPressed when ready, and destroyed in onDestroy.
     */
    InterstitialAd interstitialAd;

    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pawantwo);

        //banner ads
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized first; the banner uses the R.string.bannner placement id and goes
        // into the bannertwo container.
        adView = new AdView(this,getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.bannertwo);
        adContainer.addView(adView);
        adView.loadAd();


        // Built with the interstitial placement id and loaded in the background; only a completed
        // load is shown.
        interstitialAd = new InterstitialAd(this,getString(R.string.interetial_placment));


        //inerstial ads
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // One load request, made at creation; nothing in this class loads another ad after one is
        // shown.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        mrecycleview = findViewById(R.id.recycleviewtwo);
        progressBar = findViewById(R.id.progresstwo);



        // One entry per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);

        mrecycleview.setLayoutManager(gridLayoutManager);



        mFirebaseDatabase = FirebaseDatabase.getInstance();
        // Same node as the Pawansigh fragment.
        mRef = mFirebaseDatabase.getReference("Pawani");



        // The player is delivered asynchronously; until the listener stores it, row taps do
        // nothing.
        initializeYoutubePlayer();



    }

    private void initializeYoutubePlayer(){



        // R.id.videooply in activity_pawantwo must be a YouTubePlayerFragment for this cast to
        // succeed.
        youTubePlayerFragment =(YouTubePlayerFragment)getFragmentManager().findFragmentById(R.id.videooply);

        // With no player fragment, youTubePlayer never gets set and taps on rows are ignored.
        if (youTubePlayerFragment == null){
            return;
        }



        // Constantt.Devoloper_key is the key that the YouTube player library checks when
        // initializing.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The player is stored either way, so row taps play after a restore too; only a
                // fresh player is given the starting video.
                Pawantwo.this.youTubePlayer = youTubePlayer;
                if (!wasRestored){

                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                    // loadVideo begins playback once the video is ready, whereas cueVideo would
                    // only prepare it.
                    youTubePlayer.loadVideo("YYPKzwA4l7c");

                }

            }

            // Failure is dropped, leaving youTubePlayer null.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();


        // A fresh adapter on each start, bound to mRef, with each Member2 drawn in
        // R.layout.custommm.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Member2, ViewHolder2>(Member2.class,
                R.layout.custommm,
                ViewHolder2.class,
                mRef)
        {
            @Override
            protected void populateViewHolder(final ViewHolder2 viewHolder, final Member2 model, int position) {

                // Rows are filled using the application context rather than the activity.
                viewHolder.setdetails(getApplicationContext(),model.getTitle(),model.getTitle2());



            }

            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

                ViewHolder2 viewHolder = super.onCreateViewHolder(parent, viewType);
                // Set once per holder at creation, so recycled holders keep it; the tapped row's
                // videoid text is what gets played.
                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TextView mTextview = view.findViewById(R.id.videoid);
                        String videoid = mTextview.getText().toString();
                        // the player stays unset until initialization succeeds
                        if (youTubePlayer != null) {
                            youTubePlayer.loadVideo(videoid);
                        }


                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });

                // Only the first holder created changes anything; with an empty node the bar stays
                // shown.
                progressBar.setVisibility(View.GONE);



                return viewHolder;
            }
        };
        // Takes the place of the adapter from the last start, which onStop already cleaned up.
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
        // show() is not waited on; super.onBackPressed follows at once, so the activity finishes
        // either way.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }

        super.onBackPressed();
    }
}
