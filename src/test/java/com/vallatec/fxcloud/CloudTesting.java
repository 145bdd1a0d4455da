package com.vallatec.fxcloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.vallatec.fxcloud.view.CalendarSelectActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the cloud screen tests: start a screen as the app does, click, pick a date range. */
public final class CloudTesting {

    /** CloudActivity of account id, as started with extra "id". */
    public static CloudActivity cloud(long id) {
        return start(new Intent().setClassName("com.braredex.foreignexchangeeye", CloudActivity.class.getName()).putExtra("id", id));
    }

    /** Clicks view id of from, then starts the activity that click started, and lets its pages load. */
    public static <T extends Activity> T open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    public static <T extends Activity> T open(Activity from, View view) {
        click(view);
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            Testing.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: the click, then the looper (ButterKnife's clicks wait for it between taps). */
    public static void click(View view) {
        view.performClick();
        Testing.settle();
    }

    /** The screen's page of exactly the given class. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Runs the calendar the caller started (its next started activity): picks start and end
     * (days before today) and confirms; hands the result back to the caller as Android would.
     */
    public static void pickRange(Activity caller, int startDaysAgo, int endDaysAgo) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        CalendarSelectActivity calendar = start(request);
        DatePicker picker = (DatePicker) ((FrameLayout) calendar.findViewById(R.id.activity_calendar_body_layout)).getChildAt(0);
        click(calendar.findViewById(R.id.activity_calendar_start_layout));
        set(picker, LocalDate.now().minusDays(startDaysAgo));
        click(calendar.findViewById(R.id.activity_calendar_end_layout));
        set(picker, LocalDate.now().minusDays(endDaysAgo));
        click(calendar.findViewById(R.id.activity_calendar_comfirm_layout));
        shadowOf(caller).receiveResult(request, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        Testing.settle();
    }

    private static void set(DatePicker picker, LocalDate day) {
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    }

    /** Asserts every view field of target (its class and its fxcloud superclasses) is set. */
    public static void assertBound(Object target) throws IllegalAccessException {
        for (Class<?> c = target.getClass(); c.getName().startsWith("com.vallatec.fxcloud"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (View.class.isAssignableFrom(f.getType())) {
                    f.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + f.getName(), f.get(target));
                }
            }
        }
    }
}
