/*
 * Maps the ranked trader list of the black-platform tabs into nested beans, with the rows reached
 * through getContent().getResult(). Each row is one trader with its names, logo, score and label
 * groups. Labels sit two levels deep: each LabelsBean holds a list of DataBean entries with one
 * label name each. Showing every label name therefore means flattening both lists.
 */
package com.braredex.foreignexchangeeye.entity.firstpage_entity;

import java.util.List;

/**
 * Ranked trader list reply of the black-platform tabs: Content.result.
 */
public class SiheyiListEntity {

    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() { return result; }

        /**
         * One ranked trader.
         */
        public static class ResultBean {

            private String traderCode;
            private String company;
            private String logo;
            private String annotation;
            private String color;
            private boolean isvr;
            private String shortName;
            private String localShortName;
            /**
             * A double that defaults to 0.0, so a trader without a score reads as zero rather than
             * blank.
             */
            private double score;
            /**
             * May be null or empty, and each group's getData() may be null too, so check both
             * levels before reading label names.
             */
            private List<LabelsBean> labels;
            private String slogan;
            private String ultimate;

            public String getTraderCode() { return traderCode; }

            public String getCompany() { return company; }

            public String getLogo() { return logo; }

            public String getAnnotation() { return annotation; }

            public String getColor() { return color; }

            public boolean isIsvr() { return isvr; }

            public String getShortName() { return shortName; }

            public String getLocalShortName() { return localShortName; }

            public double getScore() { return score; }

            public List<LabelsBean> getLabels() { return labels; }

            public String getSlogan() { return slogan; }

            public String getUltimate() { return ultimate; }

            /**
             * A group of labels.
             */
            public static class LabelsBean {

                private List<DataBean> data;

                public List<DataBean> getData() { return data; }

                public static class DataBean {

                    private String labelName;

                    public String getLabelName() { return labelName; }
                }
            }
        }
    }
}
