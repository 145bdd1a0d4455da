package com.vallatec.fxcloud;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.huanxin.chat.IMOkHttpRequestManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Requests of the cloud account statistics pages (all by account id "id", statistics also by
 * "startTime"/"endTime" as yyyy-MM-dd HH:mm:ss).
 */
public class CloudController {

    public static final String ACCOUNT = "/cloud/account";
    public static final String CURRENT_HOLD = "/cloud/hold/current";
    public static final String HISTORY_HOLD = "/cloud/hold/history";
    public static final String TRADER_COST = "/cloud/cost";
    public static final String TRADER_SPEED = "/cloud/speed";
    public static final String EXECUTE_SPEED = "/cloud/execute";
    public static final String ORDER_SPREAD = "/cloud/order/spread";
    public static final String ORDER_SUMMARY = "/cloud/order/summary";
    /** Chart pages (HTML) shown in the pages' web views. */
    public static final String EQUITY_CHART = "/cloud/chart/equity";
    public static final String MONTH_CHART = "/cloud/chart/month";
    public static final String SLIP_CHART = "/cloud/chart/slip";
    /** Request code of the date-range picker started by a page. */
    public static final int CALENDAR_CODE = 18;

    /** A page fragment with its account id as argument "id". */
    public static <T extends Fragment> T withId(T fragment, long id) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /** GETs path for the account (start/end left out when null): what, arg1 = 200, obj = body; -what on failure. */
    public static void get(String path, long id, String start, String end, Handler handler, int what) {
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + path, params(id, start, end), handler, what);
    }

    /** The address of a chart page for the account and time range. */
    public static String chartUrl(String path, long id, String start, String end) {
        HttpUrl.Builder url = HttpUrl.get(UrlProxy.getInstance().getHuibaUrl() + path).newBuilder();
        for (Map.Entry<String, Object> param : params(id, start, end).entrySet()) {
            url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return url.build().toString();
    }

    private static Map<String, Object> params(long id, String start, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("startTime", start);
        map.put("endTime", end);
        return map;
    }
}
