package com.vallatec.exposure.data;

/**
 * Exposure post list reply; ResultBean is one post (held in lists only).
 */
public class ExposureListBean {

    public static class ResultBean {
    }
}
