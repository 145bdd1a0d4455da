package com.vallatec.fxcloud.data;

/**
 * Trading speed page of an account (reply {"data": {...}}): the account's net value, deposit and
 * floating profit, its average order speed overall and in the picked range, and all accounts'
 * average speed in that range, as shown.
 */
public class TraderSpeedBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private String value;
        private String deposit;
        private String floating;
        private String userAvgSpeed;
        private String userCustomAvgSpeed;
        private String customAvgSpeed;

        public String getValue() { return value; }

        public String getDeposit() { return deposit; }

        public String getFloating() { return floating; }

        public String getUserAvgSpeed() { return userAvgSpeed; }

        public String getUserCustomAvgSpeed() { return userCustomAvgSpeed; }

        public String getCustomAvgSpeed() { return customAvgSpeed; }
    }
}
