/*
 * A dialog for a trader's regulation text, drawn with the MyDialog style. It inflates and binds
 * its layout in onCreate, and its click handler dismisses it.
 */
package com.braredex.foreignexchangeeye.view.firstpage.trader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Dialog showing a trader's regulation text; cancel and confirm both close it.
 */
public class RegulationDialog extends Dialog {
    ImageView ivDialogCancel;
    TextView tvTraderRegulationTitle;
    TextView tvTraderDialogRegulation;
    LinearLayout rlUpdateContent;

    public RegulationDialog(Context context) {
        // The MyDialog style passed here decides the dialog window's look and frame.
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_regulation);
        ButterKnife.bind(this);
    }

    /**
     * The clicked view is never inspected, so any view bound to this handler dismisses the dialog.
     */
    public void onViewClicked(View view) {
        dismiss();
    }
}
