package com.braredex.foreignexchangeeye.view.bazaar;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BazaarScreensTest {

    @Test
    public void bindingOnlyScreensOpenWithTheirViewsAndCloseOnReturn() {
        for (Class<? extends Activity> screen : new Class[]{BazaarSearchAcivity.class, ReleaseTypeActivity.class}) {
            Activity activity = Robolectric.setupActivity(screen);
            Testing.click(activity.findViewById(com.braredex.foreignexchangelegitimate.R.id.rl_blue_return));
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BazaarFragment()).commitNow();
        Testing.click(host.findViewById(R.id.ll_bazaar_search));
        assertEquals(BazaarSearchAcivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Testing.click(host.findViewById(R.id.iv_bazaar_release));
        assertEquals(ReleaseTypeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Testing.click(host.findViewById(R.id.rl_bazaar_return));
        assertTrue(host.isFinishing());
    }
}
