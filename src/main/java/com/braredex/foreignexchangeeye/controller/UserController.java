package com.braredex.foreignexchangeeye.controller;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * The signed-in user, kept in SharedPreferences. A user counts as signed in while a user with a
 * non-empty id is stored; when nobody is, getBDUserInfo gives a user with an empty id.
 */
public class UserController {

    private static final String PREFS = "bd_user";
    private static final String KEY_USER = "user";

    public static boolean isUserLogin(Context context) {
        return !TextUtils.isEmpty(getBDUserInfo(context).getUserId());
    }

    public static UserInfo getBDUserInfo(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null);
        UserInfo user = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        return user != null && user.userId != null ? user : new UserInfo("");
    }

    /** A signed-in user (Gson form: {"userId": "...", "vipLevel": 0}). */
    public static class UserInfo {
        private String userId;
        /** The edition the server granted: 0 standard, 1 VIP, 2 professional. */
        private int vipLevel;

        public UserInfo(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public int getVipLevel() {
            return vipLevel;
        }
    }
}
