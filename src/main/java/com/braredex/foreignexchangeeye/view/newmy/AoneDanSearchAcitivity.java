package com.braredex.foreignexchangeeye.view.newmy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.braredex.foreignexchangeeye.entity.newmy.AoneEntity;
import com.braredex.foreignexchangeeye.entity.newmy.DanxuanEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Platform picker of the profile step, one choice: a tap returns that platform as a one-item
 * "listdetail" and posts it as DanxuanEntity 6553. The search box shows only with extra
 * "isShow_sou"; without it the list is the search with an empty keyword.
 */
public class AoneDanSearchAcitivity extends AoneSearchAcitivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_ok.setVisibility(View.GONE);
        ll_search.setVisibility(getIntent().getBooleanExtra("isShow_sou", false) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPicked(AoneEntity entity) {
        chosen.clear();
        chosen.add(entity);
        DanxuanEntity event = new DanxuanEntity();
        event.m_nType = 6553;
        event.list = chosen;
        EventBus.getDefault().post(event);
        setResult(RESULT_OK, new Intent().putExtra("listdetail", chosen));
        finish();
    }
}
