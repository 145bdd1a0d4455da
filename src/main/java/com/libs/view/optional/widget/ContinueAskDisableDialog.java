package com.libs.view.optional.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

/**
 * Bottom sheet shown when the user already has a complaint in progress with this trader: it
 * explains that a new one cannot be filed and offers a button to the existing case.
 */
public class ContinueAskDisableDialog extends Dialog {

    private static final String DEFAULT_NOTICE = "您对该交易商已有一条进行中的投诉，暂不能重复提交，可前往查看进度或补充材料。";
    private final TextView tvContent;

    public ContinueAskDisableDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.continue_ask_disable_dialog);
        tvContent = findViewById(R.id.continue_ask_disable_dialog_content);
        tvContent.setText(DEFAULT_NOTICE);
    }

    /** Sets the notice text; null keeps the default explanation. */
    public void setNoticeContent(CharSequence content) {
        tvContent.setText(content == null ? DEFAULT_NOTICE : content);
    }

    /** Action of the close button. */
    public void setMenuListener(View.OnClickListener listener) {
        findViewById(R.id.continue_ask_disable_dialog_close).setOnClickListener(listener);
    }

    /** Action of the button that opens the existing complaint. */
    public void setGotoListListener(View.OnClickListener listener) {
        findViewById(R.id.continue_ask_disable_dialog_goto).setOnClickListener(listener);
    }

    /** Shows the dialog full width at the bottom of the screen. */
    public void showBottom() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }
}
