package com.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Common superclass of screens that set their own content view and bindings in onCreate; it adds
 * nothing to AppCompatActivity.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {
}
