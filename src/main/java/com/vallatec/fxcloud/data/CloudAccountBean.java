package com.vallatec.fxcloud.data;

import java.util.List;

/**
 * Cloud account overview (reply {"data": {...}}): its state, user, IP and login time, last update,
 * balance, net value, deposit and floating profit, and its open positions.
 */
public class CloudAccountBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private String state;
        private String user;
        private String ip;
        private String time;
        private String updated;
        private String balance;
        private String value;
        private String deposit;
        private String floating;
        private List<CurrentHoldBean.DataBean> holds;

        public String getState() { return state; }

        public String getUser() { return user; }

        public String getIp() { return ip; }

        public String getTime() { return time; }

        public String getUpdated() { return updated; }

        public String getBalance() { return balance; }

        public String getValue() { return value; }

        public String getDeposit() { return deposit; }

        public String getFloating() { return floating; }

        public List<CurrentHoldBean.DataBean> getHolds() { return holds; }
    }
}
