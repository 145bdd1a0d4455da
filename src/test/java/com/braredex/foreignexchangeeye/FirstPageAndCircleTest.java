package com.braredex.foreignexchangeeye;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braredex.foreignexchangeeye.view.firendcircle.CircleGuangChangfragment;
import com.braredex.foreignexchangeeye.view.firendcircle.CircleGuanzhufragment;
import com.braredex.foreignexchangeeye.view.firendcircle.CircleTianyanFragment;
import com.braredex.foreignexchangeeye.view.firstpage.SearchActivity;
import com.braredex.foreignexchangeeye.view.firstpageslide.FirstPageSlideFragment;
import com.braredex.foreignexchangeeye.view.firstpageslide.NewsEveryDayWrapperActivity;
import com.braredex.foreignexchangeeye.view.firstpageslide.ZhidaWrapperActivity;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;
import com.braredex.foreignexchangeeye.view.newmy.MyBookOrderKuaidiActivity;
import com.braredex.foreignexchangeeye.view.newmy.MyBookShopActivity;
import com.braredex.foreignexchangeeye.view.vr.VRListActivity;
import com.google.zxing.activity.ScanLoginActivity;
import com.vallatec.exposure.exposureui.ExposureActivity;
import com.vallatec.exposure.xTabView.XTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstPageAndCircleTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void firstPageAndCircleTabsOpenTheirScreensAndPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabBar = activity.findViewById(R.id.main_tab_bar);
        // Index 4 is FirstPageSlideFragment, the same tab order MainActivityTest asserts.
        tabBar.getTabAt(4).select();
        Testing.settle();
        // tab() returns only a visible instance, so a fragment of that class left behind by
        // another tab does not match.
        View first = tab(activity, FirstPageSlideFragment.class).getView();
        assertEquals(SearchActivity.class.getName(), clickOpens(activity, first.findViewById(R.id.ll_frist_sreach)));
        assertEquals(ScanLoginActivity.class.getName(), clickOpens(activity, first.findViewById(R.id.qr_scan_menu)));
        // Each clickOpens call takes the next started intent, so these checks must follow the
        // click order.
        assertEquals(ExposureActivity.class.getName(), clickOpens(activity, first.findViewById(R.id.activity_exposure_float_layout)));

        tabBar.getTabAt(5).select();
        Testing.settle();
        CircleTianyanFragment circle = (CircleTianyanFragment) tab(activity, CircleTianyanFragment.class);
        XTabLayout pages = circle.getView().findViewById(R.id.uc_tablayout);
        ViewPager pager = circle.getView().findViewById(R.id.viewPager_new);
        assertEquals(2, pages.getTabCount());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof CircleGuangChangfragment);
        pages.getTabAt(1).select();
        Testing.settle();
        // Selecting the second inner tab is expected to move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().isShown());
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof CircleGuanzhufragment);
        // No user is signed in during this test, since signIn is never called, so the no-login
        // layout is expected to be showing.
        assertTrue(circle.getView().findViewById(R.id.rl_no_login).isShown());
        assertEquals(LoginDialogActivity.class.getName(), clickOpens(activity, circle.getView().findViewById(R.id.tv_faquan_nologin)));
    }

    @Test
    public void wrapperShopAndVrScreensOpenAndClose() {
        // A raw Class array, since Java cannot create an array of Class<? extends Activity>
        // directly.
        for (Class<? extends Activity> type : new Class[]{ZhidaWrapperActivity.class, NewsEveryDayWrapperActivity.class,
                VRListActivity.class, MyBookShopActivity.class, MyBookOrderKuaidiActivity.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            // Every listed screen must contain an rl_exit view; if one lacks it, findViewById
            // returns null and the click throws.
            screen.findViewById(R.id.rl_exit).performClick();
            Testing.settle();
            // The simple name is the failure message, so it says which screen did not finish.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    /**
     * Among the manager's fragments, finds the visible one of exactly that class; subclasses do
     * not count.
     */
    private static Fragment tab(MainActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type && f.isVisible()) {
                return f;
            }
        }
        // Fails with the class name instead of returning null, so the caller never has to check.
        throw new AssertionError(type + " not shown");
    }

    /** Clicks the view and answers the class of the screen it started. */
    private static String clickOpens(Activity activity, View view) {
        view.performClick();
        Testing.settle();
        // If the click started nothing, this is null and the next line throws, failing the test.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent().getClassName();
    }
}
