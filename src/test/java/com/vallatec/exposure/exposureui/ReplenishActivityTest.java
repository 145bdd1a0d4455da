/*
 * Robolectric tests of ReplenishActivity, where a case owner adds text and photos to a case. Each
 * test opens the screen through ReplenishActivity.start, fills it in, taps commit, and then reads
 * the case back from the server with steps to see what was stored. Photos arrive either through
 * GalleryPickActivity's result path or by calling the screen's iHandlerCallBack directly. A
 * successful commit ends with the screen finishing with RESULT_OK.
 */
package com.vallatec.exposure.exposureui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vallatec.exposure.gallerypick.activity.GalleryPickActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReplenishActivityTest {

    /**
     * The application supplies permissions, the cache folder for the PNG files used as photos, and
     * the context for the screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ReplenishActivity activity;

    @Before
    public void startServer() {
        Testing.startServer();
    }

    /** Opens the screen as the case lists do (ReplenishActivity.start). */
    private void open(String code) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        ReplenishActivity.start(caller, code);
        activity = Robolectric.buildActivity(ReplenishActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private void commit() {
        // One second of main-looper time passes before each tap, so work the screen scheduled with
        // a delay has run before commit is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Testing.click(activity.findViewById(R.id.tv_commit));
    }

    private static JsonArray steps(String code) {
        // Reads case appends as user 10051; the step a test adds is expected at index 0.
        return Testing.fetch("/Forum/topic/append/detail?topicCode=" + code + "&uid=10051").getAsJsonObject("data")
                .getAsJsonObject("result").getAsJsonArray("appends");
    }

    @Test
    public void textAndAPickedPhotoAreUploadedAndAddedToTheCase() throws Exception {
        Testing.signIn("10051");
        // Storage and camera permissions are granted before the pick item is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        open("M2903");
        String text = "银行回单显示出金至今仍未到账，补充回单截图请尽快处理。";
        ((EditText) activity.findViewById(R.id.et_content)).setText(text);
        RecyclerView pics = activity.findViewById(R.id.rv_pics);
        // Before any photo the list holds only the pick item; one returned photo brings the count
        // to 2.
        Testing.click(pics.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_pick));

        // The system's picker hands back one photo.
        GalleryPickActivity picker = Robolectric.buildActivity(GalleryPickActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // GalleryPickActivity starts a chooser for a result, and the test answers it with a PNG in
        // the cache folder, as a chooser would.
        ShadowActivity.IntentForResult chooser = shadowOf(picker).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "receipt.png");
        // A 40x30 PNG is written so that the upload has readable image bytes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(picker).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(Testing.waitUntil(() -> pics.getAdapter().getItemCount() == 2));

        commit();
        // The screen finishes only after the upload, so the looper is advanced in 100 ms steps
        // inside the wait until finishing is seen.
        assertTrue(Testing.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        }));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject added = steps("M2903").get(0).getAsJsonObject();
        // The stored step's translate field holds the entered text unchanged, and its image detail
        // URL points under /files/.
        assertEquals(text, added.get("translate").getAsString());
        String url = added.getAsJsonArray("images").get(0).getAsJsonObject().get("detail").getAsString();
        assertTrue(url, url.contains("/files/"));
    }

    @Test
    public void commitRightAfterPickingSendsEveryReadablePhotoStillSelected() throws Exception {
        Testing.signIn("10051");
        open("M2903");
        ((EditText) activity.findViewById(R.id.et_content)).setText("补充两张截图：出金申请记录与银行流水，请核对后尽快处理。");
        File small = new File(app.getCacheDir(), "record.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", small);
        File dropped = new File(app.getCacheDir(), "dropped.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", dropped);
        File large = new File(app.getCacheDir(), "statement.png");
        ImageIO.write(new BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "png", large);
        String gone = new File(app.getCacheDir(), "gone.png").getPath();
        // Two onSuccess calls act as two visits to the picker, and the second list replaces the
        // first: small, gone and large plus the pick item give the count of 4, and dropped is no
        // longer selected.
        activity.iHandlerCallBack.onSuccess(Arrays.asList(small.getPath(), dropped.getPath()), true);
        // Back in the picker the user deselects one photo and adds one that cannot be read and a large one.
        activity.iHandlerCallBack.onSuccess(Arrays.asList(small.getPath(), gone, large.getPath()), true);
        RecyclerView pics = activity.findViewById(R.id.rv_pics);
        assertEquals(4, pics.getAdapter().getItemCount());

        commit();
        assertTrue(Testing.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        }));
        // Of the three selected paths only small and the 4000x3000 large one exist, so the case
        // stores 2 images; gone was never written.
        assertEquals(2, steps("M2903").get(0).getAsJsonObject().getAsJsonArray("images").size());
    }

    @Test
    public void commitAsksASignedOutUserToSignInAndRefusesAnEmptyText() {
        // Signed out, commit starts LoginDialogActivity instead of sending anything.
        open("M2904");
        commit();
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Testing.signIn("10051");
        commit();
        // Once signed in, an empty text is refused with a toast that asks for at least 20
        // characters.
        assertEquals("内容至少输入20个字", ShadowToast.getTextOfLatestToast());
        Testing.settle();
        // After settling, M2904 still has only the one step it started with, so nothing was added.
        assertEquals(1, steps("M2904").size());
    }
}
