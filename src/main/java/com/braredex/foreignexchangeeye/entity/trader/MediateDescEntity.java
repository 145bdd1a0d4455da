/*
 * Bundles a white flag, a topic code, a trade count and an ordered list of text-and-colour pairs,
 * all supplied through the single constructor and replaceable later through setters. Neither class
 * has a no-argument constructor, so every instance is created with all its values given up front.
 */
package com.braredex.foreignexchangeeye.entity.trader;

import java.util.ArrayList;

public class MediateDescEntity {

    private boolean isWhite;
    private String topicCode;
    private int tradeCount;
    private ArrayList<DescColor> descColor;

    /**
     * The desc parameter is stored as descColor by reference, with no copy or null check.
     */
    public MediateDescEntity(boolean isWhite, String topicCode, int tradeCount, ArrayList<DescColor> desc) {
        this.isWhite = isWhite;
        this.topicCode = topicCode;
        this.tradeCount = tradeCount;
        this.descColor = desc;
    }

    /**
     * Follows the JavaBeans boolean pattern, so bean-style tools see this property as white rather
     * than isWhite.
     */
    public boolean isWhite() {
        return isWhite;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(int tradeCount) {
        this.tradeCount = tradeCount;
    }

    /**
     * Returns the stored list itself, so the caller's changes alter this object's pairs and their
     * order.
     */
    public ArrayList<DescColor> getDescColor() {
        return descColor;
    }

    public void setDescColor(ArrayList<DescColor> descColor) {
        this.descColor = descColor;
    }

    /**
     * Pairs one description with one colour string. Both are plain text, and the colour is not
     * checked against any format.
     */
    public static class DescColor{
        private String desc;
        private String color;

        public DescColor(String desc, String color) {
            this.desc = desc;
            this.color = color;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
