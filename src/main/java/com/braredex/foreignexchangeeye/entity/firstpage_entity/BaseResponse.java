package com.braredex.foreignexchangeeye.entity.firstpage_entity;

/**
 * Inner part of the forum/mediate replies: {"succeed": .., "result": T}.
 */
public class BaseResponse<T> {

    private boolean succeed;
    private T result;

    public boolean isSucceed() { return succeed; }

    public T getResult() { return result; }
}
