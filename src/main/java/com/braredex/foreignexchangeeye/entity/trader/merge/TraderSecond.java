/*
 * Maps the lower part of the trader page into a risk summary and a set of field surveys.
 * ResultBean itself is not Serializable, while SkyRiskBean, TraderSurveysBean and their items are.
 * Each of those two parts can therefore be serialized alone, but the ResultBean holding them
 * cannot. Both parts carry a total beside an items list, and both item classes are named
 * ItemsBean, told apart only by their enclosing class.
 */
package com.braredex.foreignexchangeeye.entity.trader.merge;

import java.io.Serializable;
import java.util.List;

/**
 * Lower part of the trader page reply; ResultBean is the object at Content.result.part2.
 */
public class TraderSecond {

    public static class ContentBean {

        public static class ResultBean {

            private SkyRiskBean skyRisk;
            private TraderSurveysBean traderSurveys;

            public SkyRiskBean getSkyRisk() { return skyRisk; }

            public TraderSurveysBean getTraderSurveys() { return traderSurveys; }

            /**
             * Risk summary: level 0 hidden, 2 yellow, 4 red; detectedAt is ISO "yyyy-MM-ddT...".
             */
            public static class SkyRiskBean implements Serializable {

                /**
                 * Defaults to 0 when absent, which is the hidden level; the bean gives no meaning
                 * to levels other than 0, 2 and 4.
                 */
                private int level;
                private int total;
                private String title;
                /**
                 * Kept as a raw string; the day is the text before the first 'T', found with
                 * indexOf('T') and substring.
                 */
                private String detectedAt;
                private List<ItemsBean> items;

                public int getLevel() { return level; }

                public int getTotal() { return total; }

                public String getTitle() { return title; }

                public String getDetectedAt() { return detectedAt; }

                public List<ItemsBean> getItems() { return items; }

                public static class ItemsBean implements Serializable {

                    private int level;
                    private String image;
                    private String content;

                    public int getLevel() { return level; }

                    public String getImage() { return image; }

                    public String getContent() { return content; }
                }
            }

            /**
             * Field surveys of the trader.
             */
            public static class TraderSurveysBean implements Serializable {

                private int total;
                private List<ItemsBean> items;

                public int getTotal() { return total; }

                public List<ItemsBean> getItems() { return items; }

                /**
                 * One survey; level 1-4, evaluate the rating text.
                 */
                public static class ItemsBean implements Serializable {

                    private String sid;
                    private String title;
                    private String cover;
                    /**
                     * Reads 0 when absent, which falls below the range of 1 to 4, so a missing
                     * level needs its own case.
                     */
                    private int level;
                    private String evaluate;

                    public String getSid() { return sid; }

                    public String getTitle() { return title; }

                    public String getCover() { return cover; }

                    public int getLevel() { return level; }

                    public String getEvaluate() { return evaluate; }
                }
            }
        }
    }
}
