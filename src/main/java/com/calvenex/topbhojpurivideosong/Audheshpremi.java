/*
 * Shows the entries of the database node "Audeshpremi" as a one-column list inside a fragment,
 * with a banner ad in the banerone container. onCreateView builds the view, loads the banner, sets
 * up the list and points mRef at the node. onStart then attaches a live adapter that onStop cleans
 * up, so the list listens to the database only between those two calls. Tapping a row opens
 * Topvideotwo and passes the row's video id along.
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

public class Audheshpremi extends Fragment {
    AdView adView;
    private FrameLayout adContainerView;

    YouTubePlayerSupportFragment youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;
    //db instance
    FirebaseDatabase mFirebaseDatabase;
    //actuall db
    DatabaseReference mRef;
    RecyclerView mrecycleview;
    SharedPreferences mSharedpref;
    LinearLayoutManager mLayoutmanager;

    InterstitialAd mInterstitialAd;



    ProgressBar progressBar;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audheshpremi, container, false);
        // The Audience Network SDK is initialized before the banner below is created and loaded.
        AudienceNetworkAds.initialize(getContext());


        // The placement id comes from the bannner string resource, and BANNER_HEIGHT_50 fixes the
        // banner at 50 dp tall.
        adView = new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container


        LinearLayout adContainer = view.findViewById(R.id.banerone);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        // Loading starts only after the banner is in the layout, and onDestroyView releases it
        // with the view.
        adView.loadAd();







        mrecycleview = view.findViewById(R.id.recyclwviewrrr);
        progressBar = view.findViewById(R.id.progresbarrr);


        // A grid with a span count of 1 puts one row on each line, the same as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),1);
        mrecycleview.setLayoutManager(gridLayoutManager);

        //actuall pathh
       mFirebaseDatabase = FirebaseDatabase.getInstance();
        // mRef has to be set here, because onStart runs after onCreateView and hands mRef to the
        // adapter.
        mRef = mFirebaseDatabase.getReference("Audeshpremi");


        return   view;

    }


    @Override
    public void onStart() {
        super.onStart();


            // Each start builds a fresh adapter that maps every child of mRef to a Member2 and
            // inflates immmmm for each row.
            FirebaseRecyclerAdapter<Member2,ViewHolder2> firebaseRecyclerAdapter =
                    new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                            Member2.class,
                            R.layout.immmmm,
                            ViewHolder2.class,
                            mRef

                    ) {
                        @Override
                        protected void populateViewHolder(ViewHolder2 viewHolder2, Member2 member2, int i) {
                            // Each row is filled from the model's title and title2 through the
                            // holder's setdetails.
                            viewHolder2.setdetails(getContext(), member2.getTitle(),member2.getTitle2());
                        }

                        @Override
                        public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {

                            // The click listener is attached once per created holder, so a
                            // recycled row keeps the listener it already has.
                            ViewHolder2 viewHolder2 = super.onCreateViewHolder(parent, viewType);
                            viewHolder2.setOnClickListener(new ViewHolder2.ClickListener() {


                                @Override
                                public void onItemClick(View view, int position) {

                                    // The id is read back from the row's videoid text view rather
                                    // than from the model, so whatever that view shows is what
                                    // gets sent.
                                    TextView mTextview = view.findViewById(R.id.videoid);

                                    String videoid = mTextview.getText().toString();

                                    Intent intent = new Intent(view.getContext(), Topvideotwo.class);


                                    // Nothing is written to the stream, so "image" carries a
                                    // zero-length byte array, while "title" carries the video id.
                                    intent.putExtra("image", new ByteArrayOutputStream().toByteArray());
                                    intent.putExtra("title", videoid);




                                    //start next activity
                                    startActivity(intent);

                                }

                                @Override
                                public void onItemLongClick(View view, int position) {

                                }
                            });
                            // The spinner is hidden when the first row holder is made, so it stays
                            // up while the node has no rows to show.
                            progressBar.setVisibility(View.GONE);

                            return viewHolder2;


                        }


                    };
        // setAdapter replaces any adapter from an earlier start, and onStop casts this one back to
        // clean it up.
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
