/*
 * Provides a modal message dialog with a title, a message and one OK button. The layout is
 * inflated in the constructor, so the chainable setters can change text and the OK listener at any
 * time before or after show. By default OK dismisses the dialog, and taps outside it do not.
 */
package com.google.zxing.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

public class MsgZXingDialog extends Dialog {
    private TextView mTitle;
    private TextView mMessage;
    private final OnDismissListener mOnDismissListener = new OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {

        }
    };

    public MsgZXingDialog(Context context) {
        this(context, R.style.zxing_dialog);
    }

    private TextView exitOk;

    public MsgZXingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.zxing_exit_dialog);

        mTitle = findViewById(R.id.dialog_title);
        mMessage = findViewById(com.willy.ratingbar.R.id.message);

        exitOk = findViewById(R.id.btn_exit_ok);

        // This default only dismisses. Any exception is printed instead of being thrown back into
        // the click dispatch.
        exitOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    MsgZXingDialog.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Only outside taps are disabled; the dialog's cancelable setting is left unchanged.
        setCanceledOnTouchOutside(false);
    }

    public MsgZXingDialog setTitle(String txt) {
        // The null checks turn each setter into a no-op when the layout lacks that view.
        if (mTitle != null) {
            mTitle.setText(txt);
        }
        return this;
    }

    public MsgZXingDialog setMessage(String txt) {
        if (mMessage != null) {
            mMessage.setText(txt);
        }
        return this;
    }

    public MsgZXingDialog setOkText(String txt) {
        if (exitOk != null) {
            exitOk.setText(txt);
        }
        return this;
    }

    /**
     * Replaces the default dismiss listener, so a custom listener must call dismiss itself if the
     * dialog should close.
     */
    public MsgZXingDialog setOkListener(View.OnClickListener okListener) {
        if (exitOk != null) {
            exitOk.setOnClickListener(okListener);
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
