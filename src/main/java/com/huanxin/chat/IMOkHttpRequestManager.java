package com.huanxin.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp transport of the IM, forum and app calls. Parameters travel as key=value pairs (query for
 * GET, form body for POST); a List or bean value is sent as its JSON text, null values are left
 * out. Replies arrive on the main thread: a Handler gets what = +type, arg1 = 200, obj = body on
 * success and what = -type, obj = the error on failure (arg2 = page index where one is given).
 */
public class IMOkHttpRequestManager {

    private static IMOkHttpRequestManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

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
                    handler.obtainMessage(type, 200, arg2, result).sendToTarget();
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
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            callBack.onFailed("bad url: " + url);
            return;
        }
        Request.Builder request = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), text(entry.getValue()));
                }
            }
            request.url(base).post(form.build());
        } else {
            HttpUrl.Builder target = base.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    target.addQueryParameter(entry.getKey(), text(entry.getValue()));
                }
            }
            request.url(target.build());
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, false, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    deliver(callBack, response.isSuccessful(), response.isSuccessful() ? text : response.code() + " " + text);
                } catch (IOException e) {
                    deliver(callBack, false, String.valueOf(e));
                }
            }
        });
    }

    private String text(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean
                ? String.valueOf(value) : gson.toJson(value);
    }

    private void deliver(final ReqCallBack<String> callBack, final boolean ok, final String text) {
        mainHandler.post(() -> {
            if (ok) {
                callBack.onSuccess(text);
            } else {
                callBack.onFailed(text);
            }
        });
    }

    public interface ReqCallBack<T> {
        void onSuccess(T result);

        void onFailed(String errorMsg);
    }
}
