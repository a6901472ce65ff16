/*
 * Shows one page of the home pager: a banner ad above a one-column list of entries read live from
 * the "Kajal" node of the Firebase Realtime Database. onCreateView builds the banner and the list
 * and only stores the database reference. The adapter that binds each child, as a Member2, to a
 * ViewHolder2 is created in every onStart and cleaned up in onStop. Tapping a row reads the video
 * id out of that row's own view and opens Topvideotwo with it.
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

public class Kajalraghwani extends Fragment {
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
        View view= inflater.inflate(R.layout.fragment_kajalraghwani, container, false);
        // The Audience Network SDK is initialized before the AdView is built from the bannner
        // string resource, and the banner is placed in its container before loadAd is called.
        AudienceNetworkAds.initialize(getContext());
        adView= new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banerone);
        adContainer.addView(adView);
        adView.loadAd();

        mrecycleview= view. findViewById(R.id.recyclwviewrrr);
        progressBar= view. findViewById(R.id.progresbarrr);
        // A GridLayoutManager with a span count of 1 lays the rows out in a single column, the
        // same as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mFirebaseDatabase=FirebaseDatabase.getInstance();
        // mRef has to be set here because onStart, which runs after onCreateView, passes it to the
        // adapter.
        mRef=mFirebaseDatabase.getReference("Kajal");
        return view;

    }


    @Override
    public void onStart() {
        super.onStart();
        // The FirebaseUI adapter listens to mRef, converts each child to a Member2 and inflates
        // R.layout.immmmm into a ViewHolder2 for every row it shows.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                Member2.class,
                R.layout.immmmm,
                ViewHolder2.class,
                mRef
        ) {
            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, final int position) {

                // Runs for each bound row and hands the holder the fragment's context and the two
                // strings of that child.
                viewHolder2.setdetails(getContext(),
                        member2.getTitle(),
                        member2.getTitle2());

            }
            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                // The click listener is attached once per created holder rather than on each bind,
                // so a recycled holder keeps the same listener.
                ViewHolder2 viewHolder = super.onCreateViewHolder(parent, viewType);
                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The id is taken from whatever text the clicked row's videoid view
                        // currently holds, not looked up by position.
                        String videoid = ((TextView) view.findViewById(R.id.videoid)).getText().toString();
                        Intent intent = new Intent(view.getContext(), Topvideotwo.class);
                        // The "image" extra is a zero-length array, because the stream is never
                        // written to before toByteArray.
                        intent.putExtra("image", new ByteArrayOutputStream().toByteArray());
                        intent.putExtra("title", videoid);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {


                    }
                });
                // The spinner is hidden as soon as the first holder is created. An empty node
                // never creates a holder, so in that case the spinner stays visible.
                progressBar.setVisibility(View.GONE);
                return viewHolder;
            }
        };
        // Setting a new adapter on every onStart replaces the one that the previous onStop cleaned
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
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        adView.destroy();
        super.onDestroyView();
    }
}
