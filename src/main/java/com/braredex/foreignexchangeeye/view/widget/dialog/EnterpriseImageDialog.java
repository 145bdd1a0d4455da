/*
 * Dialog in the MyDialog style that inflates dialog_enterprise_image and binds its views with
 * ButterKnife once the content view is set; onViewClicked dismisses it.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Dialog showing enterprise images in a flexbox under a title; OK closes it.
 */
public class EnterpriseImageDialog extends Dialog {
    TextView tvEnterpriseTitle;
    FlexboxLayout fblEnterpriseImage;
    TextView tvOk;

    public EnterpriseImageDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enterprise_image);
        // ButterKnife looks the views up in the dialog's content, so binding has to follow
        // setContentView.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        dismiss();
    }
}
