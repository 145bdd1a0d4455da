/*
 * Dialog in the MyDialog style that shows dialog_announcement; ButterKnife binds its views after
 * the content view is set, and onViewClicked dismisses the dialog.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braredex.foreignexchangeeye.R;

/**
 * Dialog showing a trader announcement; OK and the cancel icon both close it.
 */
public class AnnouncementDialog extends Dialog {
    TextView tvEnterpriseTitle;
    TextView tvOk;
    ImageView ivDialogTraderAnnouncement;
    TextView tvTraderAnnouncementContent;
    TextView tvTraderAnnouncementDigest;

    public AnnouncementDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announcement);
        // ButterKnife looks the views up in the dialog's content, so binding has to come after
        // setContentView.
        ButterKnife.bind(this);
    }

    /**
     * The view argument is not read, so every view routed here closes the dialog.
     */
    public void onViewClicked(View view) {
        dismiss();
    }
}
