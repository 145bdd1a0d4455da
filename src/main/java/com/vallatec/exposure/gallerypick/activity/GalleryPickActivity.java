/*
 * Runs one pick for the config held by GalleryPick. It calls onStart and then shows a system
 * chooser for images, adding a camera capture when that is allowed. On return it gathers the
 * chosen content URIs and copies each one into a cache file on a background thread, then reports
 * the paths with onSuccess; otherwise it reports onCancel or onError. Cancel, success, error and a
 * missing chooser all end in done(), which calls onFinish and closes the screen. The camera's
 * output file is kept in cameraFile and saved across recreation, so the capture can still be found
 * when the result arrives.
 */
package com.vallatec.exposure.gallerypick.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.vallatec.exposure.gallerypick.config.GalleryConfig;
import com.vallatec.exposure.gallerypick.config.GalleryPick;
import com.vallatec.exposure.gallerypick.inter.IHandlerCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Invisible screen behind GalleryPick.open: shows the system's picture chooser (with the camera
 * when allowed), copies the chosen pictures into the cache so they have file paths, and reports
 * the selection through the config's IHandlerCallBack.
 */
public class GalleryPickActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final String KEY_CAMERA_FILE = "cameraFile";
    /**
     * A static counter shared by all instances; it is added to file names so that two files made
     * in the same millisecond still differ.
     */
    private static int fileCount = 0;

    private GalleryConfig config;
    private IHandlerCallBack callBack;
    /**
     * The file the camera writes into; it is set by cameraIntent and restored from saved state,
     * and it is null when the camera is not offered.
     */
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config is a single field on the GalleryPick singleton, so whichever config was set
        // last before open is the one used here.
        config = GalleryPick.getInstance().getGalleryConfig();
        if (config == null) {
            finish();
            return;
        }
        callBack = config.getIHandlerCallBack();
        if (savedInstanceState != null) {
            // Back from the chooser after the process was kept: the request is still pending.
            String path = savedInstanceState.getString(KEY_CAMERA_FILE);
            cameraFile = path == null ? null : new File(path);
            // Returning here skips onStart and a second chooser; the pending result still arrives
            // in onActivityResult.
            return;
        }
        callBack.onStart();
        // EXTRA_ALLOW_MULTIPLE lets the chooser hand back several items through ClipData, which
        // onActivityResult reads first.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.isMultiSelect());
        Intent chooser = Intent.createChooser(pick, null);
        Intent camera = cameraIntent();
        if (camera != null) {
            // EXTRA_INITIAL_INTENTS lists the camera capture in the chooser next to the apps that
            // answer the content request.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // No app can handle the chooser, so the error is reported and the screen closes.
            callBack.onError();
            done();
        }
    }

    /** The camera writing into a cache file, or null when not asked for or not allowed. */
    private Intent cameraIntent() {
        // The camera needs all three: the config asks for it, a FileProvider authority is set, and
        // the CAMERA permission is already held; otherwise the chooser offers picked content only.
        if (!config.isShowCamera() || TextUtils.isEmpty(config.getProvider())
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            cameraFile = newFile(".jpg");
            Uri uri = FileProvider.getUriForFile(this, config.getProvider(), cameraFile);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
            int flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;
            // The ClipData carries the URI so that the grant flags apply to it when the camera app
            // is started.
            camera.setClipData(ClipData.newRawUri("", uri));
            camera.addFlags(flags);
            // The chooser starts the camera, so the camera apps get the file's grant directly.
            for (ResolveInfo info : getPackageManager().queryIntentActivities(camera, PackageManager.MATCH_DEFAULT_ONLY)) {
                grantUriPermission(info.activityInfo.packageName, uri, flags);
            }
            return camera;
        } catch (IllegalArgumentException e) {
            cameraFile = null;
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            // Saved so that a recreated activity can still find the capture file.
            outState.putString(KEY_CAMERA_FILE, cameraFile.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // Backing out of the chooser or dismissing it gives a non-OK result and reports onCancel.
        if (resultCode != RESULT_OK) {
            callBack.onCancel();
            done();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        // Multiple picks arrive as ClipData, while a single pick may come only through getData, so
        // ClipData is checked first and getData is the fallback.
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // A capture returns no URI, so it counts only when nothing was picked and the file holds
        // bytes; if the camera was offered but a gallery item was chosen, the empty capture file
        // is ignored.
        final boolean fromCamera = uris.isEmpty() && cameraFile != null && cameraFile.length() > 0;
        // Single select caps the result at one path, whatever getMaxSize says.
        final int max = config.isMultiSelect() ? config.getMaxSize() : 1;
        // Multi-select adds to the earlier selection; single select replaces it.
        final List<String> paths = config.isMultiSelect() ? new ArrayList<>(config.getPathList()) : new ArrayList<>();
        // Copying runs off the main thread, and the callbacks are posted back with runOnUiThread.
        new Thread(() -> {
            try {
                if (fromCamera && paths.size() < max) {
                    paths.add(cameraFile.getPath());
                }
                for (Uri uri : uris) {
                    // Example: multi-select with max 9, 7 earlier paths and 3 URIs copies two of
                    // them and stops, giving 9 paths.
                    if (paths.size() >= max) {
                        break;
                    }
                    paths.add(copy(uri));
                }
                runOnUiThread(() -> {
                    // The shown code passes compress as true.
                    callBack.onSuccess(paths, true);
                    done();
                });
            } catch (IOException | SecurityException e) {
                runOnUiThread(() -> {
                    callBack.onError();
                    done();
                });
            }
        }).start();
    }

    /**
     * onFinish comes after onSuccess, onCancel or onError on every path that uses this method.
     */
    private void done() {
        callBack.onFinish();
        finish();
    }

    private String copy(Uri uri) throws IOException {
        // The extension comes from the content's MIME type; when no extension is found, .jpg is
        // used.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File out = newFile("." + (ext == null ? "jpg" : ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and with a non-empty buffer it does not
            // return 0 before that.
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }

    private File newFile(String suffix) {
        File dir = new File(getCacheDir(), "gallery_pick");
        dir.mkdirs();
        // The name joins the clock time and the counter, e.g. pick_<millis>_3.jpg, under
        // cache/gallery_pick.
        return new File(dir, "pick_" + System.currentTimeMillis() + "_" + (fileCount++) + suffix);
    }
}
