package com.braredex.foreignexchangeeye;

import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsTabBar() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView tabBar = activity.findViewById(R.id.main_tab_bar);
        assertEquals(4, tabBar.getMenu().size());
        assertEquals(activity.getString(R.string.tab_home), tabBar.getMenu().getItem(0).getTitle());
    }
}
