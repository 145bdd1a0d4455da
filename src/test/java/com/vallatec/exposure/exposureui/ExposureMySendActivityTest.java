/*
 * Checks that ExposureMySendActivity.newInstance sends a signed-out user to LoginDialogActivity
 * and, once the user is signed in, starts the screen, whose list shows exactly that user's two
 * posts from the server.
 */
package com.vallatec.exposure.exposureui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.braredex.foreignexchangeeye.MainActivity;
import com.braredex.foreignexchangeeye.R;
import com.braredex.foreignexchangeeye.Testing;
import com.braredex.foreignexchangeeye.view.home.HomeTabFragmentTest;
import com.braredex.foreignexchangeeye.view.newmy.LoginDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExposureMySendActivityTest {

    @Test
    public void myExposuresSendSignedOutUsersToSignInAndListTheSignedInUsersOwnPosts() {
        Testing.startServer();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ExposureMySendActivity.newInstance(main, 0);
        // When signed out, newInstance starts the sign-in screen instead of the list.
        assertEquals(LoginDialogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Testing.signIn("49001");
        ExposureMySendActivity.newInstance(main, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExposureMySendActivity.class.getName(), next.getComponent().getClassName());
        ExposureMySendActivity activity = Robolectric.buildActivity(ExposureMySendActivity.class, next).setup().get();
        assertEquals("我的曝光", ((TabLayout) activity.findViewById(R.id.tl_dq_tab)).getTabAt(0).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The list fills asynchronously, so the test waits for any row before reading them all.
        assertTrue(Testing.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        // Each row is read as one text with fields separated by |; the prefixes check the leading
        // fields of each post in the order the list shows them.
        List<String> rows = HomeTabFragmentTest.rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("其他|"));
        assertTrue(rows.get(1), rows.get(1).startsWith("疑似诈骗|入金优惠到期后被要求追加资金|"));
    }
}
