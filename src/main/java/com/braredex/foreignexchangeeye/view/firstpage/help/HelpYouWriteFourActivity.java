/*
 * Holds step four's views, bound by ButterKnife, and reacts to two clicks. The return view closes
 * the step, and the region field makes the region picker visible. No entered text is read or
 * saved.
 */
package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Step four of the help-you-write form: region, address and post code.
 * Views are bound by HelpYouWriteFourActivity_ViewBinding.
 */
public class HelpYouWriteFourActivity extends AppCompatActivity {
    TextView tvTopName, tv_progress;
    ImageView ivProgress, readNotice;
    EditText addressEditText, addressDetailEditText, youbianEditText;
    View nextMenu;
    LinearLayout selectAddress;
    /**
     * Region picker view bound from the layout; it is made visible when the region field is
     * clicked.
     */
    SelectRegionsPopView mSelectRegionsPopView;
    ProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_write_four);
        ButterKnife.bind(this);
    }

    /** Return closes the step. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_return) {
            finish();
        } else if (view.getId() == R.id.et_address_input_group) {
            mSelectRegionsPopView.setVisibility(View.VISIBLE);
        }
    }
}
