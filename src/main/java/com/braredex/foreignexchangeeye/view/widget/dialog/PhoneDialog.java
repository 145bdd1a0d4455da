/*
 * Shows a confirm/cancel dialog whose layout is chosen by a view type, with its content text set
 * in a font loaded from assets. Callers configure it through a constructor and the chainable
 * setters, then show it. onCreate picks the layout and initView copies the stored strings into the
 * views, so setters called after the first show have no effect on the views. A non-empty type name
 * switches it to a notice mode with only the cancel button, and button taps report to an
 * OnCloseListener.
 */
package com.braredex.foreignexchangeeye.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;

public class PhoneDialog extends Dialog implements View.OnClickListener {


    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private String typeName;
    private Context mContext;
    private String title;
    private String content;
    /**
     * 0 selects dialog_commom, 112 selects dialog_trader_phone and any other value selects
     * dialog_bazaar; -1 also hides the hint.
     */
    private int viewType;
    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView titleTxt;
    private TextView contentTxt;
    /**
     * Looked up only for non-zero view types, so it stays null for type 0.
     */
    private TextView tvHint;
    private Typeface typefac;


    public PhoneDialog(Context context) {
        // Theme 0 makes Dialog fall back to the default dialog theme of the context; the content
        // is empty and there is no listener.
        this(context, 0, "");
    }

    public PhoneDialog(Context context, int themeResId, String content) {
        this(context, themeResId, content, null);
    }

    public PhoneDialog(Context context, int themeResId, String content,
                       OnCloseListener listener) {
        this(context, themeResId, content, listener, 0, "");
    }

    public PhoneDialog(Context context, int themeResId, String content,
                       OnCloseListener listener, int viewtype, String typeName) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        // Loads the font from assets on every construction; the call throws if the asset is
        // missing.
        this.typefac = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-Medium.otf");
        this.viewType = viewtype;
        this.typeName = typeName;
    }

    public interface OnCloseListener {
        /**
         * confirm is true for the submit view and false for the cancel view.
         */
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) for a String argument; it only stores the text for
     * the title view and returns this for chaining.
     */
    public PhoneDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PhoneDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public PhoneDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewType == 0) {
            setContentView(R.layout.dialog_commom);
        } else if (viewType == 112) {
            setContentView(R.layout.dialog_trader_phone);
        } else {
            setContentView(R.layout.dialog_bazaar);
        }
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        contentTxt.setTypeface(typefac);
        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // Type 0 skips the hint lookup and leaves tvHint null.
        if (viewType != 0) {
            tvHint = (TextView) findViewById(R.id.tv_hint);
        }
        contentTxt.setText(content);
        // Null or empty names keep the layout's own button texts, and the title below follows the
        // same rule.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        if (viewType == -1) {
            tvHint.setVisibility(View.INVISIBLE);
        }
        // Notice mode: for example, typeName "phone" hides the title, hint and submit view,
        // restyles cancel as the only button and replaces the content with a fixed message ending
        // in that name.
        if (!TextUtils.isEmpty(typeName)) {
            titleTxt.setVisibility(View.INVISIBLE);
            if (tvHint != null)
                tvHint.setVisibility(View.INVISIBLE);
            submitTxt.setVisibility(View.GONE);
            cancelTxt.setBackgroundResource(R.drawable.bg_dialog_center_white);
            contentTxt.setText("该发布者没有公布" + typeName);
        }
    }

    /**
     * Stores the type name for notice mode; it takes effect only if called before the dialog is
     * first shown.
     */
    public void setNullData(String data){
        this.typeName = data;
    }

    /**
     * Does nothing before onCreate or for view type 0, since tvHint is null in both cases.
     */
    public void setHint(String hint) {
        if (tvHint != null)
            tvHint.setText(hint);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Submit reports true but leaves dismissing to the listener.
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                // Cancel always dismisses, after notifying the listener if one is set.
                this.dismiss();
                break;
        }
    }

    /**
     * Leaves the content, listener, font and type name unset, so viewType is 0 and the default
     * layout applies.
     */
    protected PhoneDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }
}
