/*
 * Holds the reply for a bazaar category head: a success flag and the category with its sub-types.
 * ReleaseTypeActivity reads the name and the sub-types; each sub-type url may hold "{uid}", which
 * that screen replaces with the user id.
 */
package com.braredex.foreignexchangeeye.view.bazaar.newbaz.bean;

import java.util.List;

/**
 * Bazaar type head reply: Content.succeed and Content.result (the type and its sub-types).
 */
public class BazaarTypeDetailsResponse {

    /**
     * Null when the reply has no content object, so readers check it before use.
     */
    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean {

        private boolean succeed;
        private ResultBean result;

        public boolean isSucceed() { return succeed; }

        public ResultBean getResult() { return result; }

        /**
         * The type: id, name, description, banner image, release url (may hold "{uid}") and
         * sub-types.
         */
        public static class ResultBean {

            private String id;
            private String name;
            private String description;
            private String banner;
            private String url;
            /**
             * Null if the reply omits it.
             */
            private List<ItemsBean> items;

            public String getId() { return id; }

            public String getName() { return name; }

            public String getDescription() { return description; }

            public String getBanner() { return banner; }

            public String getUrl() { return url; }

            public List<ItemsBean> getItems() { return items; }

            public static class ItemsBean {

                private String id;
                private String name;
                /**
                 * Release page of the sub-type; ReleaseTypeActivity replaces its "{uid}" before
                 * opening it.
                 */
                private String url;

                public String getId() { return id; }

                public String getName() { return name; }

                public String getUrl() { return url; }
            }
        }
    }
}
