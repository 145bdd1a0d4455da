/*
 * Maps a trader's MT4/MT5 server reply: the result carries an annotation, a description and an
 * image, plus the list of servers. Each server has a country, flag, name and type. Every level
 * implements Serializable, and the other field types are only String and List. So the reply, or
 * any part of it, can be serialized as long as its lists are serializable ones such as ArrayList.
 */
package com.braredex.foreignexchangeeye.entity.trader;

import java.io.Serializable;
import java.util.List;

/**
 * A trader's MT4/MT5 server reply: Content.result with the server list.
 */
public class MT4Response implements Serializable {

    private ContentBean Content;

    public ContentBean getContent() { return Content; }

    public static class ContentBean implements Serializable {

        private ResultBean result;

        public ResultBean getResult() { return result; }

        public static class ResultBean implements Serializable {

            private String annotation;
            private String description;
            private String image;
            /**
             * May be null when the reply omits it, so check it before iterating.
             */
            private List<ServersBean> servers;

            public String getAnnotation() { return annotation; }

            public String getDescription() { return description; }

            public String getImage() { return image; }

            public List<ServersBean> getServers() { return servers; }

            /**
             * One server; type "1" is MT4, anything else MT5.
             */
            public static class ServersBean implements Serializable {

                private String country;
                private String flag;
                private String name;
                private String type;

                public String getCountry() { return country; }

                public String getFlag() { return flag; }

                public String getName() { return name; }

                public String getType() { return type; }
            }
        }
    }
}
