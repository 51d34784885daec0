/*
 * Has the same shape as the daily profit bean: data holds a list of rows, and each row gives a
 * create_at time and an amount, both kept as strings.
 */
package com.zalvatra.lsdsj.bean;

import java.util.List;

/**
 * Invite reward rows of the my profit screen.
 */
public class MyProfitXinJiangliBean {
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String create_at;
            private String amount;

            public String getCreate_at() {
                return create_at;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
