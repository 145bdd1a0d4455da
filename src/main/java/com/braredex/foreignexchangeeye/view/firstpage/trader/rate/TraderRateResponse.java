package com.braredex.foreignexchangeeye.view.firstpage.trader.rate;

import java.io.Serializable;
import java.util.List;

/**
 * A trader's trading-environment rating reply; Content.result is handed to TraderRateFragment.
 */
public class TraderRateResponse implements Serializable {

    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean implements Serializable {

        private ResultBean result;

        public ResultBean getResult() { return result; }

        /**
         * The rating: overall level and its wording, up to four rated items (each with its
         * explanation) and up to four trading costs in the order slippage, spread, pending-order
         * and overnight.
         */
        public static class ResultBean implements Serializable {

            private String level;
            private String levelType;
            private List<RateItem> items;
            private List<RateItem> costs;

            public String getLevel() { return level; }

            public String getLevelType() { return levelType; }

            public List<RateItem> getItems() { return items; }

            public List<RateItem> getCosts() { return costs; }

            /** One rated item or cost: {"name": .., "score": .., "desc": ..}. */
            public static class RateItem implements Serializable {

                private String name;
                private String score;
                private String desc;

                public String getName() { return name; }

                public String getScore() { return score; }

                public String getDesc() { return desc; }
            }
        }
    }
}
