package com.braredex.foreignexchangeeye.entity.newmy;

/**
 * EventBus event: a type code and a string value.
 */
public class ZiLiaoEvent {

    public short m_nType;
    public String date;

    public ZiLiaoEvent(short type, String date) {
        this.m_nType = type;
        this.date = date;
    }
}
