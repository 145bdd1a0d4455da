/*
 * Sends a form-encoded POST to a URL on a background thread and reports the outcome to an Android
 * Handler through one Message. The request is tried up to three times, and each attempt builds a
 * new HttpPost and DefaultHttpClient. A later attempt runs only when an earlier one throws. On a
 * reply, obj carries the body or the placeholder text, arg1 the HTTP status and what the caller's
 * type; when all three attempts throw, what becomes 100.
 */
package com.braredex.foreignexchangeeye.util_tool.httpconnect;

import android.os.Handler;
import android.os.Message;

import com.braredex.foreignexchangeeye.MyApplication;
import com.braredex.foreignexchangeeye.controller.AboutController;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpPostThread extends Thread {

	private List<NameValuePair> params;
	private HttpPost post;
	private HttpClient client;
	private Handler handler;
	private Message msg;
	/**
	 * Holds the literal text "null", not a null reference, so a non-200 reply or a total failure
	 * delivers this four-letter string in Message.obj.
	 */
	private String result = "null";

	private int type;
	private String url;

	public HttpPostThread(List<NameValuePair> params, Handler handler, int type, String url) {
		this.handler = handler;
		this.params = params;
		this.type = type;
		this.url = url;
		// One Message is made per instance and filled in run, so a thread object delivers a single
		// result.
		msg = new Message();
	}

	@Override
	public void run() {


		try {
			post = new HttpPost(url);
			client = new DefaultHttpClient();

			// Both limits are 3000 ms: three seconds to connect and three seconds of read
			// inactivity before the attempt throws and the next one starts.
			client.getParams().setParameter("http.connection.timeout", 3000); // 请求超时
			client.getParams().setParameter("http.socket.timeout", 3000); // 读取超时
			post.setHeader("User-Agent", "CngoldClient/1.0");
			post.setHeader("Source", "cngold.com.cn");
			// Built as "1," + OS release + ",1," + app version + "0" + IMEI, with no separator
			// before the IMEI; for example, release "10", version "3.2" and IMEI "X" give
			// "1,10,1,3.20X".
			post.setHeader("BasicData", "1," + android.os.Build.VERSION.RELEASE + ",1," + AboutController.getAppVersion(MyApplication.getInstance() ) + "0" + BasicUtils.getIMEI(MyApplication.getInstance()));
			post.setHeader("Content-Type", "application/x-www-form-urlencoded");

			// Params are URL-encoded as UTF-8, matching the Content-Type header set above.
			post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

			HttpResponse response = client.execute(post);

			// Only a 200 reply reads the body; any other status leaves result as "null" but is
			// still reported with its code in arg1, and it is not retried.
			if (response.getStatusLine().getStatusCode() == 200) {
				result = EntityUtils.toString(response.getEntity());
			}
			msg.obj = result;
			msg.arg1 = response.getStatusLine().getStatusCode();
			msg.what = type;
			handler.sendMessage(msg);

		} catch (Exception e) {

			// The retry rebuilds the request and client from scratch, after closing the failed one.
			if (client != null)
				client.getConnectionManager().shutdown();
			try {
				post = new HttpPost(url);
				client = new DefaultHttpClient();

				client.getParams().setParameter("http.connection.timeout", 3000); // 请求超时
				client.getParams().setParameter("http.socket.timeout", 3000); // 读取超时
				post.setHeader("User-Agent", "CngoldClient/1.0");
				post.setHeader("Source", "cngold.com.cn");
				post.setHeader("BasicData", "1," + android.os.Build.VERSION.RELEASE + ",1," + AboutController.getAppVersion(MyApplication.getInstance()) + "0" + BasicUtils.getIMEI(MyApplication.getInstance()));
				post.setHeader("Content-Type", "application/x-www-form-urlencoded");

				post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

				HttpResponse response = client.execute(post);

				if (response.getStatusLine().getStatusCode() == 200) {
					result = EntityUtils.toString(response.getEntity());
				}
				msg.obj = result;
				msg.arg1 = response.getStatusLine().getStatusCode();
				msg.what = type;
				handler.sendMessage(msg);

			} catch (Exception e1) {

				// After the second failure, the retry's client is closed before the third and last
				// attempt.
				if (client != null)
					client.getConnectionManager().shutdown();
				try {
					post = new HttpPost(url);
					client = new DefaultHttpClient();

					client.getParams().setParameter("http.connection.timeout", 3000); // 请求超时
					client.getParams().setParameter("http.socket.timeout", 3000); // 读取超时
					post.setHeader("User-Agent", "CngoldClient/1.0");
					post.setHeader("Source", "cngold.com.cn");
					post.setHeader("BasicData", "1," + android.os.Build.VERSION.RELEASE + ",1," + AboutController.getAppVersion(MyApplication.getInstance()) + "0" + BasicUtils.getIMEI(MyApplication.getInstance()));
					post.setHeader("Content-Type", "application/x-www-form-urlencoded");

					post.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));

					HttpResponse response = client.execute(post);

					if (response.getStatusLine().getStatusCode() == 200) {
						result = EntityUtils.toString(response.getEntity());
					}
					msg.obj = result;
					msg.arg1 = response.getStatusLine().getStatusCode();
					msg.what = type;
					handler.sendMessage(msg);

				} catch (Exception e2) {

					msg.obj = result;
					// All three attempts threw, so arg1 stays 0 and what is 100 instead of type,
					// which sets this case apart from a real reply.
					msg.what = 100;
					handler.sendMessage(msg);
					e.printStackTrace();

				} finally {
					if (client != null)
						client.getConnectionManager().shutdown();
				}

			}

		} finally {
			// Runs after every path, so the last client created is shut down even when an inner
			// finally has already done so.
			if (client != null)
				client.getConnectionManager().shutdown();
		}

	}
}
