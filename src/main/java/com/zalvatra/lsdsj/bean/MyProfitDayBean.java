/*
 * Nests the answer as data, then a list, then rows that each give a day and its total, both kept
 * as strings as received.
 */
package com.zalvatra.lsdsj.bean;

import java.util.List;

/**
 * Daily profit rows of the my profit screen.
 */
public class MyProfitDayBean {
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String day;
            private String total;

            public String getDay() {
                return day;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
