/*
 * A fragment that only inflates fragment_moreapp and has no behavior of its own; the empty public
 * constructor lets the system recreate it.
 */
package com.calvenex.topbhojpurivideosong;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Moreapp extends Fragment {

    public Moreapp() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_moreapp, container, false);
    }
}
