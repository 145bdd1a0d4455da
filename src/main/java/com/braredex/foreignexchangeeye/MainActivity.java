package com.braredex.foreignexchangeeye;

import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: a bottom tab bar over the app's top-level fragments.
 */
public class MainActivity extends AppCompatActivity {

    private final Fragment[] tabs = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView tabBar = findViewById(R.id.main_tab_bar);
        tabBar.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getOrder());
            return true;
        });
        showTab(0);
    }

    private void showTab(int index) {
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] == null) {
                return;
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            if (tab != null && tab != tabs[index]) {
                transaction.hide(tab);
            }
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.main_content, tabs[index]);
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment createTab(int index) {
        return null;
    }
}
