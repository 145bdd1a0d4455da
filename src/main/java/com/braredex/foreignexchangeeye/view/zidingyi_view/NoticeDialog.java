/*
 * Builds the whole dialog in its constructor and returns it ready for show(). Each text is set
 * first, then the optional parts are hidden when empty, and both buttons start out only dismissing
 * the dialog. No other method exists, so any later change works through the tv_confirm field.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

/**
 * Small notice dialog: title, content, an optional grey tip and a confirm button. Type 1 adds a
 * cancel button that just closes the dialog; the caller sets the confirm action on tv_confirm.
 */
public class NoticeDialog extends Dialog {

    /**
     * Public so the caller can attach the confirm action after construction; a new click listener
     * replaces the default dismiss, so that action must dismiss the dialog itself if it should
     * close.
     */
    public TextView tv_confirm;

    public NoticeDialog(Context context, int themeResId, String title, String content, int type,
                        String confirm, String cancel, String tip) {
        super(context, themeResId);
        setContentView(R.layout.notice_dialog);
        ((TextView) findViewById(R.id.notice_dialog_title)).setText(title);
        TextView tvContent = findViewById(R.id.notice_dialog_content);
        tvContent.setText(content);
        // Content counts as empty when it is null or only whitespace, so "  " hides it; the tip
        // below is hidden only when null or "", so a tip of spaces still shows.
        tvContent.setVisibility(TextUtils.isEmpty(content == null ? null : content.trim()) ? View.GONE : View.VISIBLE);
        TextView tvTip = findViewById(R.id.notice_dialog_tip);
        tvTip.setText(tip);
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        tv_confirm = findViewById(R.id.notice_dialog_confirm);
        // A null or empty confirm label falls back to the built-in default; the cancel label does
        // the same below.
        tv_confirm.setText(TextUtils.isEmpty(confirm) ? "确定" : confirm);
        tv_confirm.setOnClickListener(v -> dismiss());
        TextView tvCancel = findViewById(R.id.notice_dialog_cancel);
        tvCancel.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
        tvCancel.setOnClickListener(v -> dismiss());
        // Any type other than 1 hides the cancel button and the divider with one shared visibility
        // value, so the two are always shown or hidden together.
        int cancelVisibility = type == 1 ? View.VISIBLE : View.GONE;
        tvCancel.setVisibility(cancelVisibility);
        findViewById(R.id.notice_dialog_divider).setVisibility(cancelVisibility);
    }
}
