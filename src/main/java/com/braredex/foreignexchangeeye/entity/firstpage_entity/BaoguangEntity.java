/*
 * Maps a trader's exposure list reply into nested beans: the root holds data, data holds result,
 * and result holds a page of exposure posts with a total count. Reading posts means walking
 * getData(), getResult() and getItems(), and each step returns null if its field was never filled.
 */
package com.braredex.foreignexchangeeye.entity.firstpage_entity;

import java.util.List;

/**
 * A trader's exposure list reply: data.result.items and data.result.total.
 */
public class BaoguangEntity {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() { return result; }

        public static class ResultBean {

            /**
             * A missing total reads as 0 and a missing items list as null, so check items for null
             * before iterating rather than trusting total.
             */
            private int total;
            private List<ItemsBean> items;

            public int getTotal() { return total; }

            public List<ItemsBean> getItems() { return items; }

            /**
             * One exposure post.
             */
            public static class ItemsBean {

                private String code;
                /**
                 * A primitive, so it reads false when the post carries no such key.
                 */
                private boolean isCommentClosed;
                private String image;
                private String countryName;
                private String time;
                private String bgcolor;
                private String flag;
                private String title;
                private String label;
                private String translateTitle;

                public String getCode() { return code; }

                public boolean isIsCommentClosed() { return isCommentClosed; }

                public String getImage() { return image; }

                public String getCountryName() { return countryName; }

                public String getTime() { return time; }

                public String getBgcolor() { return bgcolor; }

                public String getFlag() { return flag; }

                public String getTitle() { return title; }

                public String getLabel() { return label; }

                public String getTranslateTitle() { return translateTitle; }
            }
        }
    }
}
