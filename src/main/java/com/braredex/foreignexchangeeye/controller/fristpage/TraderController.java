package com.braredex.foreignexchangeeye.controller.fristpage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.umeng.UMShareManager;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.huanxin.chat.IMOkHttpRequestManager;

import java.util.HashMap;
import java.util.Map;

/** Trader page requests and helpers. Replies: what = +type, arg1 = 200, obj = body; -type on failure. */
public class TraderController {

    /** Label colour used when an exposure gives none that parses. */
    private static final String DEFAULT_LABEL_COLOR = "#F5A623";

    /** The trader page: Content.result.part1 (trader) and part2 (risk, surveys). */
    public static void GetNewTraderDetailPage(String code, Handler handler, int handlerType) {
        Map<String, Object> map = baseMap();
        map.put("code", code);
        get("/trader/detail", map, handler, handlerType);
    }

    /** Exposure categories as {"Data": [...]}. */
    public static void getExposureCateData(Handler handler, int handlerType) {
        get("/trader/exposure/categories", baseMap(), handler, handlerType);
    }

    /** The first page of exposures about the trader. */
    public static void New_Get_BaoGuang_Data(String code, Handler handler, int handlerType) {
        Map<String, Object> map = baseMap();
        map.put("code", code);
        map.put("pageIndex", 1);
        map.put("pageSize", 10);
        get("/trader/exposure/list", map, handler, handlerType);
    }

    /** The trader's guarantee (TraderDanBaoEntity): Content.result{logo, product, description}. */
    public static void GetTraderDanBao(String code, Handler handler, int handlerType) {
        Map<String, Object> map = baseMap();
        map.put("code", code);
        get("/trader/guarantee", map, handler, handlerType);
    }

    /** The trader's trading-environment rating (TraderRateResponse): Content.result, none for a trader without one. */
    public static void GetTraderRate(String code, Handler handler, int handlerType) {
        Map<String, Object> map = baseMap();
        map.put("code", code);
        get("/trader/rate", map, handler, handlerType);
    }

    /** The exposure label colour as "#RRGGBB"; a colour without '#' gets one, anything unparseable the default. */
    public static String getTraderNewsLabelBgColor(String bgcolor) {
        if (!TextUtils.isEmpty(bgcolor)) {
            String color = bgcolor.startsWith("#") ? bgcolor : "#" + bgcolor;
            try {
                Color.parseColor(color);
                return color;
            } catch (IllegalArgumentException e) {
                // falls back to the default
            }
        }
        return DEFAULT_LABEL_COLOR;
    }

    /** Opens the share board for a trader page. */
    public static void shareMethod(Activity activity, String title, String url, Bitmap bitmap, String imageUrl) {
        UMShareManager.UMSendShare(activity, title, url, bitmap, title, imageUrl, true);
    }

    private static Map<String, Object> baseMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        return map;
    }

    private static void get(String path, Map<String, Object> map, Handler handler, int handlerType) {
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + path, map, handler, handlerType);
    }
}
