package com.braredex.foreignexchangeeye.tcpservice.tcp.evbus_entity;

/**
 * EventBus event: a type code and a string value.
 */
public class MessageEvent {

    public short m_nType;
    public String date;
}
