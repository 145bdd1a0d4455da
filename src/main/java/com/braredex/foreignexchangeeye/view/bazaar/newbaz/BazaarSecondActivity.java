package com.braredex.foreignexchangeeye.view.bazaar.newbaz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment.BazaarSecondFragment;

/** Hosts a bazaar category page outside the main screen; the category comes as the "type" extra. */
public class BazaarSecondActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BazaarSecondFragment.newFragment(getIntent().getStringExtra("type"))).commit();
        }
    }
}
