package com.braredex.foreignexchangeeye.view.firstpage.help;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Step two of the help-you-write form: photos of both sides of the identity card.
 * Views are bound by HelpYouWriteSecondActivity_ViewBinding.
 */
public class HelpYouWriteSecondActivity extends AppCompatActivity {
    TextView tvTopName, tv_progress;
    ImageView ivProgress, ivIdFrontImage, ivIdBackImage;
    View nextMenu;
    ProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_you_write_second);
        ButterKnife.bind(this);
    }

    /** Return closes the step. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_return) {
            finish();
        }
    }
}
