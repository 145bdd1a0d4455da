package com.vallatec.exposure.data;

/**
 * Reply to an image upload: succeed and result.url of the stored image.
 */
public class UploadImageBean {

    private boolean succeed;
    private ResultBean result;

    public boolean isSucceed() { return succeed; }

    public ResultBean getResult() { return result; }

    public static class ResultBean {

        private String url;

        public String getUrl() { return url; }
    }
}
