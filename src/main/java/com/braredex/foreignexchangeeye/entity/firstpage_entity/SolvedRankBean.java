/*
 * Maps one ranking row, with the trader's code, names and icon nested in TraderBean and reached
 * through getTrader().
 */
package com.braredex.foreignexchangeeye.entity.firstpage_entity;

/**
 * One row of the solved-complaints ranking: the trader, the rank text and the bar percent (0-100).
 */
public class SolvedRankBean {

    private String rank;
    /**
     * A float that reads 0 when absent, which draws an empty bar; a value of 45.5 fills the bar
     * just under half.
     */
    private float percent;
    private TraderBean trader;

    public String getRank() { return rank; }

    public float getPercent() { return percent; }

    public TraderBean getTrader() { return trader; }

    public static class TraderBean {

        private String code;
        private String name;
        private String fullName;
        private String ico;
        private String globalshortName;
        private String localShortName;

        public String getCode() { return code; }

        public String getName() { return name; }

        public String getFullName() { return fullName; }

        public String getIco() { return ico; }

        public String getGlobalshortName() { return globalshortName; }

        public String getLocalShortName() { return localShortName; }
    }
}
