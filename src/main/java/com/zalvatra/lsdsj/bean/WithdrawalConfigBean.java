/*
 * Adds to the status fields a data object with the nickname and the WithdrawOption list. getList
 * returns the stored list itself, so setting redCard on its options changes these same objects.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

import java.util.List;

/**
 * The withdraw screen's data: the user's nickname and the withdraw options.
 */
public class WithdrawalConfigBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private List<WithdrawOption> list;

        public String getNickname() {
            return nickname;
        }

        public List<WithdrawOption> getList() {
            return list;
        }
    }
}
