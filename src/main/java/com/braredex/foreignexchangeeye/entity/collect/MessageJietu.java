package com.braredex.foreignexchangeeye.entity.collect;

import android.view.View;

/**
 * EventBus event naming the list view to capture for a screenshot, with its list code and whether
 * the list holds data.
 */
public class MessageJietu {

    public short m_nType;
    public View view;
    public String code;
    public boolean flag;

    public MessageJietu(short type, View view, String code, boolean flag) {
        this.m_nType = type;
        this.view = view;
        this.code = code;
        this.flag = flag;
    }
}
