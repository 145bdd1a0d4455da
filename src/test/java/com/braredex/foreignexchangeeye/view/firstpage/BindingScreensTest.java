/*
 * Opens many screens and dialogs under Robolectric and checks two things for each. Every
 * View-typed field it declares must be non-null after setup, and its return control must finish it
 * or dismiss it. open builds an activity from an Intent's component and runs assertBound. close
 * and the two tap overloads click a view, then idle the main looper so the next click goes
 * through. Some screens are reached through the intents that app code starts; the rest are opened
 * with bare intents.
 */
package com.braredex.foreignexchangeeye.view.firstpage;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.util_tool.BasicUtils;
import com.braredex.foreignexchangeeye.view.firstpage.help.HelpYouWriteFourActivity;
import com.braredex.foreignexchangeeye.view.firstpage.help.HelpYouWriteSecondActivity;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.BitActivity;
import com.braredex.foreignexchangeeye.view.firstpage.mergetrader.MergeTraderActivity;
import com.braredex.foreignexchangeeye.view.firstpage.trader.*;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.widget.EnterpriseImageDialog_Copy;
import com.braredex.foreignexchangeeye.view.widget.dialog.AnnouncementDialog;
import com.braredex.foreignexchangeeye.view.widget.dialog.EnterpriseImageDialog;
import com.telbelix.view.activity.fieldsurvey.FieldSurveyActivity;
import com.telbelix.view.activity.fieldsurvey.TraderFieldSurveyActivity;
import com.vallatec.exposure.exposureui.ExposureActivity;
import com.vallatec.exposure.gallerypick.activity.SearchCameraActivity;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BindingScreensTest {

    @Before
    public void startServer() {
        // Runs before each test, ahead of any activity being built.
        Testing.startServer();
    }

    @Test
    public void eachScreenOpensWithEveryBoundViewAndClosesOnItsReturn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The page is started from the application context, so its intent is read from the
        // application's shadow, not an activity's.
        MergeTraderActivity.newTraderActivity(app, "T1001", null);
        Activity page = open(shadowOf(app).getNextStartedActivity());
        // Waits until the header name is filled, which shows the page's data has been applied
        // before its buttons are clicked.
        assertTrue(Testing.waitUntil(() -> text(page, R.id.tv_trader_head_name).equals("Northbay Markets 北湾金融")));
        tap(page, R.id.fs_trader);
        // The field-survey intent is captured before the page closes, then opened and closed by
        // its own return view two lines below.
        Intent fieldSurvey = shadowOf(page).getNextStartedActivity();
        close(page, R.id.rl_trader_blue_return);
        close(open(fieldSurvey), R.id.rl_blue_return);
        // Myonclick starts RegulatorActivity for code "R1", and the started intent is again taken
        // from the application's shadow.
        BasicUtils.Myonclick(app, "R1", RegulatorActivity.class);
        close(open(shadowOf(app).getNextStartedActivity()), R.id.rl_regulator_reture);

        // A LinkedHashMap keeps insertion order, so the screens open in the listed order. Each
        // class maps to the id of the view that should finish it.
        Map<Class<?>, Integer> screens = new LinkedHashMap<>();
        for (Class<?> c : new Class<?>[]{ShiguanjiActivity.class, RiskAgreementActivity.class, HelpYouWriteSecondActivity.class,
                HelpYouWriteFourActivity.class, CompanyActivity.class, DealActivity.class, SWAPActivity.class, IOGoldActivity.class,
                AccountTypeActivity.class, WebsiteAppraisalActivity.class, TraderRegulationActivity.class,
                TraderRagulationSimpleActivity.class, TraderChangJianActivity.class}) {
            // All thirteen of these screens share the rl_return id. The rest are added one by one
            // with their own return ids.
            screens.put(c, R.id.rl_return);
        }
        screens.put(KaihuWebActivity.class, R.id.rl_blue_return);
        screens.put(TraderAgentsActivity.class, R.id.rl_blue_return);
        screens.put(TraderFieldSurveyActivity.class, R.id.rl_blue_return);
        screens.put(OfficialPhotoAlbumActivity.class, R.id.rl_white_photo_return);
        screens.put(BitActivity.class, R.id.rl_trader_blue_return);
        for (Map.Entry<Class<?>, Integer> screen : screens.entrySet()) {
            // Each screen here gets an intent with no extras, so this also checks that it builds
            // and binds without any.
            close(open(new Intent(app, screen.getKey())), screen.getValue());
        }
        // The WebActivity instance serves only as the Context handed to each dialog's constructor.
        Activity web = open(new Intent(app, WebActivity.class));

        Map<Class<?>, Integer> dialogs = new LinkedHashMap<>();
        dialogs.put(RegulationDialog.class, R.id.iv_dialog_cancel);
        dialogs.put(AnnouncementDialog.class, R.id.iv_cancel);
        dialogs.put(EnterpriseImageDialog.class, R.id.tv_ok);
        dialogs.put(EnterpriseImageDialog_Copy.class, R.id.tv_ok);
        for (Map.Entry<Class<?>, Integer> d : dialogs.entrySet()) {
            // Each dialog class must have a public constructor taking a Context. Otherwise
            // getConstructor throws and the test fails.
            Dialog dialog = (Dialog) d.getKey().getConstructor(Context.class).newInstance(web);
            dialog.show();
            // Idling lets any work queued by show() run before the bound fields are checked.
            ShadowLooper.idleMainLooper();
            assertBound(dialog);
            dialog.findViewById(d.getValue()).performClick();
            // The class name is the failure message, so a dialog that stays open is named in the
            // report.
            assertFalse(d.getKey().getSimpleName(), dialog.isShowing());
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void tapsOnRegulatorAndExchangePagesOpenTheScreensTheirIdsName() {
        // Opens the regulator page for code "R1". The text typed into its search box should reach
        // the screens it starts.
        Activity regulator = open(new Intent(RuntimeEnvironment.getApplication(), RegulatorActivity.class).putExtra("code", "R1"));
        ((EditText) regulator.findViewById(R.id.et_regulator_search_content)).setText("北湾");
        // The typed keyword is passed on as the "search_content" extra of SearchActivity.
        assertEquals("北湾", tap(regulator, R.id.tv_all_search, SearchActivity.class).getStringExtra("search_content"));
        tap(regulator, R.id.rl_camera_search, SearchCameraActivity.class);
        // Before sign-in, the complaint link opens the login screen rather than the complaint
        // form.
        tap(regulator, R.id.tv_tousu, LoginDialogActivity.class);
        Testing.signIn("i7-complainer");
        try {
            // Once signed in, the same link opens ComplaintsActivity with a "tousu_name" extra and
            // type 1.
            Intent complaint = tap(regulator, R.id.tv_tousu, ComplaintsActivity.class);
            assertEquals("北湾", complaint.getStringExtra("tousu_name"));
            assertEquals(1, complaint.getIntExtra("type", 0));
        } finally {
            // Runs in finally, so the stored "user" entry is removed even when an assertion fails.
            // commit writes it out before the next step.
            RuntimeEnvironment.getApplication().getSharedPreferences("bd_user", Context.MODE_PRIVATE).edit().remove("user").commit();
        }
        // The exchange page is opened with a bare intent. Its open-account and exposure controls
        // are checked only for which activity they start.
        Activity exchange = open(new Intent(RuntimeEnvironment.getApplication(), BitActivity.class));
        tap(exchange, R.id.trader_bottom_menu_kaihu_group, KaihuWebActivity.class);
        tap(exchange, R.id.rl_trader_exposure, ExposureActivity.class);
    }

    private static Activity open(Intent intent) {
        try {
            // The activity class is resolved from the intent's component name, and setup() takes
            // it through create, start and resume with that intent.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            assertBound(activity);
            return activity;
        } catch (ReflectiveOperationException e) {
            // A class name that fails to load, or a field that can't be read in assertBound,
            // becomes a test failure, not an unchecked exception.
            throw new AssertionError(e);
        }
    }

    /** Every view field (and those of inner views such as MergeTraderActivity.ShowView) is bound. */
    static void assertBound(Object target) throws IllegalAccessException {
        // getDeclaredFields covers only fields declared on the object's own class, not inherited
        // ones.
        for (Field f : target.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                Object view = f.get(target);
                // The message names the class and field, such as "ShowView.tv_name", so an unbound
                // view is easy to find.
                assertNotNull(target.getClass().getSimpleName() + "." + f.getName(), view);
                // Recurses only into View fields whose type is nested in the target's class, such
                // as an inner holder view. Framework views are not walked. A null field has
                // already failed just above, so the recursion never gets null.
                if (f.getType().getEnclosingClass() == target.getClass()) {
                    assertBound(view);
                }
            }
        }
    }

    private static void close(Activity activity, int returnId) {
        tap(activity, returnId);
        // Clicking the return view must leave the activity finishing. The failure message names
        // the screen.
        assertTrue(activity.getClass().getSimpleName(), activity.isFinishing());
    }

    private static Intent tap(Activity activity, int id, Class<?> opens) {
        tap(activity, id);
        // Throws a NullPointerException if the click started nothing, and the class check then
        // fails on a different activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(opens.getName(), started.getComponent().getClassName());
        // The intent is returned so callers can check its extras.
        return started;
    }

    /** Clicks, then runs the looper so the bindings' shared debounce lets the next click through. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
