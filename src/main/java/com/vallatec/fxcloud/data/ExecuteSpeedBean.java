package com.vallatec.fxcloud.data;

/**
 * Order execution of an account over a time range (reply {"data": {...}}): requote, failure and
 * slippage rates and the largest and average slippage, as shown.
 */
public class ExecuteSpeedBean {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private String reCommitRate;
        private String failedRate;
        private String noSlipRate;
        private String positiveSlipRate;
        private String negativeSlipRate;
        private String maxSlip;
        private String avgSlip;

        public String getReCommitRate() { return reCommitRate; }

        public String getFailedRate() { return failedRate; }

        public String getNoSlipRate() { return noSlipRate; }

        public String getPositiveSlipRate() { return positiveSlipRate; }

        public String getNegativeSlipRate() { return negativeSlipRate; }

        public String getMaxSlip() { return maxSlip; }

        public String getAvgSlip() { return avgSlip; }
    }
}
