package com.vallatec.fxcloud.data;

/**
 * Trading cost of an account over a time range (reply {"data": {...}}): spread (point),
 * commission, swap and slippage, each as amount and share, as shown; data is null when the range
 * holds no orders.
 */
public class TraderCostBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private String pointNum;
        private String pointPercent;
        private String commissionNum;
        private String commissionPercent;
        private String swapNum;
        private String swapPercent;
        private String slipNum;
        private String slipPercent;

        public String getPointNum() { return pointNum; }

        public String getPointPercent() { return pointPercent; }

        public String getCommissionNum() { return commissionNum; }

        public String getCommissionPercent() { return commissionPercent; }

        public String getSwapNum() { return swapNum; }

        public String getSwapPercent() { return swapPercent; }

        public String getSlipNum() { return slipNum; }

        public String getSlipPercent() { return slipPercent; }
    }
}
