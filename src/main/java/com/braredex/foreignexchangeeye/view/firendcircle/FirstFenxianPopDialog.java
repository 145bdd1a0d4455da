package com.braredex.foreignexchangeeye.view.firendcircle;

import android.app.Dialog;
import android.content.Context;

/**
 * The first page's advert pop-up; HomeTabFragment only declares a field of this type and never
 * creates one.
 */
public class FirstFenxianPopDialog extends Dialog {

    public FirstFenxianPopDialog(Context context) {
        super(context);
    }
}
