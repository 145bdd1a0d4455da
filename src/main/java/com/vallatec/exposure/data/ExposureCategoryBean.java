package com.vallatec.exposure.data;

/**
 * One exposure category: id, name and icon URL.
 */
public class ExposureCategoryBean {

    private String cid;
    private String name;
    private String icon;

    public String getCid() { return cid; }

    public String getName() { return name; }

    public String getIcon() { return icon; }
}
