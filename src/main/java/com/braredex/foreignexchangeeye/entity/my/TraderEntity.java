/*
 * Carries the code, name, icon and logo of the trader in a mediation case; because it is
 * Serializable with only String fields, it can travel as a Serializable extra.
 */
package com.braredex.foreignexchangeeye.entity.my;

import java.io.Serializable;

/**
 * The trader a mediation case is about.
 */
public class TraderEntity implements Serializable {

    private String code;
    private String name;
    private String ico;
    private String logo;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIco() {
        return ico;
    }

    public String getLogo() {
        return logo;
    }
}
