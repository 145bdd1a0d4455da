package com.braredex.foreignexchangeeye.view.newmy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Delivery details of a book order: a title bar with a back button (no caller starts it).
 */
public class MyBookOrderKuaidiActivity extends AppCompatActivity {
    TextView title;
    View exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_book_order_kuaidi);
        ButterKnife.bind(this);
    }

    /** rl_exit closes the screen. */
    public void onViewClicked(View view) {
        finish();
    }
}
