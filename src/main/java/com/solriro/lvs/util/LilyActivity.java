/*
 * Activity that only shows the activity_lvs_ready layout, with no other state or behavior of its
 * own.
 */
package com.solriro.lvs.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solriro.lvs.R;

public class LilyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lvs_ready);
    }
}
