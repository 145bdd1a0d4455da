/*
 * Every method starts from baseMap, which holds the country and language codes, adds its own keys
 * and hands a URL under the Huiba base to IMOkHttpRequestManager. Results come back as messages to
 * the caller's Handler, tagged with handlerType, never as return values. The search and
 * contact-list calls use GET, while the click record and profile calls use POST. Where a userId is
 * needed, it is read from the stored user info at call time rather than passed in.
 */
package com.huanxin.chat;

import android.os.Handler;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.entity.newmy.UserTypeEntity;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Search, profile and customer-service calls; replies go to the Handler as IMOkHttpRequestManager delivers them. */
public class HaoyouUtils {

    /**
     * Fixed page size sent with every search; the page index comes from the caller as a string.
     */
    private static final int SEARCH_PAGE_SIZE = 20;

    /** One page of the all-in-one search. */
    public static void Get_BitSearch_Data(String project, String keyword, String pageIndex, String type, Handler handler, int handlerType) {
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/search/all";
        Map<String, Object> map = baseMap();
        map.put("project", project);
        map.put("keyword", keyword);
        map.put("pageIndex", pageIndex);
        // The map holds Objects, so the page size goes in as an Integer while the other values are
        // strings.
        map.put("pageSize", SEARCH_PAGE_SIZE);
        map.put("type", type);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /** Records which search result was opened. */
    public static void Search_Shouji_Data(String project, String type, String name, String code, String keyword, Handler handler, int handlerType) {
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/search/click";
        Map<String, Object> map = baseMap();
        map.put("project", project);
        map.put("type", type);
        map.put("name", name);
        map.put("code", code);
        map.put("keyword", keyword);
        // Read when the call is made, so it reflects whichever user is stored at that moment.
        map.put("userId", UserController.getBDUserInfo(MyApplication.getContext()).getUserId());
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /** Completes the signed-in user's profile: role, avatar, related traders and profession. */
    public static void buChong_User_Data(String userType, String avatar, List<UserTypeEntity> traders, String professionId, Handler handler, int handlerType) {
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/user/profile/supplement";
        Map<String, Object> map = baseMap();
        map.put("userId", UserController.getBDUserInfo(MyApplication.getContext()).getUserId());
        map.put("userType", userType);
        map.put("avatar", avatar);
        // A List value; the transport sends it as JSON text inside the form body.
        map.put("traders", traders);
        map.put("professionId", professionId);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /** The official customer-service contacts. */
    public static void GetGuanFan_List(Handler handler, int handlerType) {
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/service/official/list";
        // Only the country and language codes are sent.
        IMOkHttpRequestManager.getInstance().getByASyn(url, baseMap(), handler, handlerType);
    }

    /**
     * A fresh map for each call, so requests share no mutable state; a method that puts an
     * existing key overwrites the base value.
     */
    private static Map<String, Object> baseMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        return map;
    }
}
