package com.braredex.foreignexchangeeye.entity.newmy;

/**
 * Search result tabs; each tab of data.result has a name, a type and a project.
 */
public class SearchTypeEntity {

    public static class DataBean {

        public static class ResultBean {

            private String name;
            private int type;
            private int project;

            public String getName() { return name; }

            public int getType() { return type; }

            public int getProject() { return project; }
        }
    }
}
