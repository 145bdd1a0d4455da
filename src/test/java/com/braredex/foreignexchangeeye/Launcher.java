package com.braredex.foreignexchangeeye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: starts the API stand-in (stubs/server), then MainActivity, or the activity named by -Dactivity with
 * -Dextras=key=value,key=value as string extras (as a device's am start would; key:long=7,
 * key:int=7 and key:bool=true give typed ones, like am start's --el, --ei and --ez), runs the main
 * looper, prints the view tree and writes target/screen.png. Another activity starts over MainActivity,
 * as on a device; -Duser=10001 signs that user in first; -Dclick=a,b then clicks, in turn, the views
 * with those id names or texts, reporting any screen a click opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        server.ApiServer.start(server.ApiServer.PORT);
        if (!System.getProperty("user", "").isEmpty()) {
            Testing.signIn(System.getProperty("user"));
        }
        String name = System.getProperty("activity", MainActivity.class.getName());
        Intent intent = new Intent().setClassName("com.braredex.foreignexchangeeye", name);
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (key.endsWith(":long")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
                } else if (key.endsWith(":int")) {
                    intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
                } else if (key.endsWith(":bool")) {
                    intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        if (type != MainActivity.class) {
            // The app's launcher runs first, as on a device: it reads the server's switches other screens use.
            Robolectric.buildActivity(MainActivity.class).setup();
            settle();
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        for (String target : System.getProperty("click", "").split(",")) {
            if (target.indexOf('=') > 0) {
                // name=text types the text into the field of that id name, as a user would.
                ((TextView) find(activity.getWindow().getDecorView(), target.substring(0, target.indexOf('=')))).setText(target.substring(target.indexOf('=') + 1));
            } else if (!target.isEmpty()) {
                click(activity, target);
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print(dialog.getWindow().getDecorView(), "(dialog) ");
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getPath());
    }

    /** Two seconds of the main looper, its clock moving as a device's does, while replies arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Clicks, as a user would, the shown view with that id name or text (or its clickable parent), then reports a screen it opened. */
    private static void click(Activity activity, String target) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), target);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing to click: " + target);
        }
        int toasts = ShadowToast.shownToastCount();
        view.performClick();
        settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("clicked " + target + (started == null ? "" : " -> started " + (started.getComponent() == null
                ? started.getAction() : started.getComponent().getClassName()) + " " + started.getExtras())
                + (ShadowToast.shownToastCount() > toasts ? " -> toast \"" + ShadowToast.getTextOfLatestToast() + '"' : ""));
    }

    private static View find(View view, String target) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())
                || view.getId() > 0 && target.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), target);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
