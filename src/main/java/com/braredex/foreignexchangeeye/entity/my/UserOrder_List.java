package com.braredex.foreignexchangeeye.entity.my;

import java.io.Serializable;

/**
 * The user's order list reply; one order (Content.result.items[]) is passed to OrderDetailActivity.
 */
public class UserOrder_List {

    public static class ContentBean {

        public static class ResultBean {

            /**
             * One order: product name, order number, price and payment time
             * ("yyyy-MM-ddThh:mm:ss").
             */
            public static class ItemsBean implements Serializable {

                private String name;
                private String orderNumber;
                private String price;
                private String payedAt;

                public String getName() { return name; }

                public String getOrderNumber() { return orderNumber; }

                public String getPrice() { return price; }

                public String getPayedAt() { return payedAt; }
            }
        }
    }
}
