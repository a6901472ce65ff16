/*
 * Shows a single-column list of rows read from the "Amerpali" node of the Firebase Realtime
 * Database, together with a banner ad. onCreateView inflates the layout, starts the banner, and
 * stores the list view and the database reference. onStart follows in the fragment lifecycle and
 * builds a fresh adapter bound to that reference; onStop cleans it up. Tapping a row reads the
 * video id from that row's own TextView and opens Topvideotwo with it.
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

public class Amerpalidubey extends Fragment {
    AdView adView;
    private FrameLayout adContainerView;
    //memers
    FirebaseDatabase mFirebaseDatabase;
    SharedPreferences mSharedpref;
    DatabaseReference mRef;
    LinearLayoutManager mLayoutmanager;

    //UI Views
    RecyclerView mrecycleview;
    InterstitialAd mInterstitialAd;
    private YouTubePlayer youTubePlayer;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    ProgressBar progressBar;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_amerpalidubey, container, false);

        // The Audience Network SDK is initialized before the banner AdView is built and loaded.
        AudienceNetworkAds.initialize(getContext());


        adView = new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banerone);
        adContainer.addView(adView);
        adView.loadAd();

        mrecycleview = view.findViewById(R.id.recyclwviewrrr);
        progressBar = view.findViewById(R.id.progresbarrr);
        // A span count of 1 puts one item on each line, giving a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mrecycleview.setLayoutManager(gridLayoutManager);

        //firebase intilization

        mFirebaseDatabase = FirebaseDatabase.getInstance();
        // The reference is kept for onStart. It points at the "Amerpali" child of the root, the
        // same node Amerpalitwo lists.
        mRef = mFirebaseDatabase.getReference("Amerpali");



        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is built on every start. It maps each child of mRef to a Member2, inflates
        // R.layout.immmmm for each row, and wraps that row in a ViewHolder2.
        FirebaseRecyclerAdapter<Member2, ViewHolder2> firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Member2, ViewHolder2>(
                Member2.class,
                R.layout.immmmm,
                ViewHolder2.class,
                mRef

        )
        {


            @Override
            protected void populateViewHolder(ViewHolder2 viewHolder, Member2 model, int position) {


                // The model's getTitle and getTitle2 values go to ViewHolder2.setdetails. The tap
                // handler reads the id back from the row's view rather than from the model or the
                // position.
                viewHolder.setdetails(getContext(),model.getTitle(),model.getTitle2());

            }

            @Override
            public ViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
                ViewHolder2 viewHolder =  super.onCreateViewHolder(parent, viewType);

                viewHolder.setOnClickListener(new ViewHolder2.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // The view passed in is the tapped row, so this lookup finds that row's
                        // own videoid text.
                        TextView mTextview = view.findViewById(R.id.videoid);

                        String videoid = mTextview.getText().toString();

                        Intent intent = new Intent(view.getContext(), Topvideotwo.class);





                        //put data in intent

                        intent.putExtra("image", new ByteArrayOutputStream().toByteArray());
                        // The video id reaches Topvideotwo under the key "title".
                        intent.putExtra("title", videoid);
                        startActivity(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {


                    }
                });




                // RecyclerView requests view holders only when the adapter has items, so the
                // spinner hides with the first row. With no children under the node, the spinner
                // stays visible.
                progressBar.setVisibility(View.GONE);
                return viewHolder ;
            }

        };
        // Because onStart always installs a FirebaseRecyclerAdapter here, the cast in onStop
        // holds.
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
