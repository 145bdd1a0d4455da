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
         * One customer-service entry, shown by WikiFxDialog.
         */
        public static class ResultBean {
        }
    }
}
