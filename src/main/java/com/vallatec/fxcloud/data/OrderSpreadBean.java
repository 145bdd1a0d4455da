package com.vallatec.fxcloud.data;

import java.util.List;

/**
 * Orders of an account over a time range by symbol (reply {"profitLoss": .., "data": [..]}):
 * the range's profit/loss, and per symbol the orders, lots, profit and share of the orders.
 */
public class OrderSpreadBean {

    private String profitLoss;
    private List<DataBean> data;

    public String getProfitLoss() { return profitLoss; }

    public List<DataBean> getData() { return data; }

    public static class DataBean {

        private String symbol;
        private String num;
        private String lots;
        private String profit;
        private String percent;

        public String getSymbol() { return symbol; }

        public String getNum() { return num; }

        public String getLots() { return lots; }

        public String getProfit() { return profit; }

        public String getPercent() { return percent; }
    }
}
