package com.calvenex.topbhojpurivideosong;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Grid of comedy categories. Tapping a cell opens BHojpuricomedytwo and passes that cell's label
 * as "title".
 */
public class Bhojpuricomedy extends Fragment {
    GridView gridView;
    AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Labels are kept as written, including their leading and trailing spaces, because each one is
     * sent unchanged as the "title" extra.
     */
    String[] titles={"खेसारी लाल के भोजपुरी कॉमेडी विडियो ","निरहुया के भोजपुरी कॉमेडी विडियो ","पावन सिंह के भोजपुरी कॉमेडी विडियो ","चिंटू और कलु के भोजपुरी कॉमेडी विडियो ","आनंद मोहन भोजपुरी कॉमेडी विडियो","बतासा चाचा भोजपुरी कॉमेडी विडियो ","प्रकाश जैस भोजपुरी कॉमेडी विडियो ","संजय महानन्द भोजपुरी कॉमेडी विडियो ","रविकिशन भोजपुरी कॉमेडी विडियो "," लोकल कॉमेडी विडियो "};
    /**
     * This array must pair with titles by index, so image i shows beside label i. Both arrays hold
     * ten entries and must stay the same length.
     */
    int[] images={R.drawable.khesarii,R.drawable.nirhua,R.drawable.pawas,R.drawable.chintuu,R.drawable.anadmohan,R.drawable.batasha,R.drawable.prakash,R.drawable.sanjaymahanand,R.drawable.ravikisha,R.drawable.dilber};
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview=inflater.inflate(R.layout.fragment_bhojpuricomedy,container,false);
        adView = new AdView(getContext(), getString(R.string.bannner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = rootview.findViewById(R.id.firstbaner);
        adContainer.addView(adView);
        adView.loadAd();
        gridView=rootview.findViewById(R.id.listvirewmain);

        MainAdapter adapter=new MainAdapter(getActivity(),titles,images);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getContext(),BHojpuricomedytwo.class);
                // The grid position indexes titles directly, so the grid order has to match the array
                // order.
                intent.putExtra("title",titles[position]);
                startActivity(intent);

            }
        });

        return rootview;
    }

    @Override
    public void onDestroyView() {
        // The banner is released with the view that holds it.
        adView.destroy();
        super.onDestroyView();
    }
}
