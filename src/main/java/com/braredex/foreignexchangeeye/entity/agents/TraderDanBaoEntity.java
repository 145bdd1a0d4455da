/*
 * Exposes the guarantee reply through getters from Content down to result and product. Any level
 * can be null when the reply leaves it out, so readers check each one before going deeper.
 */
package com.braredex.foreignexchangeeye.entity.agents;

import java.util.List;

/**
 * Trader guarantee reply shown by Trader_BaoZhangDialog: Content.result.
 */
public class TraderDanBaoEntity {

    /**
     * The capitalised name matches the reply key Content; renaming the field would stop a
     * name-based JSON mapping from filling it.
     */
    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean {

        private ResultBean result;

        public ResultBean getResult() { return result; }

        public static class ResultBean {

            private String logo;
            private ProductBean product;
            /**
             * A list of plain text lines; it is null when the key is absent.
             */
            private List<String> description;

            public String getLogo() { return logo; }

            public ProductBean getProduct() { return product; }

            public List<String> getDescription() { return description; }

            /**
             * The guarantee product: name, symbol image and the amount/period texts.
             */
            public static class ProductBean {

                /**
                 * All six product values are strings kept exactly as sent.
                 */
                private String name;
                private String symbol;
                private String atop;
                private String abot;
                private String ptop;
                private String pbot;

                public String getName() { return name; }

                public String getSymbol() { return symbol; }

                public String getAtop() { return atop; }

                public String getAbot() { return abot; }

                public String getPtop() { return ptop; }

                public String getPbot() { return pbot; }
            }
        }
    }
}
