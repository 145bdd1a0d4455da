/*
 * Sends GET or POST requests through one shared OkHttpClient and hands each reply back on the main
 * thread. send builds the request from the parameter map, enqueue runs it asynchronously, and
 * deliver posts the outcome to the main looper, where the ReqCallBack is called. getByASyn wraps
 * that callback into Handler messages. Null parameter values are dropped, and values that are not
 * strings, numbers or booleans are sent as their Gson JSON text.
 */
package com.vallatec.exposure.framework.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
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
 * OkHttp transport of the exposure module. Parameters travel as key=value pairs (query for GET,
 * form body for POST; list or bean values as their JSON text). Replies reach the caller on the
 * main thread with the body exactly as the server sent it.
 */
public class OkHttpRequestManager {

    /**
     * Created lazily in getInstance under the class lock, so every caller shares one client and
     * its connection pool.
     */
    private static OkHttpRequestManager instance;
    /**
     * A connect that takes over 15 s or a read that takes over 20 s reaches onFailure as an
     * IOException, and that exception's text is passed to onFailed.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    /**
     * Bound to the main looper, so deliver runs callbacks on the UI thread even though OkHttp
     * answers on a worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized OkHttpRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpRequestManager();
        }
        return instance;
    }

    /** GET: the handler gets what (arg1 = 200, obj = body) or -what (obj = the error). */
    public void getByASyn(String url, Map<String, Object> params, final Handler handler, final int what) {
        ReqCallBack<String> callBack = new ReqCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // arg1 = 200 marks success and obj carries the raw body; with what = 5 a reply
                // arrives as message 5.
                handler.obtainMessage(what, 200, 0, result).sendToTarget();
            }

            @Override
            public void onFailed(String errorMsg) {
                // The negated code tells failure apart in the same handler: what = 5 fails as
                // message -5 with the error text.
                handler.obtainMessage(-what, errorMsg).sendToTarget();
            }
        };
        send(url, params, false, callBack);
    }

    /** POST of a form body. */
    public void postAsyn(String url, Map<String, Object> params, ReqCallBack<String> callBack) {
        send(url, params, true, callBack);
    }

    /** One request, GET (parameters in the query) or POST (a form body); the reply goes to the callback. */
    public void send(String url, Map<String, Object> params, boolean post, final ReqCallBack<String> callBack) {
        // parse returns null for text that is not an http or https URL; that failure reaches the
        // callback at once on the calling thread, not through mainHandler.
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            callBack.onFailed("bad url: " + url);
            return;
        }
        Request.Builder request = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            // Null values are skipped, as HttpSignUtil.getToken also skips them, so the signed and
            // the sent parameters match.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), text(entry.getValue()));
                }
            }
            request.url(base).post(form.build());
        } else {
            // Starts from the parsed url, so any query it already has is kept and the parameters
            // are appended, percent-encoded by addQueryParameter.
            HttpUrl.Builder target = base.newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    target.addQueryParameter(entry.getKey(), text(entry.getValue()));
                }
            }
            request.url(target.build());
        }
        enqueue(request.build(), callBack);
    }

    /**
     * Same rule as HttpSignUtil.getToken, so the sent text equals the signed text: 2 becomes "2",
     * a list of "a" becomes ["a"].
     */
    private String text(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean
                ? String.valueOf(value) : gson.toJson(value);
    }

    private void enqueue(Request request, final ReqCallBack<String> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callBack, false, String.valueOf(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body and frees the connection; string() reads the
                // whole body into memory.
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    // A non-2xx reply fails with the status code, a space and the body, e.g. "500
                    // oops".
                    deliver(callBack, response.isSuccessful(), response.isSuccessful() ? text : response.code() + " " + text);
                } catch (IOException e) {
                    // Reading the body can still fail after the headers have arrived.
                    deliver(callBack, false, String.valueOf(e));
                }
            }
        });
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

    /**
     * Every use shown here passes String as T.
     */
    public interface ReqCallBack<T> {
        void onSuccess(T result);

        void onFailed(String errorMsg);
    }
}
