package com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean;

import java.util.List;

/**
 * Bazaar list reply: Content.succeed and Content.result, one page of a category's items.
 */
public class BazaarListResponse {

    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean {

        private boolean succeed;
        private List<ItemsBean> result;

        public boolean isSucceed() { return succeed; }

        public List<ItemsBean> getResult() { return result; }
    }

    /** An item: title, image url, time text and the url of its page. */
    public static class ItemsBean {

        private String title;
        private String image;
        private String time;
        private String url;

        public String getTitle() { return title; }

        public String getImage() { return image; }

        public String getTime() { return time; }

        public String getUrl() { return url; }
    }
}
