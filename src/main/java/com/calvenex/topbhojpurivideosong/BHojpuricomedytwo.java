/*
 * Plays videos in an embedded YouTube player next to a one-column list, and the database node
 * behind the list depends on the "title" extra the screen was started with. onCreate reads title,
 * loads a banner, preloads an interstitial and picks mRef by matching title against a fixed set of
 * labels. It then starts the player, and the player's callback switches on the same title to
 * choose a starting video. onStart attaches a live adapter over mRef that onStop cleans up. A row
 * tap loads that row's video id into the player, and a back press shows the interstitial if it has
 * loaded before leaving.
 */
package com.calvenex.topbhojpurivideosong;

import android.content.Intent;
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

public class BHojpuricomedytwo extends AppCompatActivity {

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
    /**
     * title holds the "title" extra. Both switches read it, so it must be set before
     * initializeYoutubePlayer runs.
     */
    String title;


    ProgressBar progressBar;

    InterstitialAd mInterstitialAd;

    AdView adView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_hojpuricomedytwo);

        // The ad SDK is initialized before either ad below is created.
        AudienceNetworkAds.initialize(this);
        Intent intent = getIntent();
        // getExtras returns null when the starting intent carried no extras, and the next line
        // calls getString on the result directly, so this screen needs extras to start.
        Bundle bundle = intent.getExtras();
        // If the "title" key is missing this is null, and a switch on a null String throws
        // NullPointerException, so the caller must supply a title.
        title = bundle.getString("title");


        // The banner takes its placement id from the bannner resource and is 50 dp tall.
        adView = new AdView(this, getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container


        LinearLayout adContainer = findViewById(R.id.bannertwo);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        // The banner loads once it is in the bannertwo container, and onDestroy releases it.
        adView.loadAd();

        // The interstitial reads its placement id from the interestial resource, and it is shown
        // only from onBackPressed.
        interstitialAd = new InterstitialAd(this,getString(R.string.interestial));
        // Every callback is empty, so a failed load or a dismissal has no effect here;
        // onBackPressed asks isAdLoaded to find out whether the ad is ready.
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

    // pick the database node for the chosen title
    switch (title){
        // Matching uses String.equals, so spaces count. Most labels end with a space, the third
        // also starts with one and the ninth has none at the end. For example, a title equal to
        // this first label, trailing space included, selects the first node, while the same text
        // without the space matches no case.
        case "\u092a\u093e\u0935\u0928 \u0938\u093f\u0902\u0939 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            // Each case calls getInstance again, which returns the same default database, so only
            // the node name differs between cases.
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Pawan");
            break;
        case "\u092c\u0924\u093e\u0938\u093e \u091a\u093e\u091a\u093e \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Batasha");
            break;
        // This label starts with a space, so a title without that leading space falls through
        // every case.
        case " \u0932\u094b\u0915\u0932 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Local");
            break;
        case "\u091a\u093f\u0902\u091f\u0942 \u0914\u0930 \u0915\u0932\u0941 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Chintukalu");
            break;
        case "\u0930\u0935\u093f\u0915\u093f\u0936\u0928 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Ravikishan");
            break;
        case "\u0938\u0902\u091c\u092f \u092e\u0939\u093e\u0928\u0928\u094d\u0926 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Sanjay");
            break;
        case "\u0916\u0947\u0938\u093e\u0930\u0940 \u0932\u093e\u0932 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Khesari");
            break;
        case "\u0928\u093f\u0930\u0939\u0941\u092f\u093e \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Nirhua");
            break;
        // Unlike most labels, this one has no trailing space, so a title that ends in a space does
        // not match it.
        case "\u0906\u0928\u0902\u0926 \u092e\u094b\u0939\u0928 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Anandmohan");
            break;
        case "\u092a\u094d\u0930\u0915\u093e\u0936 \u091c\u0948\u0938 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
            mFirebaseDatabase = FirebaseDatabase.getInstance();
            mRef = mFirebaseDatabase.getReference("Prakashjais");
            // There is no default case, so a title that matches none of the labels leaves mRef
            // unset. The caller has to pass one of these exact strings.
            break;
    }


    // Player setup comes after title is read, because the init callback switches on it.
    initializeYoutubePlayer();
    }

    private void initializeYoutubePlayer() {
        // The player is a platform fragment with the id youtube_frag2, so it is found through
        // getFragmentManager.
        youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_frag2);

        // Without the fragment the player is never initialized and youTubePlayer stays null, so
        // row taps load nothing.
        if(youTubePlayerFragment == null){
            return;
        }

        // Initialization is asynchronous. The callback reads title later, and onCreate has set
        // title by the time initializeYoutubePlayer is called.
        youTubePlayerFragment.initialize(Constantt.Devoloper_key,new YouTubePlayer.OnInitializedListener(){
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // wasRestored is true when the player was restored from earlier state. Only a fresh player
                // gets a starting video.
                BHojpuricomedytwo.this.youTubePlayer = youTubePlayer;
                if(!wasRestored) {
                    BHojpuricomedytwo.this.youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                    // The labels match those in onCreate, and every case loads the same fixed id,
                    // so the title does not change the starting video. A title that matches no
                    // case leaves a fresh player with no video loaded.
                    switch (title){

                        // For example, the first label loads the same id as each of the other nine
                        // cases.
                        case "\u092a\u093e\u0935\u0928 \u0938\u093f\u0902\u0939 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        case "\u092c\u0924\u093e\u0938\u093e \u091a\u093e\u091a\u093e \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        // This label starts with a space here too, so it matches the same titles
                        // as its case in onCreate.
                        case  " \u0932\u094b\u0915\u0932 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;

                        case "\u091a\u093f\u0902\u091f\u0942 \u0914\u0930 \u0915\u0932\u0941 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        case "\u0930\u0935\u093f\u0915\u093f\u0936\u0928 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        case "\u0938\u0902\u091c\u092f \u092e\u0939\u093e\u0928\u0928\u094d\u0926 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;

                        case "\u0916\u0947\u0938\u093e\u0930\u0940 \u0932\u093e\u0932 \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        case "\u0928\u093f\u0930\u0939\u0941\u092f\u093e \u0915\u0947 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;
                        // This label also has no trailing space, which keeps it in step with its
                        // case in onCreate.
                        case "\u0906\u0928\u0902\u0926 \u092e\u094b\u0939\u0928 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;

                        case "\u092a\u094d\u0930\u0915\u093e\u0936 \u091c\u0948\u0938 \u092d\u094b\u091c\u092a\u0941\u0930\u0940 \u0915\u0949\u092e\u0947\u0921\u0940 \u0935\u093f\u0921\u093f\u092f\u094b ":
                            BHojpuricomedytwo. this.youTubePlayer.loadVideo("YYPKzwA4l7c");
                            break;

                    }

                }
            }

            // A failed initialization leaves youTubePlayer null, and the tap handler checks for
            // that before loading.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();



        // Each start builds a fresh adapter over the mRef chosen in onCreate, maps every child to
        // a Member2 and inflates custommm for each row.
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
                        // the listener they already have.
                        ViewHolder2 viewHolder2 = super.onCreateViewHolder(parent, viewType);
                        viewHolder2.setOnClickListener(new ViewHolder2.ClickListener() {


                            @Override
                            public void onItemClick(View view, int position) {


                                // The id is read back from the row's videoid text view, not from
                                // the model, so whatever that view shows is what gets played.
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
                        // The spinner is hidden when the first holder is created, so it stays up
                        // while the chosen node has no rows.
                        progressBar.setVisibility(View.GONE);


                        return viewHolder2;


                    }


                };
        // This replaces any adapter from an earlier start, and onStop casts it back to
        // FirebaseRecyclerAdapter to clean it up.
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
        // failed.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }



        // super.onBackPressed runs in the same call whether the ad was shown or not.
        super.onBackPressed();
    }
}
