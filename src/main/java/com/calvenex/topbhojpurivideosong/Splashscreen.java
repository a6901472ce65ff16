/*
 * Displays the activity_splashscreen layout; onCreate does nothing beyond setting it as content.
 */
package com.calvenex.topbhojpurivideosong;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splashscreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
    }
}
