package com.vallatec.exposure.framework.http;

import android.os.Handler;
import android.text.TextUtils;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Signed calls of the exposure posts (topics) on the forum server. Replies reach the handler as
 * what (arg1 = 200, obj = body) or -what (obj = the error), as OkHttpRequestManager delivers them.
 */
public class TopicController {

    /** Posts of a category ("all" for every category), newest first; keyword narrows them when not empty. */
    public static void getTopicList(String cid, String keyword, int pageIndex, int pageSize, Handler handler, int what) {
        Map<String, Object> map = baseMap();
        map.put("cid", cid);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        get("/Forum/topic/list", map, handler, what);
    }

    /** Posts of the signed-in user, newest first. */
    public static void getMyTopicList(int pageIndex, int pageSize, Handler handler, int what) {
        Map<String, Object> map = baseMap();
        map.put("uid", uid());
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        get("/Forum/topic/my/list", map, handler, what);
    }

    /** One post with its content and pictures. */
    public static void getTopicDetail(String topicCode, Handler handler, int what) {
        Map<String, Object> map = baseMap();
        map.put("topicCode", topicCode);
        map.put("uid", uid());
        get("/Forum/topic/detail", map, handler, what);
    }

    /** Publishes a post about a trader in a category; images are URLs already uploaded. */
    public static void sendTopic(String cid, String traderCode, String traderName, String title, String content,
                                 List<String> images, Handler handler, int what) {
        Map<String, Object> map = baseMap();
        map.put("uid", uid());
        map.put("cid", cid);
        map.put("traderCode", traderCode);
        map.put("traderName", traderName);
        map.put("title", title);
        map.put("content", content);
        map.put("images", images);
        sign(map, "POST");
        OkHttpRequestManager.getInstance(MyApplication.getContext()).postAsyn(UrlProxy.getInstance().getHuibaUrl() + "/Forum/topic/add",
                map, new OkHttpRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handler.obtainMessage(what, 200, 0, result).sendToTarget();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        handler.obtainMessage(-what, errorMsg).sendToTarget();
                    }
                });
    }

    private static Map<String, Object> baseMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));
        return map;
    }

    private static String uid() {
        String userId = UserController.getBDUserInfo(MyApplication.getContext()).getUserId();
        return userId == null ? "" : userId;
    }

    private static void get(String path, Map<String, Object> map, Handler handler, int what) {
        sign(map, "GET");
        OkHttpRequestManager.getInstance(MyApplication.getContext()).getByASyn(UrlProxy.getInstance().getHuibaUrl() + path,
                map, handler, what);
    }

    /** The signing keys; the Token covers every key put before it, so it goes last. */
    private static void sign(Map<String, Object> map, String method) {
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));
    }
}
