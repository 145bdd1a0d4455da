/*
 * Serializable with only String fields, so the uid, name and icon can travel together as a
 * Serializable extra.
 */
package com.braredex.foreignexchangeeye.entity.my;

import java.io.Serializable;

/**
 * The user who opened a mediation case.
 */
public class UserEntity implements Serializable {

    private String uid;
    private String name;
    private String icon;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
