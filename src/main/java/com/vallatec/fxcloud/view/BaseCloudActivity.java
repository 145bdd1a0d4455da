package com.vallatec.fxcloud.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Template of the cloud account screens: onCreate sets initLayoutInflater() as content and binds
 * it; initParams() and initViews() run in onPostCreate, after the subclass's onCreate has finished,
 * so a subclass that binds again in its own onCreate still sees bound views in initViews.
 */
public abstract class BaseCloudActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutInflater());
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initParams();
        initViews();
    }

    protected abstract int initLayoutInflater();

    /** Reads the intent extras. */
    protected abstract void initParams();

    /** Fills the bound views. */
    protected abstract void initViews();
}
