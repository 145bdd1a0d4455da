/*
 * Shows a trader's company profile from the activity_company layout. onCreate sets the layout
 * first, so ButterKnife can find the views in it. After binding, nothing in this class writes to
 * the name, registration, regulator, contact or evidence views. The only behaviour is in
 * onViewClicked, which closes the screen for either return id.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Trader company profile screen: names, registration, regulator, contacts and an evidence list.
 */
public class CompanyActivity extends AppCompatActivity {
    /**
     * Views for the company's names, registration, regulator and contacts. This class binds them
     * but writes none.
     */
    TextView tvCompanyChg;
    TextView tvCompanyEnglish;
    TextView tvCompanyRegister;
    LinearLayout llCompanyChg;
    LinearLayout llCompanyEnglish;
    TextView tvCompanyEvidence1;
    TextView tvCompanySynopsis;
    ImageView ivReturn;
    RelativeLayout rlReturn;
    TextView tvTopName;
    RelativeLayout rlTop;
    RecyclerView rvCompanyEvidence;
    TextView tvCompanyName;
    TextView tvCompanyRegulatorInformation;
    TextView tvCompanyChinaShortName;
    TextView tvCompanyEnglishShortName;
    TextView tvCompanyRegisterCountry;
    TextView tvCompanyServiceNum;
    TextView tvCompanyOfficialQq;
    TextView tvCompanyServiceEmail;
    ImageView ivCompanyRegisterEnsign;
    LinearLayout llShowLogoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Two ids, so the arrow and its larger container both close the screen.
        if (id == R.id.iv_return || id == R.id.rl_return) {//返回
            finish();
        }
    }
}
