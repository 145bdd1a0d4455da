/*
 * Post-processing for EmojiParse output: every EmojiSpan is swapped for a ReplacementSpan that
 * scales its emoji to a target height. The line keeps the surrounding text's metrics, so emoji do
 * not change the line height.
 */
package com.vallatec.exposure.emotionmanager.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/** Sizes the emoji marked by {@link EmojiParse} to a font height so they line up with the text. */
public final class EmojiDisplay {

    private EmojiDisplay() {
    }

    /**
     * Changes the given SpannableString in place and returns it. Spans of other types are left
     * untouched.
     */
    public static SpannableString getEmotionContent(Context context, SpannableString text, int fontHeight) {
        for (EmojiParse.EmojiSpan span : text.getSpans(0, text.length(), EmojiParse.EmojiSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            // The marker is removed first so that only the sized span covers the range.
            text.removeSpan(span);
            text.setSpan(new SizedEmojiSpan(fontHeight), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** Draws its emoji with a text size whose ascent-to-descent height is the given height, bottom-aligned with the line's text. */
    private static final class SizedEmojiSpan extends ReplacementSpan {
        private final int height;

        SizedEmojiSpan(int height) {
            this.height = height;
        }

        /**
         * Scales a copy of the paint so that ascent-to-descent equals height. For example, size 40
         * with a 47 px span and height 30 gives 40 × 30 / 47 ≈ 25.5. A non-positive height or span
         * leaves the copy unscaled.
         */
        private TextPaint sized(Paint paint) {
            TextPaint p = new TextPaint(paint);
            float h = paint.descent() - paint.ascent();
            if (height > 0 && h > 0) p.setTextSize(paint.getTextSize() * height / h);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // fm is filled from the unscaled paint, so the line keeps the text's height. The width
            // comes from the scaled paint.
            if (fm != null) paint.getFontMetricsInt(fm);
            return Math.round(sized(paint).measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            TextPaint p = sized(paint);
            // The baseline shifts by the difference in descents, so the emoji's descent lands on
            // the text's descent.
            canvas.drawText(text, start, end, x, y + paint.descent() - p.descent(), p);
        }
    }
}
