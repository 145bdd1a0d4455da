// Stands in for the UMeng social share SDK (com.umeng.socialize): no platform SDK is bundled, so a
// share goes through Android's ACTION_SEND, straight to the platform's app when it is installed,
// else to the system chooser. A picture is written to the cache dir and sent as a stream through
// the app's FileProvider (authority com.braredex.foreignexchangelegitimate.fileProvider).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareSender {

    /** context: the activity showing the share board; platform: "wx", "qq", "weibo" or other. */
    public static void share(Context context, String platform, String title, String url, String text, Bitmap bitmap) {
        Intent send = new Intent(Intent.ACTION_SEND);
        if (bitmap != null) {
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, saveToCache(context, bitmap));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{title, text, url}) {
            if (!TextUtils.isEmpty(part)) body.append(body.length() > 0 ? "\n" : "").append(part);
        }
        if (body.length() > 0) send.putExtra(Intent.EXTRA_TEXT, body.toString());
        if (!TextUtils.isEmpty(title)) send.putExtra(Intent.EXTRA_SUBJECT, title);

        send.setPackage(packageOf(platform));
        if (send.getPackage() == null || send.resolveActivity(context.getPackageManager()) == null) {
            send.setPackage(null);
            send = Intent.createChooser(send, title);
        }
        context.startActivity(send);
    }

    private static String packageOf(String platform) {
        switch (platform) {
            case "wx":
                return "com.tencent.mm";
            case "qq":
                return "com.tencent.mobileqq";
            case "weibo":
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    private static Uri saveToCache(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the picture to share", e);
        }
        return FileProvider.getUriForFile(context, "com.braredex.foreignexchangelegitimate.fileProvider", file);
    }
}
