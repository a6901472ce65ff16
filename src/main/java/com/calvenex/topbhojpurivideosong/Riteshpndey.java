/*
 * Shows a banner ad and a one-column list of entries read live from the "Ritesh" node of the
 * Firebase Realtime Database, and opens Topvideotwo for the tapped row. onCreateView inflates the
 * layout, attaches and loads the banner, and prepares the list and the database reference. onStart
 * runs afterwards and needs both, since it builds a FirebaseRecyclerAdapter on that reference and
 * attaches it. A tap passes the row's videoid text to Topvideotwo as the "title" extra.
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

public class Riteshpndey extends Fragment {

    FirebaseDatabase mFirebaseDatabase;
    /**
     * Points at the "Ritesh" child of the database root after onCreateView; onStart depends on it
     * being set.
     */
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    ProgressBar progressBar;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    private FrameLayout adContainerView;
    SharedPreferences mSharedpref;
    LinearLayoutManager mLayoutmanager;
    /**
     * A fresh banner is made in each onCreateView and destroyed in onDestroyView, so one banner
     * belongs to one fragment view.
     */
    AdView adView;
    InterstitialAd mInterstitialAd;

    public Riteshpndey() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_riteshpndey, container, false);
        // The SDK is initialized before the 50dp banner is built with the placement id from the
        // bannner string.
        AudienceNetworkAds.initialize(getContext());
        adView = new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banerone);
        adContainer.addView(adView);
        adView.loadAd();


        mrecycleview=view.findViewById(R.id.recyclwviewrrr);
        progressBar=view.findViewById(R.id.progresbarrr);
        // A span count of 1 puts every row in one column, like a vertical list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1);
        mrecycleview.setLayoutManager(gridLayoutManager);
        mFirebaseDatabase=FirebaseDatabase.getInstance();
        mRef=mFirebaseDatabase.getReference("Ritesh");

        return view;

    }


    @Override
    public void onStart() {
        super.onStart();
        // Listening to mRef begins as the adapter is constructed; each child is inflated with
        // R.layout.immmmm and mapped to a Member2.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter=
                new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                        Member2.class,
                        R.layout.immmmm,
                        ViewHolder2.class,
                        mRef
                ) {
                    @Override
                    protected void populateViewHolder(ViewHolder2 viewHolder, Member2 member, int position) {
                        viewHolder.setdetails(getContext(),member.getTitle(),member.getTitle2());
                    }

                    @Override
                    public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                        ViewHolder2 viewholder=super.onCreateViewHolder(parent, viewType);
                        viewholder.setOnClickListener(new ViewHolder2.ClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {


                                // The video id is taken from the row's displayed videoid text, not
                                // looked up from the entry at position.
                                TextView mTextview=view.findViewById(R.id.videoid);
                                String videoid=mTextview.getText().toString();

                                Intent mIntent=new Intent(view.getContext(),Topvideotwo.class);
                                // Nothing is written before the stream is read, so "image" carries
                                // a zero-length byte array.
                                mIntent.putExtra("image", new ByteArrayOutputStream().toByteArray());


                                mIntent.putExtra("title",videoid);
                                startActivity(mIntent);



                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });

                        // Reached when the first holder is created, which needs at least one
                        // child; with an empty node the bar stays visible.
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
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        adView.destroy();
        super.onDestroyView();
    }
}
