/*
 * Stores strings and bitmaps as one file per key in the ACache folder of the cache directory, with
 * the key URL-encoded into the file name. Every string write goes through write with a header line
 * holding the expiry time in milliseconds, or 0 for none. getAsString splits that header off,
 * deletes expired entries and returns null for them, and otherwise returns the rest of the file.
 * One static lock serialises every read and write across all instances, and get creates a fresh
 * instance on each call.
 */
package com.braredex.foreignexchangeeye.util_tool.acache;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * A small file cache in the app's cache directory, one file per key. A string entry starts with
 * its expiry time (0 = none); an expired entry reads as null and is deleted.
 */
public class ACache {

    /**
     * Static, so that the separate instances from get, which all use the same folder, still
     * exclude one another.
     */
    private static final Object LOCK = new Object();
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final File dir;

    protected ACache(File dir) {
        this.dir = dir;
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public String getAsString(String key) {
        synchronized (LOCK) {
            File file = file(key);
            if (!file.exists()) {
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                String content = new String(bytes.toByteArray(), UTF_8);
                int lineEnd = content.indexOf('\n');
                // A stored PNG, or any file whose first line is not a number, makes parseLong
                // throw (or substring, when there is no newline); the catch turns either case into
                // null.
                long expiry = Long.parseLong(content.substring(0, lineEnd));
                if (expiry != 0 && System.currentTimeMillis() > expiry) {
                    file.delete();
                    return null;
                }
                return content.substring(lineEnd + 1);
            } catch (IOException | RuntimeException e) {
                // Unreadable or not a string entry (a stored bitmap).
                return null;
            }
        }
    }

    public void put(String key, String value) {
        write(key, "0\n" + value);
    }

    /** Keeps the value for saveTime seconds. */
    public void put(String key, String value, int saveTime) {
        // Example: saveTime 60 stores now plus 60000 ms; the 1000L keeps the product in long
        // arithmetic.
        write(key, (System.currentTimeMillis() + saveTime * 1000L) + "\n" + value);
    }

    /** Stores the bitmap as PNG. */
    public void put(String key, Bitmap bitmap) {
        synchronized (LOCK) {
            // The folder may not exist before the first write, or after the system clears the
            // cache.
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file(key))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void write(String key, String content) {
        synchronized (LOCK) {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file(key))) {
                out.write(content.getBytes(UTF_8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private File file(String key) {
        try {
            // Encoding turns a key such as "a/b" into the single name "a%2Fb" directly inside dir.
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
