/*
 * Plays YouTube videos in an embedded player above a one-column list of entries read live from the
 * "Pramod" database node, with a banner and an interstitial ad. onCreate sets the layout, loads
 * both ads, prepares the list and reference, then asks the player fragment to initialize. The
 * player is stored only when initialization succeeds, and a tapped row loads its video id into
 * that player. onStart builds the list adapter; onStop, onDestroy and onBackPressed release it,
 * free the ads and show the interstitial when it is ready.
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

public class Pramodtwo extends AppCompatActivity {
    YouTubePlayerFragment youTubePlayerFragment;
    YouTubePlayerView youTubePlayerView;
    /**
     * Null until onInitializationSuccess stores the player; row taps check it before loading a
     * video.
     */
    private YouTubePlayer youTubePlayer;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    ProgressBar progressBar;
    private FrameLayout adContainerView;
    SharedPreferences mSharedpref;
    LinearLayoutManager mLayoutmanager;
    AdView adView;
    AdView adView1;
    /**
     * Loaded in onCreate, shown from onBackPressed and destroyed in onDestroy; the same object
     * serves all three.
     */
    InterstitialAd interstitialAd;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pramodtwo);
        // Audience Network is initialized before either ad object is created.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.bannertwo);
        adContainer.addView(adView);
        adView.loadAd();
        // The placement id comes from the interetial_placment string; every listener callback is
        // empty, so the load result is only observed later through isAdLoaded.
        interstitialAd=new InterstitialAd(this,getString(R.string.interetial_placment));
        InterstitialAdListener interstitialAdListener=new InterstitialAdListener() {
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
        // The listener rides on the load config built here; loading starts now, well before any
        // back press checks it.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());


        mrecycleview=findViewById(R.id.recycleviewtwo);
        progressBar=findViewById(R.id.progresstwo);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mFirebaseDatabase=FirebaseDatabase.getInstance();
        // The same node the Pramodpremi fragment lists, so both screens show the same entries.
        mRef=mFirebaseDatabase.getReference("Pramod");


        // Called after setContentView because the player fragment is looked up in the inflated
        // layout.
        initializeYoutubePlayer();
    }
    private void initializeYoutubePlayer(){
        // The player sits in a platform fragment, so it is found through getFragmentManager;
        // without one in the layout, no player is ever stored and row taps do nothing.
        youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.videooply);
        if (youTubePlayerFragment == null) return;
        // Initialization is asynchronous and uses the developer key from Constantt; the outcome
        // arrives through this listener.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // wasRestored is true when the player was restored; the player is kept either way, and only a
                // fresh one is given the starting video.
                Pramodtwo.this.youTubePlayer=youTubePlayer;
                if (!wasRestored) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    // loadVideo starts playing this fixed video id straight away rather than just
                    // cueing it.
                    youTubePlayer.loadVideo("YYPKzwA4l7c");
                }

            }

            // Nothing is stored on failure, so youTubePlayer stays null and taps are ignored.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The rows here use R.layout.custommm, unlike the fragment lists; the adapter starts
        // listening to mRef on construction.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter=
                new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                        Member2.class,
                        R.layout.custommm,
                        ViewHolder2.class,
                        mRef
                ) {
                    @Override
                    protected void populateViewHolder(ViewHolder2 viewHolder, Member2 member, int i) {
                        // Rows are bound with the application context rather than the activity.
                        viewHolder.setdetails(getApplicationContext(),member.getTitle(),member.getTitle2());

                    }

                    @Override
                    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                        ViewHolder2 viewholder=super.onCreateViewHolder(parent, viewType);
                        viewholder.setOnClickListener(new ViewHolder2.ClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {



                                // The id is the text the tapped row shows in its videoid view.
                                TextView mTextview=view.findViewById(R.id.videoid);
                                String videoid=mTextview.getText().toString();

                                // the player is only set once initialization has succeeded
                                if (youTubePlayer != null) {
                                    youTubePlayer.loadVideo(videoid);
                                }



                            }



                            @Override
                            public void onItemLongClick(View view, int position) {


                            }
                        });
                        // Hidden once the first row holder exists; an empty node leaves the bar
                        // showing.
                        progressBar.setVisibility(View.GONE);
                        return viewholder;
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
        // The ad is shown only if its load finished; in both cases the default back handling
        // follows and finishes the activity.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        super.onBackPressed();
    }
}
