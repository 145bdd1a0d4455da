package com.braredex.foreignexchangeeye.entity.newmy;

/**
 * Reply to the profile completion upload: data.succeed.
 */
public class WanshangEntity {

    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {

        private boolean succeed;

        public boolean isSucceed() { return succeed; }
    }
}
