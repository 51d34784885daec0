/*
 * Adds to the status fields a data object of the invite figures. The head counts
 * (total_number_people, today_new_add, yesterday_new_add, my_fans) are ints and read 0 when
 * absent. The amounts (today_earnings, coins, income) are strings and read null when absent, so
 * display code must handle null rather than zero.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * The invite tab's promotion figures.
 */
public class PromotionDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total_number_people;
        private String today_earnings;
        private int today_new_add;
        private int yesterday_new_add;
        private int my_fans;
        private String coins;
        private String income;

        public int getTotal_number_people() {
            return total_number_people;
        }

        public String getToday_earnings() {
            return today_earnings;
        }

        public int getToday_new_add() {
            return today_new_add;
        }

        public int getYesterday_new_add() {
            return yesterday_new_add;
        }

        public int getMy_fans() {
            return my_fans;
        }

        public String getCoins() {
            return coins;
        }

        public String getIncome() {
            return income;
        }
    }
}
