/*
 * Builds a centred dialog from the new_trader_dialog layout, in which tv_bottom_tiaojie is shown
 * or removed according to the flag given to the constructor. The constructor only stores the
 * context and flag, and onCreate does the work: it finds the views, applies the flag, routes the
 * two text views and ll_3 to one shared click listener keyed by view id, then sizes and animates
 * the window.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;

public class NewTraderDialog extends Dialog {
    private Context context;
    /**
     * Public so callers can reach the views, but they stay null until onCreate has run, which
     * happens when the dialog is first created or shown.
     */
    public TextView tv_bottom_baoguang, tv_bottom_tiaojie;
    public LinearLayout ll_3;
    private boolean falg;

    /**
     * The flag is read once in onCreate, so changing visibility later means touching
     * tv_bottom_tiaojie directly.
     */
    public NewTraderDialog(Context context, int themeResId, boolean falg) {
        super(context, themeResId);
        this.context = context;
        this.falg = falg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_trader_dialog);
        tv_bottom_baoguang = findViewById(R.id.tv_bottom_baoguang);
        tv_bottom_tiaojie = findViewById(R.id.tv_bottom_tiaojie);
        if (falg) {
            tv_bottom_tiaojie.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
            tv_bottom_tiaojie.setVisibility(View.GONE);
        }
        ll_3 = findViewById(R.id.ll_3);
        tv_bottom_tiaojie.setOnClickListener(clickListener);
        tv_bottom_baoguang.setOnClickListener(clickListener);
        ll_3.setOnClickListener(clickListener);

        // The window attributes must be changed after setContentView, and setAttributes must be
        // called for the new gravity and width to apply.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        context.getApplicationContext().getResources().getDisplayMetrics();
        // The width comes from BasicUtils.dip2px applied to 260 with the application instance, not
        // from the layout's own width.
        lp.width = BasicUtils.dip2px(MyApplication.getInstance(), 260);
        dialogWindow.setAttributes(lp);
        getWindow().setWindowAnimations(R.style.pop_animation);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_bottom_baoguang:
                    break;
                case R.id.tv_bottom_tiaojie:
                    break;
                case R.id.ll_3:
                    break;
            }
        }
    };

    private WindowManager getWindowManager() {
        return null;
    }
}
