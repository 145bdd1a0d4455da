// Stands in for the Hyphenate IM SDK's EMClient (com.hyphenate.chat). No IM server is used: the
// IM user is the app's signed-in user.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.UserController;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's id, or null when nobody is signed in. */
    public String getCurrentUser() {
        String userId = UserController.getBDUserInfo(MyApplication.getContext()).getUserId();
        return TextUtils.isEmpty(userId) ? null : userId;
    }
}
