/*
 * Holds one chosen platform for upload and has only setters, so it is built field by field before
 * serialising. Any field left unset stays null, and Gson leaves null fields out of the JSON by
 * default.
 */
package com.braredex.foreignexchangeeye.entity.newmy;

/**
 * One chosen platform as uploaded with the user's profile (serialised by Gson).
 */
public class UserTypeEntity {

    private String tradercode;
    private String tradername;
    private String companytype;
    private String tradertype;
    private String traderwebsite;

    public void setTradercode(String tradercode) { this.tradercode = tradercode; }

    public void setTradername(String tradername) { this.tradername = tradername; }

    public void setCompanytype(String companytype) { this.companytype = companytype; }

    public void setTradertype(String tradertype) { this.tradertype = tradertype; }

    public void setTraderwebsite(String traderwebsite) { this.traderwebsite = traderwebsite; }
}
