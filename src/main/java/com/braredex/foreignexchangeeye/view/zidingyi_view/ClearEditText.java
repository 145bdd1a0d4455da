/*
 * Edit field that shows a clear icon as its right compound drawable while it is focused and holds
 * text, and empties itself when a tap lifts over that icon. The icon is the right drawable set in
 * XML or a default one, with bounds fixed once. onFocusChanged and onTextChanged toggle it by
 * swapping only the right drawable and keeping the other three, and focus changes are also
 * forwarded to an optional listener.
 */
package com.braredex.foreignexchangeeye.view.zidingyi_view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.braredex.foreignexchangeeye.R;

/**
 * An EditText with a clear icon at its right end, shown while it has focus and text; tapping the
 * icon empties the field. Focus changes are passed on to an onInputFocusChangeListener.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;
    private onInputFocusChangeListener inputFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable right = getCompoundDrawables()[2];
        // Bounds are set from the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws a drawable with the bounds it already has.
        clearIcon = right != null ? right : ContextCompat.getDrawable(context, R.drawable.clear_edit_text_icon);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Hidden at first, since a new field has neither focus nor text.
        setClearIconVisible(false);
    }

    public void setOnInputFocusChangeListener(onInputFocusChangeListener listener) {
        inputFocusChangeListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable means the icon is showing. The hit area runs from the left
        // edge of the icon plus right padding to the inner edge of the right padding: with width
        // 300, total right padding 60 and right padding 10, x from 240 to 290 clears.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still reaches the superclass, so cursor placement and other touch handling go
        // on as usual.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon even while text remains.
        setClearIconVisible(focused && length() > 0);
        if (inputFocusChangeListener != null) {
            inputFocusChangeListener.onInputFocusChange(this, focused);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check matters because the TextView constructor can call onTextChanged before
        // clearIcon is assigned.
        if (clearIcon != null && hasFocus()) {
            setClearIconVisible(text.length() > 0);
        }
    }

    /** Told when the field gains or loses focus. */
    public interface onInputFocusChangeListener {
        void onInputFocusChange(View view, boolean hasFocus);
    }
}
