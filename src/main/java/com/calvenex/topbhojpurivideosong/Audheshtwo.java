/*
 * Plays videos in an embedded YouTube player and lists the entries of the database node
 * "Audeshpremi" as a one-column list under it. Tapping a row loads that row's video id into the
 * same player. onCreate loads a banner, preloads an interstitial, points mRef at the node and
 * starts the player; the player then arrives through a callback that stores it in youTubePlayer.
 * onStart attaches a live adapter that onStop cleans up, and a back press shows the interstitial
 * if it has loaded before leaving the screen.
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

public class Audheshtwo extends AppCompatActivity {

    private FrameLayout adContainerView;
    AdView adView;
    YouTubePlayerFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerView youTubePlayerView;

    //db instance
    FirebaseDatabase mFirebaseDatabase;
    //actuall db
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    SharedPreferences mSharedpref;
    LinearLayoutManager mLayoutmanager;
    InterstitialAd interstitialAd;



    ProgressBar progressBar;

    InterstitialAd mInterstitialAd;

    AdView adView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audheshtwo);
        // The ad SDK is initialized before either ad below is created.
        AudienceNetworkAds.initialize(this);




        // The banner takes its placement id from the bannner resource and is 50 dp tall.
        adView = new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container


        LinearLayout adContainer = findViewById(R.id.bannertwo);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        // The banner loads once it sits in the bannertwo container, and onDestroy releases it.
        adView.loadAd();

        // The interstitial uses its own placement resource, separate from the banner's, and it is
        // shown only from onBackPressed.
        interstitialAd = new InterstitialAd(this, getString(R.string.interetial_placment));
        // Every callback is empty, so a load error or a dismissal changes nothing on screen;
        // onBackPressed asks isAdLoaded instead of tracking load state here.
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


        //now we need to load our add
          interstitialAd.loadAd(
              interstitialAd.buildLoadAdConfig()
                      .withAdListener(interstitialAdListener)
                      .build());


        mrecycleview = findViewById(R.id.recycleviewtwo);
        progressBar = findViewById(R.id.progresstwo);

        // A span count of 1 gives one row on each line.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        mrecycleview.setLayoutManager(gridLayoutManager);

        //actuall pathh
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        // mRef is set here because onStart runs after onCreate and hands mRef to the adapter.
        mRef = mFirebaseDatabase.getReference("Audeshpremi");



    // This is called last, after setContentView, because it looks the player fragment up in this
    // layout.
    initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {
        // The player is a platform fragment, so it is looked up through getFragmentManager and not
        // through the support manager.
        youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.videooply);

        // Without the fragment the player is never initialized and youTubePlayer stays null, so
        // row taps do nothing.
        if(youTubePlayerFragment == null){
            return;
        }

        // Initialization is asynchronous, and the result arrives in one of the two callbacks
        // below.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key,new YouTubePlayer.OnInitializedListener(){
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // wasRestored is true when the player was restored from earlier state. Only a fresh player
                // gets the starting video, so a restored one keeps what it had.
                Audheshtwo.this.youTubePlayer = youTubePlayer;
                if(!wasRestored) {
                    Audheshtwo.this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

                    // A fresh player starts on this fixed id, and a row tap replaces it later.
                    Audheshtwo.this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                }
            }

            // A failed initialization leaves youTubePlayer null, and the tap handler checks for
            // that.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();



        // Each start builds a fresh adapter that maps every child of mRef to a Member2 and uses
        // custommm as the row layout.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                        Member2.class,
                        R.layout.custommm,
                        ViewHolder2.class,
                        mRef

                ) {
                    @Override
                    protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, int i) {
                        // The application context is passed along with the model's title and
                        // title2 to fill the row.
                        viewHolder2.setdetails(getApplicationContext(), member2.getTitle(),member2.getTitle2());
                    }

                    @Override
                    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

                        // The listener is attached once per created holder, so recycled rows keep
                        // the listener they have.
                        ViewHolder2 viewHolder2 = super.onCreateViewHolder(parent, viewType);
                        viewHolder2.setOnClickListener(new ViewHolder2.ClickListener() {


                            @Override
                            public void onItemClick(View view, int position) {


                                // The id comes from the row's videoid text view rather than from
                                // the model.
                                TextView mTextview = view.findViewById(R.id.videoid);

                                String videoid = mTextview.getText().toString();


                                // the player is null until initialization succeeds
                                if (youTubePlayer != null) {
                                    youTubePlayer.loadVideo(videoid);
                                }

                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });
                        // The spinner is hidden when the first holder is made, so it stays visible
                        // while the node has no rows.
                        progressBar.setVisibility(View.GONE);


                        return viewHolder2;


                    }


                };
        // This replaces any adapter from an earlier start, and onStop casts it back to clean it
        // up.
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
        // isAdLoaded guards the call to show, because the ad may still be loading or may have
        // failed to load.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }



        // super.onBackPressed runs in the same call whether the ad was shown or not.
        super.onBackPressed();
    }
}
