package com.braredex.foreignexchangeeye.entity.newmy;

import java.io.Serializable;

/**
 * A platform chosen in the profile steps (passed between screens as a Serializable list).
 */
public class AoneEntity implements Serializable {

    private String code;
    private String cname;
    private String ename;
    private String userDefinedType;
    private String tradertype;
    private String traderwebsite;

    public String getCode() { return code; }

    public String getCname() { return cname; }

    public String getEname() { return ename; }

    public String getUserDefinedType() { return userDefinedType; }

    public String getTradertype() { return tradertype; }

    public String getTraderwebsite() { return traderwebsite; }
}
