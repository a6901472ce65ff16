/*
 * Shows a one-column list of the entries under the "Khesarii" node of the Firebase Realtime
 * Database, with an Audience Network banner placed in the layout's banerone container.
 * onCreateView inflates the layout, adds and loads the banner, and resolves the database
 * reference. onStart then builds a FirebaseRecyclerAdapter on that reference, relying on
 * onCreateView having set mRef and mrecycleview first, which the fragment lifecycle guarantees.
 * Each row shows a Member2's two titles, and a tap opens Topvideotwo with that row's videoid text.
 * onStop cleans up the adapter and onDestroyView destroys the banner.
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

public class Khesarilal extends Fragment {




    /**
     * Created anew in every onCreateView and destroyed in onDestroyView, so each view of the
     * fragment owns its own banner.
     */
    AdView adView;

    SharedPreferences       mSharedpref;

    /**
     * Hidden from onCreateViewHolder, so it stays visible until the first row is created; if the
     * database node has no children, no holder is made and it never hides.
     */
    ProgressBar             progressBar;

    RecyclerView mrecycleview;

    private FrameLayout adContainerView;



    //firebase

    DatabaseReference          mRef;
    FirebaseDatabase            mFirebaseDatabase;
    LinearLayoutManager         mLayoutmanager;

    InterstitialAd mInterstitialAd;


    //youtubeplayer

    private         YouTubePlayer youTubePlayer;
    YouTubePlayerSupportFragment youTubePlayerFragment;

    public Khesarilal() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_khesarilal, container, false);

        //banner ads
        AudienceNetworkAds.initialize(getContext());
        adView = new AdView(getContext(),getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);

        // The layout must contain a LinearLayout with id banerone, or findViewById returns null
        // and addView throws.
        LinearLayout adContainer = view.findViewById(R.id.banerone);
        adContainer.addView(adView);
        adView.loadAd();





        mrecycleview = view.findViewById(R.id.recyclwviewrrr);
        progressBar = view.findViewById(R.id.progresbarrr);



        // A grid with a span count of 1 places one item per row, so the list reads as a single
        // vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);

        mrecycleview.setLayoutManager(gridLayoutManager);



        mFirebaseDatabase = FirebaseDatabase.getInstance();
        // Khesaritwo reads the same node name, so both screens list the same entries.
        mRef = mFirebaseDatabase.getReference("Khesarii");



        return view;
    }


    @Override
    public void onStart() {
        super.onStart();


        // A fresh adapter is made on every start and bound to mRef, so rows follow the node's
        // children as they change; each child is mapped to a Member2 and drawn with
        // R.layout.immmmm.
        FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Member2, ViewHolder2>(Member2.class,
                R.layout.immmmm,
                ViewHolder2.class,
                mRef)
        {
            @Override
            protected void populateViewHolder(final ViewHolder2 viewHolder, final Member2 model, int position) {

                // Both title fields of the row's Member2 go to ViewHolder2.setdetails together
                // with the fragment's context.
                viewHolder.setdetails(getContext(),model.getTitle(),model.getTitle2());

            }

            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

                ViewHolder2 viewHolder = super.onCreateViewHolder(parent, viewType);
                // The listener is attached once, when the holder is created rather than on each
                // bind, so a recycled holder keeps it; the position argument is not used.
                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        TextView mTextview = view.findViewById(R.id.videoid);
                        // The tapped row must contain a TextView with id videoid, or findViewById
                        // returns null and getText throws; its text is the id that is sent on.
                        String videoid = mTextview.getText().toString();



                        // Topvideotwo gets the tapped row's text under the "title" key.
                        Intent intent = new Intent(view.getContext(), Topvideotwo.class);
                        // Nothing is written to the stream, so the "image" extra is always a zero-length
                        // byte array.

                        intent.putExtra("image", new ByteArrayOutputStream().toByteArray());
                        intent.putExtra("title", videoid);
                        startActivity(intent);

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }

                });

                // Runs each time a holder is created, but only the first call changes anything.
                progressBar.setVisibility(View.GONE);



                return viewHolder;
            }


        };
        // Setting an adapter replaces the one from the previous start, which onStop has already
        // cleaned up.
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
