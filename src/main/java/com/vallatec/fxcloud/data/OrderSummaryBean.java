/*
 * Parsed with Gson by OrderSummaryFragment, whose onReply copies each DataBean value into a
 * TextView of its own, unchanged. The field names are the reply's keys, so renaming a field breaks
 * its match and leaves that value null. All values are strings, so nothing is parsed, rounded or
 * formatted on the device.
 */
package com.vallatec.fxcloud.data;

/**
 * Trade summary of an account over a time range (reply {"data": {...}}), values as shown:
 * net profit, profit/loss, totals, rates, counts of short (empty) and long (more) orders, extremes,
 * averages and consecutive win/loss counts.
 */
public class OrderSummaryBean {

    /**
     * Null when the reply has no data object; OrderSummaryFragment then leaves its views as they
     * were.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private String netProfit;
        /**
         * Spelled profitloss with a lowercase l to match its key; its getter is getProfitloss.
         */
        private String profitloss;
        private String totalProfit;
        private String totalLoss;
        private String profitRate;
        private String profitExpect;
        private String totalNum;
        /**
         * emptyNum and emptyProfitRate go to the views emptyNum and emptyprofitRate on the summary
         * page.
         */
        private String emptyNum;
        private String emptyProfitRate;
        private String moreNum;
        private String moreProfitRate;
        /**
         * maxReturn and maxReturnRate go to the views of the same names.
         */
        private String maxReturn;
        private String maxReturnRate;
        private String maxProfit;
        private String maxLoss;
        private String avgProfit;
        private String avgLoss;
        /**
         * The four streak counts; maxConLossNum is shown in the view named mxConLossNum.
         */
        private String maxConProfitNum;
        private String maxConLossNum;
        private String avgConProfitNum;
        private String avgConLossNum;

        public String getNetProfit() { return netProfit; }

        public String getProfitloss() { return profitloss; }

        public String getTotalProfit() { return totalProfit; }

        public String getTotalLoss() { return totalLoss; }

        public String getProfitRate() { return profitRate; }

        public String getProfitExpect() { return profitExpect; }

        public String getTotalNum() { return totalNum; }

        public String getEmptyNum() { return emptyNum; }

        public String getEmptyProfitRate() { return emptyProfitRate; }

        public String getMoreNum() { return moreNum; }

        public String getMoreProfitRate() { return moreProfitRate; }

        public String getMaxReturn() { return maxReturn; }

        public String getMaxReturnRate() { return maxReturnRate; }

        public String getMaxProfit() { return maxProfit; }

        public String getMaxLoss() { return maxLoss; }

        public String getAvgProfit() { return avgProfit; }

        public String getAvgLoss() { return avgLoss; }

        public String getMaxConProfitNum() { return maxConProfitNum; }

        public String getMaxConLossNum() { return maxConLossNum; }

        public String getAvgConProfitNum() { return avgConProfitNum; }

        public String getAvgConLossNum() { return avgConLossNum; }
    }
}
