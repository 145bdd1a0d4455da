/*
 * Gson reply models for exposure posts. The outer class carries a total and the list of posts.
 * ResultBean holds one post's text, its translations, category badge, trader, country, time,
 * pictures and comment-closed flag. Fields have getters only and are filled by name from JSON.
 */
package com.vallatec.exposure.data;

import java.util.List;

/**
 * Exposure post list reply (the "result" of /Forum/topic/list and /Forum/topic/my/list): items and
 * total; ResultBean is one post, also the "result" of /Forum/topic/detail.
 */
public class ExposureListBean {

    private int total;
    private List<ResultBean> items;

    public int getTotal() { return total; }

    public List<ResultBean> getItems() { return items; }

    /**
     * ExposureDetailActivity parses this type directly as a detail reply, and TopicListAdapter
     * binds it as a list row.
     */
    public static class ResultBean {

        private String code;
        private String title;
        /**
         * The translated title and content are shown instead of the originals only when
         * MyString.langType is 1 and they are non-empty.
         */
        private String translateTitle;
        private String content;
        private String translateContent;
        private String label;
        /**
         * Resolved through TraderController.getTraderNewsLabelBgColor before being parsed as the
         * badge colour.
         */
        private String bgcolor;
        private String traderName;
        private String countryName;
        private String flag;
        /** UTC, "yyyy-MM-ddTHH:mm:ss". */
        private String time;
        /**
         * Can be null when absent from the JSON. Callers check for null and for emptiness before
         * use.
         */
        private List<String> images;
        private boolean isCommentClosed;

        public String getCode() { return code; }

        public String getTitle() { return title; }

        public String getTranslateTitle() { return translateTitle; }

        public String getContent() { return content; }

        public String getTranslateContent() { return translateContent; }

        public String getLabel() { return label; }

        public String getBgcolor() { return bgcolor; }

        public String getTraderName() { return traderName; }

        public String getCountryName() { return countryName; }

        public String getFlag() { return flag; }

        public String getTime() { return time; }

        public List<String> getImages() { return images; }

        public boolean isIsCommentClosed() { return isCommentClosed; }
    }
}
