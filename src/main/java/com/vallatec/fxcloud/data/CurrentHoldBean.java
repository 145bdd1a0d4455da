/*
 * Holds the parsed position list reply. CurrentHoldFragment and HistoryHoldFragment parse it with
 * Gson and show getData() as rows, and CloudAccountBean reuses DataBean for its positions. Gson
 * fills each field by its name, so a field name must match its key in the reply.
 */
package com.vallatec.fxcloud.data;

import java.io.Serializable;
import java.util.List;

/**
 * Account position list (reply {"data": [order, ...]}); DataBean is one order (open or closed).
 */
public class CurrentHoldBean {

    /**
     * Null when the reply has no data key; CurrentHoldFragment then shows an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    /**
     * Serializable; HistoryHoldFragment passes a row to HistoryDetailActivity.newInstance.
     */
    public static class DataBean implements Serializable {

        /**
         * The only numeric field: every other value stays the server's text and is shown as it
         * comes.
         */
        private long ticket;
        private String symbol;
        private String direct;
        private String lots;
        private String openTime;
        private String closeTime;
        private String openPrice;
        private String closePrice;
        private String stopLoss;
        private String takeProfit;
        private String commission;
        private String swap;
        private String profit;
        private String spreadCost;
        /**
         * Keeps its spelling silpCost, since Gson matches it to the reply's key by name.
         */
        private String silpCost;

        public long getTicket() { return ticket; }

        public String getSymbol() { return symbol; }

        public String getDirect() { return direct; }

        public String getLots() { return lots; }

        public String getOpenTime() { return openTime; }

        public String getCloseTime() { return closeTime; }

        public String getOpenPrice() { return openPrice; }

        public String getClosePrice() { return closePrice; }

        public String getStopLoss() { return stopLoss; }

        public String getTakeProfit() { return takeProfit; }

        public String getCommission() { return commission; }

        public String getSwap() { return swap; }

        public String getProfit() { return profit; }

        public String getSpreadCost() { return spreadCost; }

        public String getSilpCost() { return silpCost; }
    }
}
