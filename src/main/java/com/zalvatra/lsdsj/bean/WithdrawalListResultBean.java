/*
 * Adds to the status fields one page of Transaction rows and total_price, kept as a string.
 * getList returns the stored list itself, or null when the answer had no list.
 */
package com.zalvatra.lsdsj.bean;

import com.zalvatra.lsdsj.base.BaseBean;

import java.util.List;

/**
 * One page of past withdrawals and the total withdrawn.
 */
public class WithdrawalListResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total_price;
        private List<Transaction> list;

        public String getTotal_price() {
            return total_price;
        }

        public List<Transaction> getList() {
            return list;
        }
    }
}
