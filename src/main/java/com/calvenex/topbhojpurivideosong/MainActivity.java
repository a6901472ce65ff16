/*
 * Hosts a bottom navigation bar that swaps the fragment in R.id.fragment_layout. Homefragment is
 * shown at start and for the homee item, Top_Video for trendingg and Bhojpuricomedy for Comedy.
 * Every selection builds a new fragment and replaces the current one, so a tab's fragment does not
 * keep its state after the user switches away.
 */
package com.calvenex.topbhojpurivideosong;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {


    /**
     * Returning true tells the bar to show the tapped item as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navlistner = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            Fragment selectedFragment = null;

            switch (item.getItemId()){

                case R.id.homee:
                    selectedFragment = new Homefragment();
                    break;

                case R.id.trendingg:
                    selectedFragment = new Top_Video();
                    break;

                // Comedy is the last case, so falling out of the switch needs no break.
                case R.id.Comedy:

                    selectedFragment = new Bhojpuricomedy();



            }

            // replace removes whatever fragment the container held before adding the new one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout,selectedFragment).commit();
            return true;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(navlistner);
        // Runs on every creation, including after a restore, and puts a new Homefragment in the
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout,new Homefragment()).commit();

    }
}
