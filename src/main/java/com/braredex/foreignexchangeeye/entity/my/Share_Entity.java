package com.braredex.foreignexchangeeye.entity.my;

/**
 * One share target row of CustomShareBoard: its name and its icon resource.
 */
public class Share_Entity {

    private String name;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
