package com.telbelix.view.activity.fieldsurvey;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/** A trader's field survey page with return and share in its bar; TraderFieldSurveyActivity_ViewBinding binds them. */
public class TraderFieldSurveyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trader_field_survey);
        ButterKnife.bind(this);
    }

    /** Return closes; sharing needs the survey's title and address, which the page does not hold. */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_blue_return) {
            finish();
        }
    }
}
