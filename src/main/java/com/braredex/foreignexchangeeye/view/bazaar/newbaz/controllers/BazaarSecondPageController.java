package com.braredex.foreignexchangeeye.view.bazaar.newbaz.controllers;

import android.os.Handler;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.huanxin.chat.IMOkHttpRequestManager;

import java.util.HashMap;
import java.util.Map;

/** Requests of the bazaar's second-level page. */
public class BazaarSecondPageController {

    /** The what of the head reply (-36 on failure). */
    public static final int WHAT_HEAD = 36;
    /** The what of a list page reply (-37 on failure); arg2 carries the page index. */
    public static final int WHAT_LIST = 37;
    private static BazaarSecondPageController instance;

    public static synchronized BazaarSecondPageController getInstance() {
        if (instance == null) {
            instance = new BazaarSecondPageController();
        }
        return instance;
    }

    /** The head (name, banner, sub-categories) of the bazaar category type. */
    public void getHeadData(String type, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + "/bazaar/category/head", map, handler, WHAT_HEAD);
    }

    /** One page of the items of category cid, sub-type sid (empty: the whole category). */
    public void getListData(String cid, String sid, int pageIndex, int pageSize, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("sid", sid);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + "/bazaar/category/items", map, handler, WHAT_LIST, pageIndex);
    }

    /** One page of the items of every category whose title holds the keyword, replied as a list page. */
    public void getSearchData(String keyword, int pageIndex, int pageSize, Handler handler) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        IMOkHttpRequestManager.getInstance().getByASyn(UrlProxy.getInstance().getHuibaUrl() + "/bazaar/search", map, handler, WHAT_LIST, pageIndex);
    }
}
