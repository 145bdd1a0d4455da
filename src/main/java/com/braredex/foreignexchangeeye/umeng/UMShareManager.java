package com.braredex.foreignexchangeeye.umeng;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Opens the share board for a page (title, url, content, image url) or a picture (bitmap).
 */
public class UMShareManager {

    /** code, forwardType and typeName name what is shared (e.g. a trader code and type "7"). */
    public static CustomShareBoard UMSendShare(Activity activity, String title, String url, Bitmap bitmap, String content,
                                               String imageUrl, String code, String forwardType, String typeName,
                                               boolean isShowBottom) {
        return show(new CustomShareBoard(activity, title, url, bitmap, content, imageUrl, code, forwardType, typeName, isShowBottom));
    }

    public static CustomShareBoard UMSendShare(Activity activity, String title, String url, Bitmap bitmap, String content,
                                               String imageUrl, boolean isShowBottom) {
        return show(new CustomShareBoard(activity, title, url, bitmap, content, imageUrl, isShowBottom));
    }

    private static CustomShareBoard show(CustomShareBoard board) {
        board.show();
        return board;
    }
}
