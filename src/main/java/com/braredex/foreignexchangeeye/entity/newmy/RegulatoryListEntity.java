/*
 * Maps the monitoring-centre list reply. Data, Result, Items and Details are sibling nested
 * classes rather than nested inside each other. The object path still runs data, result, items,
 * then each item's details. An item names a monitored trader by code, icon, name, type and
 * creation date. Its details are rows drawn either as a date or as an icon and content.
 */
package com.braredex.foreignexchangeeye.entity.newmy;

import java.util.List;

/**
 * Monitoring-centre list reply: success, data.succeed, data.result.items and data.result.total.
 */
public class RegulatoryListEntity {

    private boolean success;
    private Data data;

    public boolean isSuccess() { return success; }

    public Data getData() { return data; }

    public static class Data {

        private boolean succeed;
        private Result result;

        public boolean getSucceed() { return succeed; }

        public Result getResult() { return result; }
    }

    public static class Result {

        private int total;
        private List<Items> items;

        public int getTotal() { return total; }

        public List<Items> getItems() { return items; }
    }

    /**
     * One monitored trader with its detail rows.
     */
    public static class Items {

        private String code;
        private String ico;
        private String name;
        private String type;
        private String createDate;
        private List<Details> details;

        public String getCode() { return code; }

        public String getIco() { return ico; }

        public String getName() { return name; }

        public String getType() { return type; }

        public String getCreateDate() { return createDate; }

        public List<Details> getDetails() { return details; }
    }

    /**
     * One detail row: a label and either a date (timespan, seconds) or an icon and/or content.
     */
    public static class Details {

        private String label;
        /**
         * A long in seconds that is 0 when absent; multiply it by 1000 before passing it to
         * java.util.Date, so 86400 becomes 86400000 ms.
         */
        private long timespan;
        private String image;
        private String content;
        /**
         * replacecontent, color, contentBGColor and contentBBColor are plain strings that are null
         * when their keys are absent.
         */
        private String replacecontent;
        private String color;
        private boolean score;
        private String contentBGColor;
        private String contentBBColor;

        public String getLabel() { return label; }

        public long getTimespan() { return timespan; }

        public String getImage() { return image; }

        public String getContent() { return content; }

        public String getReplacecontent() { return replacecontent; }

        public String getColor() { return color; }

        public boolean isScore() { return score; }

        public String getContentBGColor() { return contentBGColor; }

        public String getContentBBColor() { return contentBBColor; }
    }
}
