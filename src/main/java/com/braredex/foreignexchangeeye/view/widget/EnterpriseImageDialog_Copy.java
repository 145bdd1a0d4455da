/*
 * Dialog in the MyDialog style that inflates dialog_enterprise_image_copy and binds its views with
 * ButterKnife once the content view is set; onViewClicked dismisses it.
 */
package com.braredex.foreignexchangeeye.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Copy of the enterprise image dialog: title, image flexbox, and OK to close.
 */
public class EnterpriseImageDialog_Copy extends Dialog {
    TextView tvEnterpriseTitle;
    FlexboxLayout fblEnterpriseImage;
    TextView tvOk;

    public EnterpriseImageDialog_Copy(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enterprise_image_copy);
        // ButterKnife looks the views up in the dialog's content, so binding has to follow
        // setContentView.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        dismiss();
    }
}
