package com.huanxin.chat;

import android.os.Handler;

import com.vallatec.exposure.framework.http.OkHttpRequestManager;

import org.apache.http.NameValuePair;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transport of the IM, forum and app calls, over OkHttpRequestManager. Parameters travel as key=value pairs (query for
 * GET, form body for POST); a List or bean value is sent as its JSON text, null values are left
 * out. Replies arrive on the main thread: a Handler gets what = +type, arg1 = 200, obj = body on
 * success and what = -type, obj = the error on failure (arg2 = page index where one is given).
 */
public class IMOkHttpRequestManager {

    private static IMOkHttpRequestManager instance;

    public static synchronized IMOkHttpRequestManager getInstance() {
        if (instance == null) {
            instance = new IMOkHttpRequestManager();
        }
        return instance;
    }

    /** Posts the credentials for an access token; the body goes to the callback. */
    public void getAccessTokenByASyn(String url, Map<String, Object> params, ReqCallBack<String> callBack) {
        send(url, params, true, callBack);
    }

    public void getAsyn(List<NameValuePair> params, Handler handler, int type, String url) {
        Map<String, Object> map = new HashMap<>();
        for (NameValuePair pair : params) {
            map.put(pair.getName(), pair.getValue());
        }
        getByASyn(url, map, handler, type);
    }

    public void getByASyn(String url, Map<String, Object> params, Handler handler, int type) {
        send(url, params, false, toHandler(handler, type, 0));
    }

    public void getByASyn(String url, Map<String, Object> params, Handler handler, int type, int pageIndex) {
        send(url, params, false, toHandler(handler, type, pageIndex));
    }

    public void getByASyn(String url, Map<String, Object> params, ReqCallBack<String> callBack) {
        send(url, params, false, callBack);
    }

    public void postAsyn(String url, Map<String, Object> params, Handler handler, int type) {
        send(url, params, true, toHandler(handler, type, 0));
    }

    /** A null handler means nobody waits for the reply. */
    private ReqCallBack<String> toHandler(final Handler handler, final int type, final int arg2) {
        return new ReqCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (handler != null) {
                    handler.obtainMessage(type, HttpURLConnection.HTTP_OK, arg2, result).sendToTarget();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (handler != null) {
                    handler.obtainMessage(-type, 0, arg2, errorMsg).sendToTarget();
                }
            }
        };
    }

    private void send(String url, Map<String, Object> params, boolean post, final ReqCallBack<String> callBack) {
        OkHttpRequestManager.getInstance(null).send(url, params, post, new OkHttpRequestManager.ReqCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onFailed(String errorMsg) {
                callBack.onFailed(errorMsg);
            }
        });
    }

    public interface ReqCallBack<T> {
        void onSuccess(T result);

        void onFailed(String errorMsg);
    }
}
