package com.braredex.foreignexchangeeye.view.firstpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/** A risk notice to agree to; agreeing returns RESULT_OK to the opener, return closes. */
public class RiskAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_agreement);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_agree) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
