package com.braredex.foreignexchangeeye.entity.firstpage_entity;

/**
 * Search reply; each hit of Content.result has a type ("1" trader, "2" regulator, "3" agent) and a
 * code.
 */
public class SearchEntity {

    public static class ContentBean {

        public static class ResultBean {

            private String type;
            private String code;

            public String getType() { return type; }

            public String getCode() { return code; }
        }
    }
}
