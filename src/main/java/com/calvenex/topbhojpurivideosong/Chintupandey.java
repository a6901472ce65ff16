/*
 * Shows a one-column list of rows read from the Firebase Realtime Database node "Chintu" under a
 * banner ad, and opens Topvideotwo for the row the user taps. onCreateView attaches the banner and
 * prepares the list and the database reference. onStart then builds a FirebaseRecyclerAdapter over
 * that reference, and onStop cleans it up, so the list listens to the database only while the
 * fragment is started. A tap passes the tapped row's video id to the next screen as the "title"
 * extra.
 */
package com.calvenex.topbhojpurivideosong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.ByteArrayOutputStream;

/**
 * onStart, onStop and onDestroyView read mrecycleview, progressBar, mRef and adView, which are set
 * only in onCreateView, so they rely on it having run first.
 */
public class Chintupandey extends Fragment {
    private FrameLayout adContainerView;
    AdView adView;
    SharedPreferences mSharedpref;
    RecyclerView mrecycleview;
    FirebaseDatabase mFirebaseDatabase;
    DatabaseReference mRef;
    ProgressBar progressBar;
    LinearLayoutManager mLayoutmanager;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    InterstitialAd mInterstitialAd;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview=inflater.inflate(R.layout.fragment_chintupandey,container,false);

        // The Audience Network SDK is initialized before the banner below is created and loaded.
        AudienceNetworkAds.initialize(getContext());

        adView = new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = rootview.findViewById(R.id.banerone);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        mrecycleview=rootview.findViewById(R.id.recyclwviewrrr);
        progressBar=rootview.findViewById(R.id.progresbarrr);
        // A span count of 1 makes the grid a plain list with one row per line.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mrecycleview.setLayoutManager(layoutManager);
        mFirebaseDatabase=FirebaseDatabase.getInstance();
        // onStart reads this reference, so it has to be set before the fragment starts.
        mRef=mFirebaseDatabase.getReference("Chintu");
        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh adapter is built on every start. It maps each child of the node to a Member2 and
        // inflates R.layout.immmmm for each row.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter=new FirebaseRecyclerAdapter<Member2, ViewHolder2>(Member2.class,R.layout.immmmm
                ,ViewHolder2.class,
                mRef) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, int i) {
               viewHolder2.setdetails(getContext(),member2.getTitle(),member2.getTitle2());

            }

            @NonNull
            @Override
            public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewHolder2 viewHolder2=super.onCreateViewHolder(parent, viewType);
                viewHolder2.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The id comes from the text the tapped row shows, not from the click
                        // position.
                        String videoid=((TextView)v.findViewById(R.id.videoid)).getText().toString();
                        Intent intent=new Intent(v.getContext(),Topvideotwo.class);
                        intent.putExtra("image", new ByteArrayOutputStream().toByteArray());
                        intent.putExtra("title",videoid);
                        startActivity(intent);

                    }

                    @Override
                    public void onItemLongClick(View v, int position) {

                    }
                });
                // The bar is hidden when the first row holder is created, so it stays visible
                // while the node has no children to show.
                progressBar.setVisibility(View.GONE);
                return viewHolder2;
            }

        };
        // Setting the adapter here lets onStop find the adapter that this start created.
        mrecycleview.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The adapter that onStart built stops listening to the database; the next onStart builds another.
        ((FirebaseRecyclerAdapter) mrecycleview.getAdapter()).cleanup();
    }

    @Override
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        adView.destroy();
        super.onDestroyView();
    }


}
