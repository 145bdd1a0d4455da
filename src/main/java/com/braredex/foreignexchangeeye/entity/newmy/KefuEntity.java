package com.braredex.foreignexchangeeye.entity.newmy;

import java.util.List;

/**
 * Customer-service list reply: success and data.result.
 */
public class KefuEntity {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() { return success; }

    public DataBean getData() { return data; }

    public static class DataBean {

        private List<ResultBean> result;

        public List<ResultBean> getResult() { return result; }

        /**
         * One customer-service contact shown by WikiFxDialog: logo, name and value.
         */
        public static class ResultBean {

            private String logo;
            private String name;
            private String value;

            public String getLogo() { return logo; }

            public String getName() { return name; }

            /** How to reach this contact (an account id, a number or an address). */
            public String getValue() { return value; }
        }
    }
}
