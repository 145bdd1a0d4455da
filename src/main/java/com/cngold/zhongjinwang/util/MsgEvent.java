package com.cngold.zhongjinwang.util;

/**
 * EventBus event: a type code and a string value (e.g. "can_refresh", "not_load_more").
 */
public class MsgEvent {

    public short m_nType;
    public String date;

    public MsgEvent(short type, String date) {
        this.m_nType = type;
        this.date = date;
    }
}
