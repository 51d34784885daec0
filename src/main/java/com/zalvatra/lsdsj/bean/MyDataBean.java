/*
 * Adds to the status fields a data object with the nickname, today_coins and coins. The counts are
 * ints and read 0 when absent, and data is null when the answer carries none.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

/**
 * The profile tab's user data.
 */
public class MyDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private int today_coins;
        private int coins;

        public String getNickname() {
            return nickname;
        }

        public int getToday_coins() {
            return today_coins;
        }

        public int getCoins() {
            return coins;
        }
    }
}
