package com.libs.view.optional.controller;

import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.huanxin.chat.IMOkHttpRequestManager;

import java.util.HashMap;
import java.util.Map;

/** Reports user events that need no answer (fire and forget). */
public class StockInitController {

    private static StockInitController instance;

    public static synchronized StockInitController getInstance() {
        if (instance == null) {
            instance = new StockInitController();
        }
        return instance;
    }

    /** Registers the user as an investor for the coupon of the given type. */
    public void setUserYouhuiquanUploadInvestor(String userId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        IMOkHttpRequestManager.getInstance().postAsyn(UrlProxy.getInstance().getHuibaUrl() + "/user/coupon/investor", map, null, 0);
    }
}
