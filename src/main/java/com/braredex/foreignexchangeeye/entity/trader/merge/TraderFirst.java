/*
 * Maps the upper part of the trader page: a code plus a TraderBean. The TraderBean holds names,
 * company, phone, seal, header theme, protection flag, overall score, per-dimension scores and
 * image URLs. TraderFirst and ContentBean are not Serializable, but ResultBean and everything
 * beneath it is, so the part1 object can be serialized on its own. Image URLs sit under
 * images.ICO.url and images.LOGO.url, and each step of that path can be null.
 */
package com.braredex.foreignexchangeeye.entity.trader.merge;

import java.io.Serializable;
import java.util.List;

/**
 * Upper part of the trader page reply; ResultBean is the object at Content.result.part1.
 */
public class TraderFirst {

    public static class ContentBean {

        public static class ResultBean implements Serializable {

            private String code;
            private TraderBean trader;

            public String getCode() { return code; }

            public TraderBean getTrader() { return trader; }

            public static class TraderBean implements Serializable {

                private String traderCode;
                private String englishName;
                private String chineseName;
                private String company;
                private String phone;
                private String seal;
                private String xls;
                /**
                 * A primitive, so it reads false when the reply has no such key.
                 */
                private boolean isprotected;
                /**
                 * The overall score as a double, 0.0 when absent; the per-dimension values in
                 * scores are separate and are not summed into it here.
                 */
                private double score;
                private List<ScoresBean> scores;
                private ImagesBean images;

                public String getTraderCode() { return traderCode; }

                public String getEnglishName() { return englishName; }

                public String getChineseName() { return chineseName; }

                public String getCompany() { return company; }

                /** The trader's phone, dialled from the trader page's contact. */
                public String getPhone() { return phone; }

                /** Seal image URL, empty when the trader has none. */
                public String getSeal() { return seal; }

                /** Header theme: "TH_BLACK", "TH_GOLD", "TH_GREEN" or other. */
                public String getXls() { return xls; }

                public boolean isIsprotected() { return isprotected; }

                public double getScore() { return score; }

                public List<ScoresBean> getScores() { return scores; }

                public ImagesBean getImages() { return images; }

                /**
                 * One score dimension with its explanation.
                 */
                public static class ScoresBean implements Serializable {

                    private String dimension;
                    private double score;
                    /**
                     * The explanation text for this dimension's score; it is null when absent.
                     */
                    private String rule;

                    public String getDimension() { return dimension; }

                    public double getScore() { return score; }

                    public String getRule() { return rule; }
                }

                public static class ImagesBean implements Serializable {

                    /**
                     * Either ICO or LOGO may be null when that image is missing, so check the bean
                     * before reading its url.
                     */
                    private ICOBean ICO;
                    private LOGOBean LOGO;

                    public ICOBean getICO() { return ICO; }

                    public LOGOBean getLOGO() { return LOGO; }

                    public static class ICOBean implements Serializable {

                        private String url;

                        public String getUrl() { return url; }
                    }

                    public static class LOGOBean implements Serializable {

                        private String url;

                        public String getUrl() { return url; }
                    }
                }
            }
        }
    }
}
