/*
 * Maps the search reply into nested beans: two success flags at different levels, then a list of
 * hits with a total count. Each hit carries its identity (code, project, type) and its display
 * fields (names, logo, icon, score, colours). It also holds several optional lists: label groups,
 * match terms, agent badges and agent labels. The outer success and the inner succeed come from
 * separate fields, so a caller must check both before trusting data.result. Only is_history_code
 * has a setter, so it is the only field that can be changed after the reply is read.
 */
package com.braredex.foreignexchangeeye.entity.newmy;

import java.util.List;

/**
 * Search reply: success, data.succeed, data.result.items and data.result.total.
 */
public class BitSearchEntity {

    /**
     * True here says nothing about data.succeed, which is read from a separate key.
     */
    private boolean success;
    private DataBeanX data;

    public boolean isSuccess() { return success; }

    public DataBeanX getData() { return data; }

    public static class DataBeanX {

        private boolean succeed;
        private ResultBean result;

        public boolean isSucceed() { return succeed; }

        public ResultBean getResult() { return result; }

        public static class ResultBean {

            private int total;
            private List<ItemsBean> items;

            public int getTotal() { return total; }

            public List<ItemsBean> getItems() { return items; }

            /**
             * One hit. project 1 with type 1, or project 2, is a trader; project 1 with type 2 an
             * agent.
             */
            public static class ItemsBean {

                private String code;
                /**
                 * Both project and type default to 0 when absent, so a hit missing either key fits
                 * neither the trader case nor the agent case. Project 2 with type 2 still counts
                 * as a trader, because type only matters under project 1.
                 */
                private int project;
                private int type;
                private boolean is_history_code;
                private CategoryBean category;
                /**
                 * officalTip and officalColor are plain strings that stay null when their keys are
                 * absent, whatever offical holds.
                 */
                private boolean offical;
                private String officalTip;
                private String officalColor;
                private boolean isVr;
                private String localShortName;
                private String englishShortName;
                /**
                 * A double that reads 0.0 when absent, so a hit without a score cannot be told
                 * from one scored zero.
                 */
                private double score;
                /**
                 * This list may be null when the reply omits it, and the same holds for matchTerm,
                 * agentBadge and agentLabel; check each before iterating.
                 */
                private List<LabelsBean> labels;
                private List<MatchTermBean> matchTerm;
                private String ico;
                private String logo;
                private String annotation;
                private String color;
                private List<AgentBadgeBean> agentBadge;
                private List<AgentLabelBean> agentLabel;

                public String getCode() { return code; }

                public int getProject() { return project; }

                public int getType() { return type; }

                /**
                 * Reads false unless the reply sets it or setIs_history_code changes it later.
                 */
                public boolean isIs_history_code() { return is_history_code; }

                public void setIs_history_code(boolean is_history_code) {
                    this.is_history_code = is_history_code;
                }

                public CategoryBean getCategory() { return category; }

                public boolean isOffical() { return offical; }

                public String getOfficalTip() { return officalTip; }

                public String getOfficalColor() { return officalColor; }

                public boolean isIsVr() { return isVr; }

                public String getLocalShortName() { return localShortName; }

                public String getEnglishShortName() { return englishShortName; }

                public double getScore() { return score; }

                public List<LabelsBean> getLabels() { return labels; }

                public List<MatchTermBean> getMatchTerm() { return matchTerm; }

                public String getIco() { return ico; }

                public String getLogo() { return logo; }

                public String getAnnotation() { return annotation; }

                public String getColor() { return color; }

                public List<AgentBadgeBean> getAgentBadge() { return agentBadge; }

                public List<AgentLabelBean> getAgentLabel() { return agentLabel; }

                /**
                 * Holds a category name with its colour string; the category field itself is null
                 * when the hit has none.
                 */
                public static class CategoryBean {

                    private String name;
                    private String color;

                    public String getName() { return name; }

                    public String getColor() { return color; }
                }

                /**
                 * A group of labels (same shape as the ranking lists' labels).
                 */
                public static class LabelsBean {

                    private List<DataBean> data;

                    public List<DataBean> getData() { return data; }

                    public static class DataBean {

                        private String labelName;

                        public String getLabelName() { return labelName; }
                    }
                }

                /**
                 * Which field matched the query (type) and the matching terms.
                 */
                public static class MatchTermBean {

                    /**
                     * An int that defaults to 0 when absent; terms may still be null or empty even
                     * when type is set.
                     */
                    private int type;
                    private List<String> terms;

                    public int getType() { return type; }

                    public List<String> getTerms() { return terms; }
                }

                public static class AgentLabelBean {

                    private String name;

                    public String getName() { return name; }
                }

                public static class AgentBadgeBean {

                    private String name;
                    /**
                     * Both colours are kept as unparsed strings, so a malformed value only shows
                     * up when a caller parses it.
                     */
                    private String backgroundColor;
                    private String fontColor;

                    public String getName() { return name; }

                    public String getBackgroundColor() { return backgroundColor; }

                    public String getFontColor() { return fontColor; }
                }
            }
        }
    }
}
