package com.braredex.foreignexchangeeye.entity.my;

/**
 * EventBus event posted after a mediation record changed, with its code and the status it had
 * before the change.
 */
public class MediateEvent {

    public final String code;
    public final int appendStatus;

    public MediateEvent(String code, int appendStatus) {
        this.code = code;
        this.appendStatus = appendStatus;
    }
}
