package com.braredex.foreignexchangeeye.view.firstpage.trader.rate;

import java.io.Serializable;

/**
 * A trader's trading-environment rating reply; Content.result is handed to TraderRateFragment.
 */
public class TraderRateResponse implements Serializable {

    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean implements Serializable {

        private ResultBean result;

        public ResultBean getResult() { return result; }

        public static class ResultBean implements Serializable {
        }
    }
}
