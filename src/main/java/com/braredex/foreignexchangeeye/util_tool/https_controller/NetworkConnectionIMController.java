/*
 * Builds the app's HTTP requests for instant messaging, groups, station letters, monitoring-center
 * lists and mediation topics, each as a static method that keeps no state between calls. Most
 * methods fill a parameter map or NameValuePair list from their arguments and from context read at
 * call time: the stored user id from UserController, country and language from BasicUtils, the
 * device IP and the app version. They then append a path to UrlProxy's base URL and pass
 * everything to IMOkHttpRequestManager (OkHttpRequestManager for the image upload). Callers get
 * results through an Android Handler keyed by handlerType; where this class builds the Message
 * itself, success uses handlerType and failure its negation. The mediation methods share a signing
 * sequence that ends with a Token computed from every entry already in the map.
 */
package com.braredex.foreignexchangeeye.util_tool.https_controller;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.AboutController;
import com.braredex.foreignexchangeeye.controller.UserController;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.util_tool.DUtils;
import com.braredex.foreignexchangeeye.util_tool.UrlProxy;
import com.google.gson.Gson;
import com.huanxin.chat.IMOkHttpRequestManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.model.SumbitcomplaintBean;
import com.hyphenate.easeui.model.Recentconversation;
import com.libs.view.optional.util.Logx;
import com.vallatec.exposure.data.SendPhotoBean;
import com.vallatec.exposure.framework.http.HttpSignUtil;
import com.vallatec.exposure.framework.http.OkHttpRequestManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class NetworkConnectionIMController {
    //IM接口
    public static final Gson gson = new Gson();

    /**
     * Requests an access token from UrlProxy's token URL rather than the base URL used by the
     * other methods. The token string comes back to mHandler as msg.obj.
     */
    public static void api_Permission_Login(final Handler mHandler, final int handlerType) {

        String url = UrlProxy.getInstance().getToken();

        Map<String, Object> map = new HashMap<>();

        // A logged-in user authenticates with their own id as username and BasicUtils.encode(id)
        // as password. Otherwise a fixed fallback account is used, so a token request is sent
        // either way.
        if (UserController.isUserLogin(MyApplication.getContext())) {
            map.put("username", UserController.getBDUserInfo(MyApplication.getContext()).getUserId());
            map.put("password", BasicUtils.encode(UserController.getBDUserInfo(MyApplication.getContext()).getUserId()));
        } else {
            map.put("username", "gsw");
            map.put("password", BasicUtils.encode("gsw"));
        }

        // Uses the callback form of the request manager instead of passing the handler, so this
        // method builds the Message and picks its what code itself.
        IMOkHttpRequestManager.getInstance().getAccessTokenByASyn(url, map, new IMOkHttpRequestManager.ReqCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                Message msg = new Message();
                msg.obj = obj;
                // A success posts what = handlerType. For example, handlerType 7 gives 7 on
                // success and -7 on failure, so one handleMessage switch can tell the outcomes
                // apart. A handlerType of 0 would make the two cases identical.
                msg.what = handlerType;

                // With a null handler the result is dropped without error.
                if (null != mHandler)
                    mHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(String obj) {
                Message msg = new Message();
                msg.obj = obj;
                // The failure text also travels in obj, so the handler can read a message from
                // either branch.
                msg.what = -handlerType;
                if (null != mHandler)
                    mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * POSTs the owner's recent-conversation query. ownerId falls back to an empty string when no
     * user id is stored, so that key never carries null.
     */
    public static void Getrecentconversation(Handler handler, int handlerType, List<Recentconversation> list) {
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getrecentconversation" ;
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("ownerId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        // The size test passes for any non-null list, including an empty one. The JSON text built
        // here only feeds the log line, because the next block overwrites searchlist.
        if (null != list && list.size() >= 0) {
            String searchlistStr = gson.toJson(list);
            Logx.e("Getrecentconversation>>>>searchlist>>>>" + searchlistStr);
            map.put("searchlist", searchlistStr);
        }
        // Runs after the JSON put and replaces it, so the map sent holds the List object itself
        // and IMOkHttpRequestManager does the serializing. With a null list, searchlist is absent.
        if (null != list && list.size() >= 0) {
            map.put("searchlist", list);
        }
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }
    /**
     * GETs the IM token for the stored user. getAsyn takes its arguments as (list, handler, type,
     * url), while the map-based calls put the url first, so take care when switching between them.
     */
    public static void GetLogin_Tonken(Handler handler, int handlerType){
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getusertoken" ;
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("userId", userId == null ? "" : userId));
        IMOkHttpRequestManager.getInstance().getAsyn(list , handler , handlerType ,url);
    }

    /**
     * Friend search. The int type becomes text by concatenation, so 2 is sent as "2". The content
     * argument is sent unchanged.
     */
    public static void searchfirend(Handler handler, int handlerType, int type, String contrent) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/searchfirend";
        List<NameValuePair> list = new ArrayList<>();
        String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();

        list.add(new BasicNameValuePair("userId", userId == null ? "" : userId));
        list.add(new BasicNameValuePair("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())));
        list.add(new BasicNameValuePair("searchFriendType", "" + type));
        list.add(new BasicNameValuePair("content", contrent));

        IMOkHttpRequestManager.getInstance().getAsyn(list, handler, handlerType, url);
    }

    /**
     * ownerId comes from EMClient's current IM user, not from UserController, and it has no
     * empty-string fallback, unlike Getrecentconversation. The language code is sent here as well
     * as the country.
     */
    public static void searchrecentconversation(Handler handler, int handlerType, String content) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/searchrecentconversation";
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("ownerId", EMClient.getInstance().getCurrentUser()));
        list.add(new BasicNameValuePair("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())));
        list.add(new BasicNameValuePair("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())));
        list.add(new BasicNameValuePair("content", content));

        IMOkHttpRequestManager.getInstance().getAsyn(list, handler, handlerType, url);
    }

    /**
     * GETs IM settings for the given user. A null userId is sent as an empty string.
     */
    public static void im_getsetting(Handler handler, int handlerType, String userId) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getsetting";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Loads one group. The requesting userId is EMClient's current user; the stored app user id is
     * not used.
     */
    public static void im_getgroup(Handler handler, int handlerType, String groupid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getgroup";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("userId", EMClient.getInstance().getCurrentUser());

        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Paged group list. pageIndex and pageSize go into the map as boxed Integers, for example 1
     * and 20, and no range check is made here.
     */
    public static void im_getgrouplist(Handler handler, int handlerType, String userId, int index, int size) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getgrouplist";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("pageIndex", index);
        map.put("pageSize", size);

        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * POSTs a new group owned by the stored user. The map also carries the context fields
     * (country, language, IP, version, applicationType and platformType) that most write calls in
     * this class send.
     */
    public static void imAddgroup(Handler handler, int handlerType, List<String> members, String groupchatname, String groupDesc, boolean isInviteOn, boolean isConfirm, int maxGroupS, boolean isMemberManager) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/addgroup";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("owner", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        // GetIp may return null or empty text; both become an empty string, so the ip key is
        // present on every call.
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");
        map.put("platformType", "1");
        // As in Getrecentconversation, the JSON text built here only reaches the log, because the
        // following put replaces the members value with the List.
        if (null != members && members.size() >= 0) {
            String membersStr = gson.toJson(members);
            Logx.e("imAddgroup>>>>members>>>>" + membersStr);
            map.put("members", membersStr);
        }
        // Any non-null list, even an empty one, is sent as a List. A null list leaves members out
        // of the map.
        if (null != members && members.size() >= 0)
            map.put("members", members);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * POSTs the group id with the standard context fields. No operator id is added to the map.
     */
    public static void imDelgroup(Handler handler, int handlerType, String groupid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/delgroup";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");
        map.put("platformType", "1");

        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * The operator is EMClient's current user (optuserid). The ids to remove go under members as a
     * List, and the key is missing when memberids is null.
     */
    public static void imDelgrouprmember(Handler handler, int handlerType, String groupid, List<String> memberids) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/delgrouprmember";
        Map<String, Object> map = new HashMap<>();
        map.put("optuserid", EMClient.getInstance().getCurrentUser());
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");
        map.put("platformType", "1");
        if (null != memberids && memberids.size() >= 0)
            map.put("members", memberids);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * GETs a group's member list. Only the group id and the locale fields are sent.
     */
    public static void im_getgroupmember(Handler handler, int handlerType, String groupid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getgroupmember";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * type tells the server which group field content replaces. ext is added only when type is 1
     * and ext is non-empty: type 1 with ext "x" sends it, while type 2 or an empty ext leaves the
     * key out.
     */
    public static void im_updategroup(Handler handler, int handlerType, String groupid, String content, int type, String ext) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/updategroup";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        map.put("content", content);
        // The editor is taken from EMClient's current user, not from an argument.
        map.put("optuserid", EMClient.getInstance().getCurrentUser());
        map.put("type", type);
        if (1 == type && !TextUtils.isEmpty(ext))
            map.put("ext", ext);

        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");
        map.put("platformType", "1");
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * POSTs a complaint about imaccount with its question type, text and picture list. userId is
     * the stored user, or an empty string.
     */
    public static void im_sumbitcomplaint(Handler handler, int handlerType, ArrayList<SumbitcomplaintBean> listpic, String content, String imaccount, String questiontype, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/sumbitcomplaint";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("type", type);
        map.put("imaccount", imaccount);
        map.put("questiontype", questiontype);
        map.put("content", content);

        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");
        map.put("platformType", "1");
        // The JSON form of listpic exists only for the log line; the put below replaces it.
        if (null != listpic && listpic.size() >= 0) {
            String listpicStr = gson.toJson(listpic);
            Logx.e("im_sumbitcomplaint>>>>listpic>>>>" + listpicStr);
            map.put("listpic", listpicStr);
        }

        // The map ends up holding the ArrayList of SumbitcomplaintBean, so its field names decide
        // the request body. A null list omits the key.
        if (null != listpic && listpic.size() >= 0)
            map.put("listpic", listpic);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * GETs complaint categories for a type, in the device language. No user or country is sent.
     */
    public static void im_getcomplainttypelist(Handler handler, int handlerType, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getcomplainttypelist";
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance()));
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * GETs the pinned-conversation list for userId, with a null id sent as an empty string.
     */
    public static void im_gettoplist(Handler handler, int handlerType, String userId) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/gettoplist";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Pins a conversation. It sends the same three keys as im_removetop, so sending identical
     * arguments to the other method reverses the action.
     */
    public static void im_addtop(Handler handler, int handlerType, String userId, String imaccount, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/addtop";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("imaccount", imaccount);
        map.put("type", type);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Unpins a conversation; the parameters match im_addtop exactly.
     */
    public static void im_removetop(Handler handler, int handlerType, String userId, String imaccount, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/removetop";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("imaccount", imaccount);
        map.put("type", type);
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Adds one user to a group. entertype is passed through as an Integer, and owner and
     * currentuser are sent as given, with no fallback for null.
     */
    public static void im_addgroupmember(Handler handler, int handlerType, String groupId, String owner, String currentuser, int entertype) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/addgroupmember";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupId);
        map.put("owneruserid", owner);//群主用户ID
        map.put("frienduserid", currentuser);
        map.put("entertype", entertype);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);//用户当前的ip地址
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");//应用类型
        map.put("platformType", "1");//平台类型
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Adds several users in one request. A null frienduserids omits the key, while an empty list
     * is sent as an empty List, so the two reach the server differently.
     */
    public static void im_batchaddgroupmember(Handler handler, int handlerType, String groupId, String owneruserid, List<String> frienduserids, int entertype) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/batchaddgroupmember";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupId);
        map.put("owneruserid", owneruserid);//群主用户ID
        if (null != frienduserids && frienduserids.size() >= 0)
            map.put("frienduserids", frienduserids);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);//用户当前的ip地址
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");//应用类型
        map.put("platformType", "1");//平台类型
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Sets the nickname of currentuser inside groupId. The nickname travels under the generic
     * content key.
     */
    public static void im_updategroupmember(Handler handler, int handlerType, String groupId, String currentuser, String membernick) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/updategroupmember";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupId);
        map.put("userId", currentuser);
        map.put("content", membernick);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);//用户当前的ip地址
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");//应用类型
        map.put("platformType", "1");//平台类型
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * GETs one member's record in a group. Only userId gets the empty-string fallback; groupid is
     * sent as given.
     */
    public static void im_getgroupsinglemember(Handler handler, int handlerType, String groupid, String userId) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getgroupsinglemember";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * GETs the QR-code content for a group. Only the group id is sent.
     */
    public static void im_getgroupqrcodecontent(Handler handler, int handlerType, String groupid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getgroupqrcodecontent";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * POSTs the caller's text under the key token. The stored user id goes under lowercase userid,
     * not userId as elsewhere.
     */
    public static void im_pushclipboardcontent(Handler handler, int handlerType, String content) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/pushclipboardcontent";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId == null ? "" : userId);
        map.put("token", content);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识


        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Hands group ownership from currentuser to newowneruser, with the standard context fields.
     */
    public static void im_transfergroup(Handler handler, int handlerType, String groupId, String currentuser, String newowneruser) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/transfergroup";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupId);
        map.put("owneruserid", currentuser);//群主用户ID
        map.put("newowneruserid", newowneruser);//新群主id
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        String ip = BasicUtils.GetIp(MyApplication.getContext());
        map.put("ip", TextUtils.isEmpty(ip) ? "" : ip);//用户当前的ip地址
        map.put("version", DUtils.getAppVersion());
        map.put("applicationType", "1");//应用类型
        map.put("platformType", "1");//平台类型

        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * GETs a group's members minus its owner. Only the group id and locale are sent.
     */
    public static void im_getmemberwithoutowner(Handler handler, int handlerType, String groupid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getmemberwithoutowner";
        Map<String, Object> map = new HashMap<>();
        map.put("groupid", groupid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Mutes notifications from muteAccount for imAccout. The key names are sent exactly as
     * written.
     */
    public static void im_addmutenotification(Handler handler, int handlerType, String imAccout, String muteAccount, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/addmutenotification";
        Map<String, Object> map = new HashMap<>();
        map.put("imAccout", imAccout);
        map.put("muteAccount", muteAccount);
        map.put("type", type);

        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Reverses im_addmutenotification using the same three keys.
     */
    public static void im_delmutenotification(Handler handler, int handlerType, String imAccout, String muteAccount, int type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/delmutenotification";
        Map<String, Object> map = new HashMap<>();
        map.put("imAccout", imAccout);
        map.put("muteAccount", muteAccount);
        map.put("type", type);

        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * GETs the muted accounts for imaccount.
     */
    public static void im_getmutenotificationlist(Handler handler, int handlerType, String imaccount) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getmutenotificationlist";
        Map<String, Object> map = new HashMap<>();
        map.put("imaccount", imaccount);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * GETs the newest station letters for the stored user. applicationType is sent, but not the
     * ip, version or platformType fields.
     */
    public static void getlateststationletterlist(Handler handler, int handlerType) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getlateststationletterlist";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        map.put("applicationType", "1");
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Paged service letters. lastNoticeTime is added only when it is neither null nor empty.
     * pageIndex goes into the map and is also passed to getByASyn as an extra argument.
     */
    public static void getservicestationletterlist(Handler handler, int handlerType, int pageIndex, int pageSize, String lastNoticeTime) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getservicestationletterlist";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance()));//用户的国家代码
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(lastNoticeTime))
            map.put("lastNoticeTime", lastNoticeTime);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType, pageIndex);
    }

    /**
     * Paged news letters. The optional time goes under lowercase lastpublishtime, and only when
     * non-empty.
     */
    public static void getusernewsstationletterlist(Handler handler, int handlerType, int pageIndex, int pageSize, String lastPublishTime) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getusernewsstationletterlist";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        map.put("applicationType", "1");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(lastPublishTime))
            map.put("lastpublishtime", lastPublishTime);
        // Passes pageIndex a second time to getByASyn, as the service-letter call does.
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType, pageIndex);
    }

    /**
     * Same request as getusernewsstationletterlist; only the path differs.
     */
    public static void getuserremindstationletterlist(Handler handler, int handlerType, int pageIndex, int pageSize, String lastPublishTime) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getuserremindstationletterlist";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        map.put("applicationType", "1");
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(lastPublishTime))
            map.put("lastpublishtime", lastPublishTime);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType, pageIndex);
    }

    /**
     * GETs a profile for userId as seen by ownerid. Neither id has a null fallback.
     */
    public static void getuserinfo(Handler handler, int handlerType, String ownerid, String userId) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getuserinfo";
        Map<String, Object> map = new HashMap<>();
        map.put("ownerid", ownerid);
        map.put("userId", userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * GETs the owner's own profile with locale fields.
     */
    public static void getuserownerinfo(Handler handler, int handlerType, String ownerid) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getuserownerinfo";
        Map<String, Object> map = new HashMap<>();
        map.put("ownerid", ownerid);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Same keys as getuserinfo, aimed at the account-validation path.
     */
    public static void validateaccount(Handler handler, int handlerType, String ownerid, String userId) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/validateaccount";
        Map<String, Object> map = new HashMap<>();
        map.put("ownerid", ownerid);
        map.put("userId", userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Asks whether userId may chat with geter. The String type goes under chattype unchanged, and
     * no locale is sent.
     */
    public static void validatecanchat(Handler handler, int handlerType, String userId, String geter, String type) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/validatecanchat";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("imaccount", geter);
        map.put("chattype", type);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * The target account is sent under objectId. The path text is used exactly as written.
     */
    public static void temp_conversation_validate(Handler handler, int handlerType, String userId, String imaccount) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/valdiatecansend";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("objectId", imaccount);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 判断是否是朋友
     */
    public static void validateismyfriend(Handler handler, int handlerType, String userId, String geter) {
        // geter is sent as friendId. Only the two ids are sent, with no locale or context fields.
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/validateismyfriend";
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("friendId", geter);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * projecttype is fixed at 0. origintype is sent under the key orgintype.
     */
    public static void getshareopentype(Handler handler, int handlerType, int type, int origintype) {

        final String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getshareopentype";
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("orgintype", origintype);
        map.put("projecttype", 0);
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Pages through news from UrlProxy.newsHistory() instead of the base URL. It uses a callback
     * so the Message can carry the page index back.
     */
    public static void GetUltimateEveryDayNews(final Handler handler, final int handlerType, final int ptnPageIndex, final int ptnPageSize) {
        Map<String, Object> map = new HashMap<>();
        /** 页码 */
        map.put("index", ptnPageIndex);
        /** 页面数据量 */
        map.put("size", ptnPageSize);
        // pattern is 2 while AboutController.getAppThreeDayLock() is true and 1 otherwise. The
        // lock is read on each call, so a change applies from the next page requested.
        if (AboutController.getAppThreeDayLock()) {
            map.put("pattern", 2);
        }else {
            map.put("pattern", 1);
        }
        String url = UrlProxy.getInstance().newsHistory();
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, new IMOkHttpRequestManager.ReqCallBack<String>() {
            @Override
            public void onSuccess(String obj) {

                Message msg = new Message();
                msg.obj = obj;
                msg.what = handlerType;
                msg.arg1 = HttpURLConnection.HTTP_OK;  //200，请求成功
                // arg2 echoes the requested page in both branches, so the handler can match a
                // reply to its page. For example, a reply for page 3 arriving after page 4 was
                // requested still carries 3.
                msg.arg2 = ptnPageIndex;
                if (null != handler)
                    handler.sendMessage(msg);
            }

            @Override
            public void onFailed(String obj) {

                Message msg = new Message();
                msg.obj = obj;
                // The failure message sets no arg1, so arg1 stays 0 and the negative what is the
                // error marker.
                msg.what = -handlerType;
                msg.arg2 = ptnPageIndex;
                if (null != handler)
                    handler.sendMessage(msg);
            }
        });
    }

    /**
     * GETs the weekly monitoring-center summary for the stored user.
     */
    public static void getRegulatoryReview(final Handler handler, final int handlerType) {

        Map<String, Object> map = new HashMap<>();
        String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        map.put("userId", userId==null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getmonitoringcenter/weekly";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * Passes null for lastcreatetime, so the full overload leaves that key out.
     */
    public static void getRegulatoryList(final Handler handler, final int handlerType, final int pageIndex, final int pageSize) {
        getRegulatoryList(handler, handlerType, pageIndex, pageSize, null);
    }

    public static void getRegulatoryList(final Handler handler, final int handlerType, final int pageIndex, final int pageSize, String lastcreatetime) {

        Map<String, Object> map = new HashMap<>();
        String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        map.put("userId", userId==null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        map.put("version", DUtils.getAppVersion());
        // Only null is skipped; an empty string is still sent. The station-letter methods instead
        // use TextUtils.isEmpty.
        if(lastcreatetime!=null){
            map.put("lastcreatetime", lastcreatetime);
        }
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);

        String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getmonitoringcenter/list";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * GETs the unread monitoring count. Only the user and country are sent.
     */
    public static void getRegulatoryUnreadCount(final Handler handler, final int handlerType) {

        Map<String, Object> map = new HashMap<>();
        String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        map.put("userId", userId==null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码

        String url = UrlProxy.getInstance().getHuibaUrl() + "/IMAPI/im/getmonitoringcenter/unreadcount";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 已解决列表
     */
    public static void getSolved(int index, int size, final Handler handler, final int handlerType) {

        // languageCode is fixed to zh-cn and does not follow the device language.
        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        // An empty or null country string falls back to the literal "156". Most mediation methods
        // in this class use the same fallback.
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        // Appending "" turns a null user id into the text "null", where the IM methods send an
        // empty string.
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("pageIndex", index);
        map.put("pageSize", size);
        map.put("platform", 1);
        map.put("isApp", true);
        // Format, Pattern, AccessKey, Random and Timestamp are signing inputs. Random is a fresh
        // UUID on each call and Timestamp comes from local2UTC, so two otherwise identical calls
        // still differ.
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        // getToken reads the map as it stands, together with the method name and the exposure
        // secret. Every parameter must be put before this line; anything added afterwards is not
        // part of the Token. The method is "GET" to match the getByASyn call.
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        // getMediatePath() adds /Forum, giving base + "/Forum/topic/appendlist".
        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/appendlist";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 调停员排行榜
     */
    public static void getSolvedRank(int type, final Handler handler, final int handlerType) {

        // Mediator ranking. type goes in as text through String.valueOf, so 1 becomes "1", and
        // platform is the text "1", while getSolved puts platform as the Integer 1.
        Map<String, Object> map = new HashMap<>();
        String localCode = "zh-cn";
        map.put("languageCode", localCode);  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("type", String.valueOf(type));
        map.put("parameter", "0");
        map.put("platform", "1");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        // As in getSolved, Token must stay the last entry put into the map.
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/append/rank";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 我的调停员
     */
    public static void getMyMediate(int status, int index, int size, final Handler handler, final int handlerType) {

        // My mediation list filtered by status, paged like getSolved. status is put before
        // signing, so it is part of the Token.
        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("status", status);
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("pageIndex", index);
        map.put("pageSize", size);
        map.put("platform", 1);
        map.put("isApp", true);    //判断是不是App App: true
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        // Resolves to base + "/Forum/append/my/list".
        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/append/my/list";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 帮助投资者资产和人数统计
     */
    public static void getSolvedMoneyAndPeople(final Handler handler, final int handlerType) {

        // Asset and investor statistics. This call sends no paging, platform or isApp fields.
        Map<String, Object> map = new HashMap<>();
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/append/statistics";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 话题详情
     */
    public static void getMediateDetail(String topicCode,final Handler handler, final int handlerType) {

        // GETs one topic's detail by topicCode, signed like the other mediation calls.
        Map<String, Object> map = new HashMap<>();
        map.put("topicCode", topicCode);  //话题编码
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("platform", 1);
        map.put("isApp", true);    //判断是不是App App: true
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/append/detail";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 交易商调停员入口描述
     */
    public static void getTraderMediateEntranceDesc(final Handler handler, final int handlerType, String traderCode) {

        // Uses the keys country and userId where the other mediation calls use countryCode and
        // uid. A null or empty traderCode becomes an empty string, so that key is always in the
        // signed map.
        Map<String, Object> map = new HashMap<>();
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (TextUtils.isEmpty(traderCode)) {
            map.put("traderCode", "");
        } else {
            map.put("traderCode", traderCode);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("country", countryCode);
        } else {
            map.put("country", "156");
        }
        map.put("userId", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        // Resolves to base + "/Forum/topic/safeguard/desc".
        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/safeguard/desc";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 交易商的追调
     */
    public static void getTraderMediateList(String traderCode, int index, int size, final Handler handler, final int handlerType) {

        // Paged mediation list for one trader. traderCode is sent as given, without the empty
        // fallback used by getTraderMediateEntranceDesc.
        Map<String, Object> map = new HashMap<>();
        map.put("traderCode", traderCode);
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("pageIndex", index);
        map.put("pageSize", size);
        map.put("platform", 1);
        map.put("isApp", true);    //判断是不是App App: true
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/trader/appendlist";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 交易商帮助投资者资产和人数统计
     */
    public static void getTraderMediateStatistics(String traderCode, final Handler handler, final int handlerType) {

        // Statistics for one trader. It has the same fields as getSolvedMoneyAndPeople plus
        // traderCode.
        Map<String, Object> map = new HashMap<>();
        map.put("traderCode", traderCode);
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/append/trader/statistics";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 放弃话题
     */
    public static void mediateGiveUp(String topicCode, final Handler handler, final int handlerType) {

        // Gives up a topic. Although this changes state, it is a signed GET, so the method string
        // stays "GET".
        Map<String, Object> map = new HashMap<>();
        map.put("topicCode", topicCode);  //话题编码
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/append/giveup";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 确认已解决
     */
    public static void mediateConfirmSolved(String topicCode, final Handler handler, final int handlerType) {

        // Marks a topic as solved through a signed GET on the close path.
        Map<String, Object> map = new HashMap<>();
        map.put("topicCode", topicCode);  //话题编码
        map.put("languageCode", "zh-cn");  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/appendInfo/close";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 调解上传图片
     */
    public static void uploadPicMediate(SendPhotoBean spb, final Handler handler, final int handlerType) {

        // Uploads one base64-encoded image with its extension. The /Forum prefix is written here
        // as a literal, not taken from getMediatePath().
        String url = UrlProxy.getInstance().getHuibaUrl() + "/Forum/file/image";
        Map<String, Object> map = new HashMap<>();
        // uid is the raw id with no fallback, so a null id reaches the map as null.
        String userId = UserController.getBDUserInfo(MyApplication.getContext()).getUserId();
        map.put("uid", userId);
        map.put("base64", spb.getBase64());
        map.put("ext", spb.getExt());
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getContext()));  //多语言标识，系统中设置的语言
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getContext()));  //国家代号
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        // "POST" is signed here because the request below is sent with postAsyn.
        String method = "POST";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        // Goes through OkHttpRequestManager, not IMOkHttpRequestManager, and builds the Message
        // itself. handler must be non-null, because sendMessage is called on it directly in both
        // branches.
        OkHttpRequestManager.getInstance(MyApplication.getContext()).postAsyn(url, map, new OkHttpRequestManager.ReqCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                Message message = Message.obtain();
                message.what = handlerType;
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(String obj) {
                Message message = Message.obtain();
                // A failure uses -handlerType, as the other callback methods do.
                message.what = -handlerType;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 补充资料
     */
    public static void replenishMediate(String topicCode, String content, List<String> picList, boolean isPrivate, final Handler handler, final int handlerType) {

        // POSTs extra text and images for a topic. picList goes into the signed map as a List
        // under images.
        Map<String, Object> map = new HashMap<>();
        map.put("code", topicCode);
        map.put("uid", UserController.getBDUserInfo(MyApplication.getContext()).getUserId() + "");
        map.put("content", content);
        map.put("images", picList);
        String localCode = "zh-cn";
        map.put("languageCode", localCode);  //多语言标识
        String countryCode = BasicUtils.GetCountryString(MyApplication.getInstance());
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        } else {
            map.put("countryCode", "156");
        }
        // ipAddress is left out entirely, not sent as an empty string, when GetIp returns nothing.
        String ipAddress = BasicUtils.GetIp(MyApplication.getContext());
        if (!TextUtils.isEmpty(ipAddress)) {
            map.put("ipAddress", ipAddress);
        }
        // visible receives isPrivate as the text "true" or "false".
        map.put("visible", String.valueOf(isPrivate));
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        // The method is "POST" to match postAsyn; a mismatch would produce a Token for the wrong
        // verb.
        String method = "POST";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/appendInfo/add";
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * Sends only the signing fields, with no user, country or language, to the rank-or-detail
     * path.
     */
    public static void isShowRankOrDetail(final Handler handler, final int handlerType) {

        Map<String, Object> map = new HashMap<>();
        map.put("Format", "JSON");
        map.put("Pattern", "encryption");
        map.put("AccessKey", UrlProxy.getInstance().getExposureAccessKey());
        map.put("Random", UUID.randomUUID().toString());
        map.put("Timestamp", HttpSignUtil.local2UTC());
        String method = "GET";
        map.put("Token", HttpSignUtil.getToken(map, method, UrlProxy.getInstance().getExposureAccessSecret()));

        String url = UrlProxy.getInstance().getHuibaUrl() + getMediatePath() + "/topic/safeguard/isshowrankordetail";
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 榜单列表（Content.result）
     */
    public static void GetSiheyi_Data(String code, Handler handler, int handlerType) {

        // The path hangs directly off the base URL, without getMediatePath(), and the request
        // carries no signature.
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/trader/rank/list";
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        map.put("languageCode", BasicUtils.GetLanguageString(MyApplication.getInstance())); //系统的多语言标识
        IMOkHttpRequestManager.getInstance().getByASyn(url, map, handler, handlerType);
    }

    /**
     * 交易商广告点击统计
     */
    public static void AddTraderAdStatistics(Handler handler, int handlerType, String position, String traderCode, String type) {

        // POSTs an ad statistic with position, traderCode and type. userId falls back to an empty
        // string and only the country is added.
        final String url = UrlProxy.getInstance().getHuibaUrl() + "/trader/ad/statistics";
        final String userId = UserController.getBDUserInfo(MyApplication.getInstance()).getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("traderCode", traderCode);
        map.put("type", type);
        map.put("userId", userId == null ? "" : userId);
        map.put("countryCode", BasicUtils.GetCountryString(MyApplication.getInstance())); //用户的国家代码
        IMOkHttpRequestManager.getInstance().postAsyn(url, map, handler, handlerType);
    }

    /**
     * The single source of the /Forum prefix for the signed mediation URLs. Changing it moves
     * every caller's path, but not uploadPicMediate, which writes the prefix itself.
     */
    private static String getMediatePath() {
        return "/Forum";
    }

}
