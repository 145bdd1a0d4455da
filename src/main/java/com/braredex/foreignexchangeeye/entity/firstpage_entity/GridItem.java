package com.braredex.foreignexchangeeye.entity.firstpage_entity;

/**
 * One grid cell of the agent screens: a name, an optional count and an icon resource.
 */
public class GridItem {

    private String name;
    private int num;
    private boolean haveNum;
    private int iconID;

    public String getName() { return name; }

    public int getNum() { return num; }

    public boolean isHaveNum() { return haveNum; }

    public int getIconID() { return iconID; }
}
