/*
 * Selects each of the six bottom tabs in order and lets replies settle. It then checks that the
 * expected fragment class is in the manager and its view is shown. No other tab's fragment class
 * may be visible beside it. Visible fragments of other classes, such as pages nested inside a tab,
 * are allowed.
 */
package com.braredex.foreignexchangeeye;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.braredex.foreignexchangeeye.view.bazaar.newbaz.fragment.BazaarSecondFragment;
import com.braredex.foreignexchangeeye.view.bp.BlackPlatformTabFragment;
import com.braredex.foreignexchangeeye.view.firendcircle.CircleTianyanFragment;
import com.braredex.foreignexchangeeye.view.firstpageslide.FirstPageSlideFragment;
import com.braredex.foreignexchangeeye.view.home.HomeTabFragment;
import com.braredex.foreignexchangeeye.view.mediate.MediateTabFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startServer() {
        Testing.startServer();
    }

    @Test
    public void eachTabOpensItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TabLayout tabBar = activity.findViewById(R.id.main_tab_bar);
        Class<?>[] expected = {HomeTabFragment.class, MediateTabFragment.class, BlackPlatformTabFragment.class,
                BazaarSecondFragment.class, FirstPageSlideFragment.class, CircleTianyanFragment.class};
        // Fails if the bar gains or loses a tab without this list changing.
        assertEquals(expected.length, tabBar.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            tabBar.getTabAt(i).select();
            Testing.settle();
            // Reset for each tab, so a fragment found on an earlier pass cannot satisfy a later
            // one.
            Fragment shown = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Matches the class without checking visibility; whether it is shown is checked
                // after the loop.
                if (f.getClass() == expected[i]) {
                    shown = f;
                } else if (f.isVisible()) {
                    // A visible fragment fails the test only if its class is another tab's
                    // fragment.
                    assertFalse(f.getClass() + " beside tab " + i, Arrays.asList(expected).contains(f.getClass()));
                }
            }
            assertNotNull("tab " + i, shown);
            assertTrue(shown.getView().isShown());
        }
    }
}
