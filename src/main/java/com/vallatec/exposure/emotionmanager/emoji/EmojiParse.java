package com.vallatec.exposure.emotionmanager.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the emoji in a text. Emoji sent as numeric character codes (as servers store them when
 * their text columns cannot hold 4-byte characters, e.g. "&#128512;" or "&#x1F600;") are turned
 * into the emoji itself; every run of emoji is then marked with an {@link EmojiSpan}.
 */
public final class EmojiParse {

    private static final Pattern CODE = Pattern.compile("&#([xX]?)([0-9a-fA-F]{1,6});");

    /** Marks one emoji in the parsed text. */
    public static final class EmojiSpan {
    }

    private EmojiParse() {
    }

    public static SpannableString getEmoji(Context context, String text) {
        if (text == null) text = "";
        StringBuffer sb = new StringBuffer();
        Matcher m = CODE.matcher(text);
        while (m.find()) {
            int cp = -1;
            try {
                cp = Integer.parseInt(m.group(2), m.group(1).isEmpty() ? 10 : 16);
            } catch (NumberFormatException ignored) {
                // not a decimal code ("&#1a;"): left as written
            }
            String emoji = isEmoji(cp) ? new String(Character.toChars(cp)) : m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(emoji));
        }
        m.appendTail(sb);
        String out = sb.toString();
        SpannableString spannable = new SpannableString(out);
        // A run of emoji joined by variation selectors or zero-width joiners (skin tones, families)
        // is marked as one, so it is drawn as one sequence.
        for (int i = 0; i < out.length(); ) {
            int cp = out.codePointAt(i);
            int end = i + Character.charCount(cp);
            if (isEmoji(cp)) {
                while (end < out.length()) {
                    int next = out.codePointAt(end);
                    if (!isEmoji(next) && next != 0xFE0F && next != 0x200D) break;
                    end += Character.charCount(next);
                }
                spannable.setSpan(new EmojiSpan(), i, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = end;
        }
        return spannable;
    }

    static boolean isEmoji(int cp) {
        return (cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF);
    }
}
