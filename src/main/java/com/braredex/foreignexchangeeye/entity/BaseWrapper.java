package com.braredex.foreignexchangeeye.entity;

/**
 * Outer envelope of the forum/mediate replies: {"success": .., "data": T}.
 */
public class BaseWrapper<T> {

    private boolean success;
    private T data;

    public boolean isSuccess() { return success; }

    public T getData() { return data; }
}
